/*
 * Streams an HTTP download to a file on its own thread and posts start, percent progress and
 * finish to the agent on the main thread. A connection or read error is recorded on the agent as
 * DOWNLOAD_FAILED and a file error as DOWNLOAD_WRITE. Either is recorded before onFinish is
 * posted.
 */
package cn.garsano.android.weather.common.update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import cn.garsano.android.weather.common.update.listener.IDownloadAgent;

/**
 * Downloads the package at url into file on a background thread, telling the agent on the main
 * thread when it starts, how far it is (percent) and when it ends; a failure is set on the agent
 * before the end.
 */
public class UpdateDownloader {
    private final IDownloadAgent mAgent;
    private final String mUrl;
    private final File mFile;
    private final Handler mMain = new Handler(Looper.getMainLooper());

    public UpdateDownloader(IDownloadAgent agent, Context context, String url, File file) {
        mAgent = agent;
        mUrl = url;
        mFile = file;
    }

    public void execute() {
        mMain.post(mAgent::onStart);
        new Thread(this::download, "update-download").start();
    }

    private void download() {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(mUrl).openConnection();
            // Any non-2xx status, such as 404 (404 / 100 = 4), becomes a download failure.
            if (conn.getResponseCode() / 100 != 2) throw new IOException("HTTP " + conn.getResponseCode());
            long total = conn.getContentLengthLong();
            long done = 0;
            // No percent equals -1, so the first chunk always posts progress.
            int shown = -1;
            // Tells a read failure from a write failure. It is true only while waiting in read, so
            // a failing file open, write or close gives DOWNLOAD_WRITE, and a failing read is
            // rethrown as DOWNLOAD_FAILED.
            boolean reading = false;
            InputStream stream = conn.getInputStream();
            try (InputStream in = stream; OutputStream out = new FileOutputStream(mFile)) {
                byte[] buf = new byte[8192];
                reading = true;
                for (int n; (n = in.read(buf)) > 0; ) {
                    reading = false;
                    out.write(buf, 0, n);
                    reading = true;
                    done += n;
                    // Example: 8192 of 200000 bytes gives 4. With no known length, progress stays
                    // at 0.
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    // Posting only on a change sends at most one update per percent value.
                    if (percent != shown) {
                        shown = percent;
                        mMain.post(() -> mAgent.onProgress(percent));
                    }
                }
                reading = false;
            } catch (IOException e) {
                if (reading) throw e;
                mAgent.setError(new UpdateError(UpdateError.DOWNLOAD_WRITE));
            }
        } catch (IOException e) {
            mAgent.setError(new UpdateError(UpdateError.DOWNLOAD_FAILED));
        } finally {
            if (conn != null) conn.disconnect();
            mMain.post(mAgent::onFinish);
        }
    }
}

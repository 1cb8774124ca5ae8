package cn.garsano.android.weather.common.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;

import cn.garsano.android.weather.common.util.Log;

/** Where the update package is kept, and handing it to the system installer. */
public class UpdateUtil {
    private static final String TAG = "update";

    /** The package file, in the app's own download folder (shared through the app's FileProvider). */
    public static File makeFile(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) dir = context.getFilesDir();
        dir.mkdirs();
        return new File(dir, "update.apk");
    }

    /** The file the download is written to before it is complete. */
    public static String getTempPath(Context context) {
        return makeFile(context).getAbsolutePath() + ".tmp";
    }

    /** Opens the installer for the package; a forced update starts it as a new task. */
    public static void install(Context context, File file, boolean force) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".xy_sdk_file_provider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (force) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}

/*
 * Downloads APK files for ad responses through the system DownloadManager, opens the app instead
 * when it is already installed, and starts the package installer once a file is on disk.
 * startDownload looks up an earlier download of the same URL in DownloadDatabase and enqueues a
 * new request only when there is no record, the system has no row for it, it ended in a state
 * other than pending, running, paused or successful, or its finished file could not be installed.
 * Each new download id is mapped to its AdResponse in pendingDownloads. downloadCompleteReceiver
 * uses that map to report trackers and hand the file to installDownloadedPackage, which records
 * the package name in packageDownloadIds. packageReceiver then reports the install and forwards
 * package add and remove events to SDK, and neither receiver runs until registerReceivers has been
 * called.
 */
package com.xy.sdk;

import android.app.DownloadManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;

import com.xy.sdk.utils.ThreadUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 文件下载帮助类
 */
abstract class DownloadHelper {

    /**
     * Maps a DownloadManager id to the ad response that started it. The completion receiver
     * ignores any id missing here, so only downloads started by this class in the current process
     * are handled. Entries are removed when the install broadcast arrives or when a failure path
     * gives up. The map is concurrent because startDownload and both receivers read and write it.
     */
    private static final Map<Long, AdResponse> pendingDownloads = new ConcurrentHashMap<>();

    /**
     * Maps a package name to the download id whose APK was handed to the installer. It is filled
     * by installDownloadedPackage and consumed by ACTION_PACKAGE_ADDED, which uses the id to find
     * the response in pendingDownloads.
     */
    private static final Map<String, Long> packageDownloadIds = new ConcurrentHashMap<>();

    /**
     * Flipped once by registerReceivers, so the receivers are registered at most once per process.
     */
    private static final AtomicBoolean receiversRegistered = new AtomicBoolean(false);

    /**
     * 下载任务, 需要在主线程中调用
     *
     * @param context  上下文
     * @param uri      目标地址
     * @param response 广告数据
     */
    static synchronized void startDownload(Context context, Uri uri,
                                           final AdResponse response) {
        // Every failure below is logged and swallowed, so the caller never learns whether a
        // download started.
        try {
            // 已安装的应用直接打开
            if (openInstalledPackage(context, response.getAppBundle(), 0)) {
                return;
            }

            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

            // On N and later this swaps the process-wide VM policy for an empty one, so no VM
            // checks stay active for the rest of the process.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                        .build());
            }

            String url = uri.toString();
            // Storing the URL on the response means the later database writes, deleteByUrl calls
            // and log entries all use the same key that findByUrl matches here.
            response.setTargetUrl(url);
            // Starts as null so the finally block closes the database only if open() returned.
            DownloadDatabase db = null;
            try {

                db = new DownloadDatabase(context).open();

                // A URL that was downloaded before reuses its earlier state instead of being
                // enqueued again.
                DownloadDatabase.DownloadRecord record = db.findByUrl(url);

                if (record != null) {
                    // If the system has dropped the row for the stored id, the cursor is empty and
                    // execution falls through to a new download.
                    Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(record.downloadId));
                    if (cursor != null && cursor.moveToFirst()) {
                        int status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
                        switch (status) {
                            // The pending, running and paused cases each show a toast and return,
                            // which avoids enqueueing a second copy of an active download.
                            case DownloadManager.STATUS_PENDING:
                                cursor.close();
                                Toast.makeText(context, "下载已挂起，网络恢复后继续", Toast.LENGTH_SHORT).show();
                                return;
                            case DownloadManager.STATUS_RUNNING:
                                long bytesSoFar = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                                long totalSize = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                                // Example: 3,000,000 of 12,000,000 bytes gives 300,000,000 /
                                // 12,000,000 = 25%. A total of 0 or less, meaning the size is not
                                // yet known, yields 0 instead of a division by zero or a negative
                                // value.
                                long progress = totalSize > 0 ? bytesSoFar * 100 / totalSize : 0;
                                cursor.close();
                                Toast.makeText(context, "正在下载中，已完成 " + progress + "%，请耐心等待", Toast.LENGTH_SHORT).show();
                                return;
                            case DownloadManager.STATUS_PAUSED:
                                cursor.close();
                                Toast.makeText(context, "下载已暂停，请手动恢复", Toast.LENGTH_SHORT).show();
                                return;
                            case DownloadManager.STATUS_SUCCESSFUL:
                                // The record's package name and version are written only by
                                // installDownloadedPackage. Before that, the package name is empty
                                // and this check returns false. Example: if the stored version is
                                // 5 and version 4 is installed, the app is not opened and the
                                // finished file is installed again.
                                if (openInstalledPackage(context, record.packageName, record.versionCode)) {
                                    cursor.close();
                                    return;
                                }

                                // The local URI is read before the cursor is closed, because
                                // parseLocalUri needs an open cursor.
                                Uri localUri = parseLocalUri(cursor);
                                cursor.close();
                                if (localUri != null) {
                                    // The response is registered before the installer starts, so
                                    // packageReceiver can find it if the install completes. It is
                                    // removed again when the installer cannot be launched.
                                    pendingDownloads.put(record.downloadId, response);

                                    if (installDownloadedPackage(context, record.downloadId, response, localUri)) {
                                        return;
                                    } else {
                                        pendingDownloads.remove(record.downloadId);
                                    }
                                }
                                // Reached when there is no readable local file or the install
                                // could not start, so a fresh download is enqueued below.
                                break;
                            // Covers STATUS_FAILED and any other status: the cursor is closed and
                            // the URL is downloaded again.
                            default:
                                cursor.close();
                                break;
                        }
                    } else if (cursor != null) {
                        cursor.close();
                    }
                }

                DownloadManager.Request request = new DownloadManager.Request(uri);
                request.setMimeType("application/vnd.android.package-archive");
                boolean notificationEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
                // When this app may post notifications, the system notification is hidden and the
                // app's own polling notification is used. Otherwise the system shows progress and
                // keeps a notification after completion.
                if (notificationEnabled) {
                    // 进度通知由 showDownloadNotification 展示
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
                } else {
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    request.setRequiresCharging(false);
                }
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    request.allowScanningByMediaScanner();
                }
                // The file is named after the last path segment of the URL and placed in the
                // app-specific external Downloads directory.
                request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, uri.getLastPathSegment());

                long downloadId = downloadManager.enqueue(request);
                // Saved with an empty package name and version 0. installDownloadedPackage fills
                // these in once the APK has been parsed.
                db.save(url, downloadId, "", 0);

                if (notificationEnabled) {
                    // The download id also serves as the notification id, so every later update
                    // replaces the same notification. The update loop finds the download by URL,
                    // not by this id.
                    showDownloadNotification(context, url, (int) downloadId);
                }
                Toast.makeText(context, "已开始下载", Toast.LENGTH_SHORT).show();
                // Registered only after enqueue returns an id, which the completion receiver uses
                // to find this response.
                pendingDownloads.put(downloadId, response);
                Logger.info("DownloadHelper", "Download start", new HashMap<String, String>() {{
                    put("target_url", response.getTargetUrl());
                }});
                // The begin trackers fire only on the path where a new request was actually
                // enqueued. The early returns for active or installed downloads skip them.
                response.reportTrackers("download_begin_trackers");
            } finally {
                // Runs on every return path, including the early returns after toasts, so the
                // database is always closed once opened.
                if (db != null) {
                    db.close();
                }
            }
        } catch (Exception e) {
            Logger.error("DownloadHelper", "Download failed", e);
        }
    }

    /**
     * 下载任务, 可在任意线程中调用
     *
     * @param context  上下文
     * @param uri      目标地址
     * @param response 广告数据
     */
    static void downloadOnUiThread(final Context context, final Uri uri,
                                   final AdResponse response) {
        // Posts to the UI thread because startDownload shows Toasts, which need a thread with a
        // Looper.
        ThreadUtils.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                startDownload(context, uri, response);
            }
        });
    }

    /**
     * Channels exist only on O and later. getNotificationChannel returns null when the channel is
     * absent, so repeated calls create it once and leave user changes to an existing channel
     * untouched.
     */
    private static void createNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = context.getSystemService(NotificationManager.class);

            NotificationChannel channel = manager.getNotificationChannel("xy_download_channel");
            if (channel == null) {
                channel = new NotificationChannel("xy_download_channel", "下载", NotificationManager.IMPORTANCE_DEFAULT);
                channel.setDescription("下载");
                manager.createNotificationChannel(channel);
            }
        }
    }

    /**
     * Returns true only if the package is installed with a version of at least versionCode and its
     * launch intent could be started. Example: with 10 required and 9 installed, the result is
     * false. A null or empty name, a missing launch intent, or an exception from startActivity
     * also returns false.
     */
    private static boolean openInstalledPackage(Context context, String packageName, int versionCode) {
        if (packageName != null && !packageName.isEmpty()) {
            PackageManager packageManager = context.getPackageManager();

            try {
                // An app that is not installed throws NameNotFoundException, which is the usual
                // false path.
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
                if (packageInfo == null) {
                    return false;
                }
                if (packageInfo.versionCode < versionCode) {
                    return false;
                }
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }

            try {
                Intent intent = packageManager.getLaunchIntentForPackage(packageName);
                if (intent != null) {
                    // NEW_TASK is needed because the context may not be an Activity.
                    // REORDER_TO_FRONT brings an existing activity of that app forward.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    context.startActivity(intent);
                    return true;
                }
            } catch (Exception ignored) {
            }

        }

        return false;
    }

    private static void showDownloadNotification(final Context context, final String uri, final int id) {
        createNotificationChannel(context);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "xy_download_channel");

        // The title is the text after the last '/'. For example, a URL ending in /files/game.apk
        // gives game.apk, and a URL with no '/' gives lastIndexOf -1, so the whole string is used.
        builder.setContentTitle(uri.substring(uri.lastIndexOf('/') + 1))
                .setContentText("开始下载")
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setSilent(true)
                .setShowWhen(false)
                .setCategory(NotificationCompat.CATEGORY_PROGRESS)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setProgress(100, 0, false);

        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        notificationManagerCompat.notify(id, builder.build());

        // Starts a one-second polling loop that keeps mutating this same builder.
        ThreadUtils.runOnUIThreadDelayed(new Runnable() {
            @Override
            public void run() {
                updateDownloadNotification(context, uri, id, builder);
            }
        }, 1000L);
    }

    private static void updateDownloadNotification(final Context context, final String uri, final int id, final
    NotificationCompat.Builder builder) {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);

        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

        // The database is opened and closed on every tick. Because the lookup is by URL, a record
        // deleted by the completion receiver ends the loop on the next tick.
        DownloadDatabase db = new DownloadDatabase(context).open();
        DownloadDatabase.DownloadRecord record = db.findByUrl(uri);
        db.close();

        if (record != null) {
            Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(record.downloadId));
            if (cursor != null && cursor.moveToFirst()) {
                int status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
                // Pending, running and paused reschedule another tick one second later.
                // Successful, failed, any other status, or a missing record or row stop the loop.
                switch (status) {
                    case DownloadManager.STATUS_PENDING:
                        cursor.close();

                        // Only the text changes here. The progress bar keeps its last value.
                        builder.setContentText("下载已挂起，网络恢复后继续");
                        notificationManagerCompat.notify(id, builder.build());

                        ThreadUtils.runOnUIThreadDelayed(new Runnable() {
                            @Override
                            public void run() {
                                updateDownloadNotification(context, uri, id, builder);
                            }
                        }, 1000L);
                        break;
                    case DownloadManager.STATUS_RUNNING:
                        long bytesSoFar = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                        long totalSize = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                        cursor.close();

                        // The value is computed in long and then cast to int, so it stays within 0
                        // to 100. An unknown total size shows 0.
                        int progress = totalSize > 0 ? (int) (bytesSoFar * 100 / totalSize) : 0;
                        builder.setContentText("已下载: " + progress + "%").setProgress(100, progress, false);
                        notificationManagerCompat.notify(id, builder.build());

                        ThreadUtils.runOnUIThreadDelayed(new Runnable() {
                            @Override
                            public void run() {
                                updateDownloadNotification(context, uri, id, builder);
                            }
                        }, 1000L);
                        break;
                    case DownloadManager.STATUS_PAUSED:
                        cursor.close();

                        builder.setContentText("下载已暂停，请手动恢复");
                        notificationManagerCompat.notify(id, builder.build());


                        ThreadUtils.runOnUIThreadDelayed(new Runnable() {
                            @Override
                            public void run() {
                                updateDownloadNotification(context, uri, id, builder);
                            }
                        }, 1000L);
                        break;
                    case DownloadManager.STATUS_SUCCESSFUL:
                        cursor.close();

                        // setProgress(0, 0, false) removes the progress bar, leaving a plain
                        // completion notification.
                        builder.setContentText("下载完成").setSmallIcon(android.R.drawable.stat_sys_download_done).setProgress(0, 0, false);
                        notificationManagerCompat.notify(id, builder.build());
                        break;
                    case DownloadManager.STATUS_FAILED:
                        cursor.close();

                        // The failure notification uses the same done icon as success and differs
                        // only in its text.
                        builder.setContentText("下载失败").setSmallIcon(android.R.drawable.stat_sys_download_done).setProgress(0, 0, false);
                        notificationManagerCompat.notify(id, builder.build());
                        break;
                    default:
                        cursor.close();
                        break;
                }
            } else if (cursor != null) {
                cursor.close();
            }
        }
    }

    private static Uri parseLocalUri(Cursor cursor) {
        try {

            // A null column value makes Uri.parse throw. That exception, like a missing column, is
            // caught and turned into a null result.
            String localUri = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI));
            return Uri.parse(localUri);
        } catch (Throwable ignored) {

        }
        return null;
    }

    /**
     * Returns false without recording anything if the path is null or the file does not parse as
     * an APK. Otherwise it stores the package name on the response and in packageDownloadIds, and
     * saves the package and version against the target URL so a later startDownload can open the
     * installed app. Only then does it launch the installer, returning whether startActivity
     * succeeded.
     */
    private static boolean installDownloadedPackage(Context context, long downloadId, AdResponse data, Uri localUri) {
        String localUriPath = localUri.getPath();

        // getPath returns null for opaque URIs, which cannot be handed to the archive parser.
        if (localUriPath == null) {
            return false;
        }

        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = packageManager.getPackageArchiveInfo(localUriPath, PackageManager.GET_ACTIVITIES);

        if (packageInfo == null) {
            return false;
        }

        data.setAppBundle(packageInfo.packageName);
        packageDownloadIds.put(packageInfo.packageName, downloadId);

        DownloadDatabase db = new DownloadDatabase(context).open();
        db.save(data.getTargetUrl(), downloadId, packageInfo.packageName, packageInfo.versionCode);
        db.close();

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The read grant lets the installer open the content URI supplied on N and later.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            Uri installUri;
            // On N and later the file is exposed through FileProvider under the app package plus
            // ".xy_sdk_file_provider". If no provider serves that authority, getUriForFile throws,
            // which is caught below and reported as false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                File installFile = new File(localUri.getPath());
                installUri = FileProvider.getUriForFile(context, context.getPackageName() + ".xy_sdk_file_provider", installFile);
            } else {
                installUri = localUri;
            }
            intent.setDataAndType(installUri, "application/vnd.android.package-archive");
            context.startActivity(intent);
            return true;
        } catch (Throwable ignored) {
        }
        return false;
    }

    /**
     * Handles completion of downloads started by startDownload. It installs on success and, on
     * failure, clears the database record so the next startDownload enqueues a fresh download.
     */
    private static final BroadcastReceiver downloadCompleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {
            DownloadDatabase db = null;
            try {
                String action = intent.getAction();
                if (action == null || !action.equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                    return;
                }

                // The default of -1 is never a key in pendingDownloads, so a broadcast without the
                // id extra returns at the next check.
                long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);

                AdResponse response = pendingDownloads.get(downloadId);

                if (response == null) {
                    return;
                }

                db = new DownloadDatabase(context).open();

                DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId));

                // ACTION_DOWNLOAD_COMPLETE is also sent when a download fails. Here success is
                // judged only by whether a local URI can be read from the row.
                if (cursor != null && cursor.moveToFirst()) {
                    Uri localUri = parseLocalUri(cursor);
                    cursor.close();

                    if (localUri != null) {
                        Logger.info("DownloadHelper", "Download success", new HashMap<String, String>() {
                            {
                                put("target_url", response.getTargetUrl());
                            }
                        });
                        // The ended trackers fire before the install attempt, so they report even
                        // if the file is not a valid APK.
                        response.reportTrackers("download_ended_trackers");

                        // After a successful launch the response stays in pendingDownloads for
                        // packageReceiver to find.
                        if (installDownloadedPackage(context, downloadId, response, localUri)) {
                            return;
                        } else {
                            pendingDownloads.remove(downloadId);
                        }
                    } else {
                        // With no readable file, the record and the system download are both
                        // removed, and the response is removed from pendingDownloads.
                        db.deleteByUrl(response.getTargetUrl());
                        downloadManager.remove(downloadId);
                        pendingDownloads.remove(downloadId);

                        Logger.warn("DownloadHelper", "Download failed", new HashMap<String, String>() {
                            {
                                put("target_url", response.getTargetUrl());
                            }
                        });
                    }
                } else {
                    if (cursor != null) {
                        cursor.close();
                    }
                    // With no row there is nothing to remove from DownloadManager, so only the
                    // record and the map entry are cleared.
                    db.deleteByUrl(response.getTargetUrl());
                    pendingDownloads.remove(downloadId);

                    Logger.warn("DownloadHelper", "Download failed", new HashMap<String, String>() {
                        {
                            put("target_url", response.getTargetUrl());
                        }
                    });
                }
            } catch (Exception e) {
                Logger.error("DownloadHelper", "Download failed", e);
            } finally {
                if (db != null) {
                    db.close();
                }
            }
        }
    };

    /**
     * Handles package added and removed broadcasts. Every change is forwarded to SDK, and installs
     * of APKs this class handed to the installer are also reported.
     */
    private static final BroadcastReceiver packageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String action = intent.getAction();
                if (action == null) {
                    return;
                }

                String packageName = intent.getDataString();
                if (packageName == null) {
                    return;
                }
                // Data strings look like "package:" followed by the name. Dropping the 8-character
                // prefix leaves the bare package name.
                if (packageName.startsWith("package:")) {
                    packageName = packageName.substring(8);
                }

                switch (action) {
                    case Intent.ACTION_PACKAGE_ADDED:
                        // Every added package is forwarded, whether or not this class downloaded
                        // it.
                        SDK.onPackagesAdded(new String[]{packageName});

                        // Removing both map entries means the installed trackers fire at most once
                        // for each download handed to the installer.
                        Long downloadId = packageDownloadIds.remove(packageName);
                        if (downloadId != null) {
                            AdResponse response = pendingDownloads.remove(downloadId);

                            if (response != null) {
                                final String installedPackage = packageName;
                                Logger.info("DownloadHelper", "Install complete", new HashMap<String, String>() {
                                    {
                                        put("target_url", response.getTargetUrl());
                                        put("package_name", installedPackage);
                                    }
                                });
                                response.reportTrackers("installed_trackers");
                            }
                        }
                        break;
                    case Intent.ACTION_PACKAGE_REMOVED:
                        SDK.onPackageRemoved(packageName);
                        break;
                    default:
                        break;
                }

            } catch (Exception e) {
                Logger.error("DownloadHelper", "Install failed", e);
            }

        }
    };

    /**
     * Registers both receivers on the given context. Completion and install broadcasts are
     * delivered only after this call, so it needs to run before downloads whose results matter.
     */
    static void registerReceivers(Context context) {
        if (!receiversRegistered.compareAndSet(false, true)) {
            return;
        }

        IntentFilter downloadFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);

        IntentFilter packageFilter = new IntentFilter();
        packageFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        packageFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        packageFilter.addDataScheme("package");

        // On TIRAMISU and later the receivers are registered as exported and visible to instant
        // apps. O through S pass only the instant-app flag, and older releases use the flagless
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(downloadCompleteReceiver, downloadFilter, Context.RECEIVER_VISIBLE_TO_INSTANT_APPS | Context.RECEIVER_EXPORTED);
            context.registerReceiver(packageReceiver, packageFilter, Context.RECEIVER_VISIBLE_TO_INSTANT_APPS | Context.RECEIVER_EXPORTED);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.registerReceiver(downloadCompleteReceiver, downloadFilter, Context.RECEIVER_VISIBLE_TO_INSTANT_APPS);
            context.registerReceiver(packageReceiver, packageFilter, Context.RECEIVER_VISIBLE_TO_INSTANT_APPS);
        } else {
            context.registerReceiver(downloadCompleteReceiver, downloadFilter);
            context.registerReceiver(packageReceiver, packageFilter);
        }
    }

}

/*
 * Writes log lines to Android logcat and, above a level threshold, uploads each entry as JSON to
 * the SDK's logging endpoint. Every helper logs to logcat first and returns logcat's result, then
 * calls writeLog. writeLog applies the threshold, merges a cached map of device and app fields
 * with per-call identifiers, location, time, tag, user, privacy, exception text and caller extras,
 * and posts the result asynchronously. initCommonParams fills the cache once, so entries written
 * before it runs carry only the per-call fields. setLogLevel changes the threshold and persists it
 * through Preferences.
 */
package com.xy.sdk;

import android.net.Uri;
import android.util.Log;

import com.xy.sdk.http.HttpCallback;
import com.xy.sdk.http.HttpResponse;
import com.xy.sdk.info.AppInfo;
import com.xy.sdk.info.DeviceInfo;
import com.xy.sdk.info.GeoInfo;
import com.xy.sdk.info.ScreenInfo;
import com.xy.sdk.utils.Preferences;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

abstract class Logger {

    /**
     * Filled once by initCommonParams and copied into every uploaded entry. It is a concurrent
     * map, so logging threads can read it while it is being filled.
     */
    private static final Map commonParams = new ConcurrentHashMap(); // cache common params
    /**
     * Indexed directly by the Android Log priority, from VERBOSE at 2 to ASSERT at 7, which maps
     * to "PANIC". Indices 0 and 1 are padding, so the lookup needs no offset.
     */
    private static final String[] LEVEL_NAMES = { "", "", "VERBOSE", "DEBUG", "INFO", "WARN", "ERROR", "PANIC" }; // log level names with prefix placeholders
    /**
     * 0 means only ASSERT-level (fatal) entries are uploaded; any other value uploads entries at
     * or above that level. It is volatile, so a value set by setLogLevel is seen by other threads.
     */
    private static volatile int logLevel = 0; // default log level
    private static final AtomicBoolean initialized = new AtomicBoolean(false); // flag to fill the common params only once

    /**
     * Updates the in-memory threshold at once and persists it. It does not affect logcat output,
     * which every helper writes regardless of level.
     */
    static void setLogLevel(int logLevel) {
        Logger.logLevel = logLevel;
        Preferences.setLogLevel(logLevel);
    }

    /**
     * The logcat line is written whether or not the entry passes the upload threshold in writeLog.
     */
    static int debug(String tag, String message) {
        int result = Log.d(tag, message);
        writeLog(Log.DEBUG, tag, message, null, null);
        return result;
    }

    static int debug(String tag, String message, Map extra) {
        int result = Log.d(tag, message);
        writeLog(Log.DEBUG, tag, message, null, extra);
        return result;
    }

    static int info(String tag, String message) {
        int result = Log.i(tag, message);
        writeLog(Log.INFO, tag, message, null, null);
        return result;
    }

    static int info(String tag, String message, Map extra) {
        int result = Log.i(tag, message);
        writeLog(Log.INFO, tag, message, null, extra);
        return result;
    }

    static int warn(String tag, String message, Map extra) {
        int result = Log.w(tag, message);
        writeLog(Log.WARN, tag, message, null, extra);
        return result;
    }

    /**
     * The uploaded message is the throwable's localized message, which can be null.
     */
    static int warn(String tag, Throwable tr) {
        int result = Log.w(tag, tr);
        writeLog(Log.WARN, tag, tr.getLocalizedMessage(), tr, null);
        return result;
    }

    static int warn(String tag, Throwable tr, Map extra) {
        int result = Log.w(tag, tr);
        writeLog(Log.WARN, tag, tr.getLocalizedMessage(), tr, extra);
        return result;
    }

    static int error(String tag, String message, Map extra) {
        int result = Log.e(tag, message);
        writeLog(Log.ERROR, tag, message, null, extra);
        return result;
    }

    static int error(String tag, String message) {
        int result = Log.e(tag, message);
        writeLog(Log.ERROR, tag, message, null, null);
        return result;
    }

    static int error(String tag, String message, Throwable tr) {
        int result = Log.e(tag, message, tr);
        writeLog(Log.ERROR, tag, message, tr, null);
        return result;
    }

    static int error(String tag, String message, Throwable tr, Map extra) {
        int result = Log.e(tag, message, tr);
        writeLog(Log.ERROR, tag, message, tr, extra);
        return result;
    }

    /**
     * Logcat gets the localized message plus the stack trace, and the upload carries both the
     * message and the full stack.
     */
    static int error(String tag, Throwable tr) {
        int result = Log.e(tag, tr.getLocalizedMessage(), tr);
        writeLog(Log.ERROR, tag, tr.getLocalizedMessage(), tr, null);
        return result;
    }

    static int error(String tag, Throwable tr, Map extra) {
        int result = Log.e(tag, tr.getLocalizedMessage(), tr);
        writeLog(Log.ERROR, tag, tr.getLocalizedMessage(), tr, extra);
        return result;
    }

    static int fatal(String tag, String message) {
        int result = Log.wtf(tag, message);
        writeLog(Log.ASSERT, tag, message, null, null);
        return result;
    }

    static int fatal(String tag, String message, Throwable tr) {
        int result = Log.wtf(tag, message, tr);
        writeLog(Log.ASSERT, tag, message, tr, null);
        return result;
    }

    /**
     * Unlike the other fatal overloads, here logcat receives only the throwable. ApiRequest uses
     * this overload for JSON build failures.
     */
    static int fatal(String tag, Throwable tr, Map extra) {
        int result = Log.wtf(tag, tr);
        writeLog(Log.ASSERT, tag, tr.getLocalizedMessage(), tr, extra);
        return result;
    }

    /**
     * compareAndSet lets only the first caller run the body, even when two threads race. The
     * values are captured once and never refreshed, while identifiers and location are read again
     * for each entry in writeLog.
     */
    static void initCommonParams() {
        if (!initialized.compareAndSet(false, true)) return;
        commonParams.put("sdk_version", SDK.getVersion());
        commonParams.put("boot_mark", SDK.getBootMark());
        commonParams.put("update_mark", SDK.getUpdateMark());
        // app info
        commonParams.put("app_name", AppInfo.getName());
        commonParams.put("app_bundle", AppInfo.getBundle());
        commonParams.put("app_version", AppInfo.getVersion());
        // device info
        commonParams.put("plmn", DeviceInfo.getPlmn());
        commonParams.put("model", DeviceInfo.getModel());
        commonParams.put("make", DeviceInfo.getMake());
        commonParams.put("brand", DeviceInfo.getBrand());
        commonParams.put("language", DeviceInfo.getLanguage());
        commonParams.put("connection_type", DeviceInfo.getConnectionType());
        commonParams.put("os", DeviceInfo.getOs());
        commonParams.put("os_version", DeviceInfo.getOsVersion());
        commonParams.put("rom_version", DeviceInfo.getRomVersion());
        // Numbers and booleans are stored as strings here, so uploaded log entries carry them as
        // text, whereas the ad request body puts them as native JSON values.
        commonParams.put("sys_compiling_time", Long.toString(DeviceInfo.getSysCompilingTime()));
        commonParams.put("memory_total", DeviceInfo.getMemoryTotal());
        commonParams.put("disk_total", DeviceInfo.getDiskTotal());
        commonParams.put("is_root", Boolean.toString(DeviceInfo.isRoot()));
        // screen info
        commonParams.put("screen_width", Integer.toString(ScreenInfo.getWidth()));
        commonParams.put("screen_height", Integer.toString(ScreenInfo.getHeight()));
        commonParams.put("screen_dpi", Integer.toString(ScreenInfo.getDpi()));
        commonParams.put("screen_px_ratio", Float.toString(ScreenInfo.getPxRatio()));
    }

    /**
     * Builds one log entry and sends it without blocking the caller. Entries below the threshold
     * are dropped before any work is done.
     */
    @SuppressWarnings("unchecked")
    private static void writeLog(final int level, final String tag, final String message, final Throwable tr, final Map extra) {
        // With the default logLevel of 0, only ASSERT (7) passes. Otherwise, entries below
        // logLevel are dropped. For example, logLevel 5 (WARN) drops DEBUG (3) and INFO (4) but
        // keeps WARN (5), ERROR (6) and ASSERT (7). The && binds tighter than ||, so the two tests
        // are separate.
        if (level < Log.ASSERT && logLevel == 0 || level < logLevel) return;
        try {
            // Starts from a copy of the cached common fields, then adds the values that can differ
            // between entries.
            JSONObject j = new JSONObject(commonParams)
                    .put("oaid", SDK.getOAID())
                    .put("android_advertising_id", SDK.getGAID())
                    .put("imei", SDK.getIMEI())
                    .put("android_id", SDK.getAndroidID())
                    .put("geo_latitude", GeoInfo.getLatitude())
                    .put("geo_longitude", GeoInfo.getLongitude())
                    .put("geo_accuracy", GeoInfo.getAccuracy())
                    .put("datetime", new Date())
                    .put("tag", tag);
            User user = SDK.getUser();
            if (user != null) j.put("user", user.toJSON());
            Privacy privacy = SDK.getPrivacy();
            if (privacy != null) j.put("privacy", privacy.toJSON());
            // "exception" holds getMessage, not the localized message that the helpers use for the
            // top-level message.
            if (tr != null) {
                j.put("exception", tr.getMessage());
                j.put("stack", Log.getStackTraceString(tr));
            }
            // Caller extras are put last, so an extra whose key matches a built-in field, such as
            // tag, overwrites it.
            if (extra != null) {
                for (Map.Entry<String, Object> entry : ((Map<String, Object>) extra).entrySet()) {
                    j.put(entry.getKey(), entry.getValue());
                }
            }
            // The wire format is the level name, the message, and everything else nested under
            // "extra".
            JSONObject body = new JSONObject()
                    .put("level", LEVEL_NAMES[level])
                    .put("message", message)
                    .put("extra", j);
            // Unlike ad requests, the logging path carries no token segment.
            String path = "sdk/logging";
            Uri.Builder builder = Uri.parse(SDK.getBaseUrl()).buildUpon();
            path = builder.appendEncodedPath(path).toString();
            // The post is asynchronous, and its outcome goes only to logcat, never back through
            // Logger, so a failed upload cannot start another upload.
            SDK.httpClient.post(path, body.toString(), new HttpCallback() {
                @Override
                public void onComplete(Object resp, Exception error) {
                    if (error != null) {
                        Log.e("Logging", error.getLocalizedMessage(), error);
                        return;
                    }
                    HttpResponse r = (HttpResponse) resp;
                    Log.v("Logging", r.getStatusCode() + ":" + r.getStatusMessage());
                }
            });
        } catch (JSONException e) {
            // A failure while building the JSON goes to logcat only, and that entry is not
            // uploaded.
            Log.e("Logging", "invalid response", e);
        }
    }
}

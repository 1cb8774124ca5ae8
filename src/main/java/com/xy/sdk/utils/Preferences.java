/*
 * Keeps SDK device, app and configuration values in one private SharedPreferences file, each
 * behind a typed static getter and setter bound to a fixed key. The file handle is a shared static
 * that init must set first. Until then every setter does nothing, and every getter returns an
 * empty, zero or false value instead of throwing. JSON objects are stored as their string form and
 * parsed back on read, falling back to an empty object. The two installed-app snapshots also store
 * their write time, which is used to judge whether they are older than one day.
 */
package com.xy.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Preferences {
    /**
     * Null until init runs; every helper checks it, so calls made before init read defaults and
     * drop writes without any error.
     */
    private static SharedPreferences prefs;

    public static void init(Context ctx) {
        // MODE_PRIVATE limits the file to this app. Calling init again just replaces the handle
        // with one for the same file name, so stored values are kept.
        prefs = ctx.getSharedPreferences("adtalos_preferences", Context.MODE_PRIVATE);
    }

    /**
     * The fallback depends on state: with prefs set, a missing key yields defaultStr; with prefs
     * null, the result is "" whatever defaultStr is, and the JSON getters below then fail to parse
     * it.
     */
    static String getString(String key, String defaultStr) {
        if (prefs != null) {
            return prefs.getString(key, defaultStr);
        }
        return "";
    }
    static void putString(String key, String value) {
        if (prefs != null) {
            // apply updates the in-memory values at once and writes to disk in the background, so
            // a following get already sees the new value.
            prefs.edit().putString(key, value).apply();
        }
    }
    static int getInt(String key) {
        if (prefs != null) {
            return prefs.getInt(key, 0);
        }
        return 0;
    }
    static void putInt(String key, int value) {
        if (prefs != null) {
            prefs.edit().putInt(key, value).apply();
        }
    }
    static float getFloat(String key) {
        if (prefs != null) {
            return prefs.getFloat(key, 0);
        }
        return 0;
    }
    static void putFloat(String key, float value) {
        if (prefs != null) {
            prefs.edit().putFloat(key, value).apply();
        }
    }

    static boolean getBoolean(String key) {
        if (prefs != null) {
            return prefs.getBoolean(key, false);
        }
        return false;
    }
    static void putBoolean(String key, boolean value) {
        if (prefs != null) {
            prefs.edit().putBoolean(key, value).apply();
        }
    }
    /**
     * Returns 0 both for a missing key and before init, so the expiry checks treat a never-written
     * snapshot as written at time zero and therefore expired.
     */
    static Long getLong(String key) {
        if (prefs != null) {
            return prefs.getLong(key, 0L);
        }
        return 0L;
    }
    static String getStringOrEmpty(String key) {
        return getString(key, "");
    }

    public static String getAndroidID() {
        return getStringOrEmpty("android_id");
    }
    public static void setAndroidID(String value) {
        putString("android_id", value);
    }

    public static String getOAID() {
        return getStringOrEmpty("oaid");
    }
    public static void setOAID(String value) {
        putString("oaid", value);
    }

    public static String getIMEI() {
        return getStringOrEmpty("imei");
    }
    public static void setIMEI(String value) {
        putString("imei", value);
    }

    public static void setDPI(int value) {
        putInt("dpi", value);
    }
    public static int getDPI() {
        return getInt("dpi");
    }

    public static void setWidth(int value) {
        putInt("width", value);
    }
    public static int getWidth() {
        return getInt("width");
    }

    public static void setHeight(int value) {
        putInt("height", value);
    }
    public static int getHeight() {
        return getInt("height");
    }

    public static void setDensity(float value) {
        putFloat("density", value);
    }
    public static float getDensity() {return getFloat("density");}

    public static String getUserAgent() {
        return getStringOrEmpty("user_agent");
    }
    public static void setUserAgent(String value) {
        putString("user_agent", value);
    }

    public static void setConnectionType(String value) {
        putString("connection_type", value);
    }
    public static String getConnectionType() {return getStringOrEmpty("connection_type");}

    public static void setAppName(String v) { putString("app_name", v); }
    public static String getAppName() { return getStringOrEmpty("app_name"); }

    public static void setAppBundle(String v) { putString("app_bundle", v); }
    public static String getAppBundle() { return getStringOrEmpty("app_bundle"); }

    public static void setAppVersion(String v) { putString("app_version", v); }
    public static String getAppVersion() { return getStringOrEmpty("app_version"); }


    public static void setIsRoot(boolean isRoot) {
        putBoolean("is_root", isRoot);
    }
    /**
     * Three-state result: false before init, null when is_root has never been written, otherwise
     * the stored flag, so after init callers can tell unknown from false.
     */
    public static Boolean getIsRoot() {
        if (prefs == null) {
            return false;
        }
        if (prefs.contains("is_root")) {
            return getBoolean("is_root");
        }
        return null;
    }

    public static void setDiskTotal(String value) {
        putString("disk_total", value);
    }
    public static String getDiskTotal() {return getStringOrEmpty("disk_total");}

    public static void setMemoryTotal(String value) {
        putString("memory_total", value);
    }
    public static String getMemoryTotal() {return getStringOrEmpty("memory_total");}

    public static void setGAID(String value) {
        putString("gaid", value);
    }
    public static String getGAID() {return getStringOrEmpty("gaid");}

    public static void setLogLevel(int value) {
        putInt("log_level", value);
    }
    public static int getLogLevel() {return getInt("log_level");}

    public static void setAllowEmptyDevice(boolean allow) {
        putBoolean("allow_empty_device", allow);
    }
    public static boolean getAllowEmptyDevice() {return getBoolean("allow_empty_device");}

    public static void setAllowAllDeviceInfo(boolean allow) {
        putBoolean("allow_all_device_info", allow);
    }
    public static boolean getAllowAllDeviceInfo() {return getBoolean("allow_all_device_info");}

    public static void setAppToken(String token) {
        putString("app_token", token);
    }
    public static String getAppToken() {
        return getStringOrEmpty("app_token");
    }

    public static void setToken(String token) {
        putString("token", token);
    }
    public static String getToken() {return getStringOrEmpty("token");}

    /**
     * Stored as JSON text; a null argument throws at toString before anything is written.
     */
    public static void setCodes(JSONObject codes) {
        putString("codes", codes.toString());
    }
    /**
     * Before init, getString returns "", which is not valid JSON, so the catch turns it into an
     * empty object; a missing key instead parses the "{}" default.
     */
    public static JSONObject getCodes() {
        try {
            return new JSONObject(getString("codes", "{}"));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    public static void setVersionCodes(JSONObject versionCodes) {
        putString("version_codes", versionCodes.toString());
    }
    public static JSONObject getVersionCodes() {
        try {
            return new JSONObject(getString("version_codes", "{}"));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /**
     * The snapshot and its timestamp go through one editor, so they are applied together and the
     * age check always refers to this snapshot.
     */
    public static void setInstalledAppVersions(JSONObject vers) {
        if (prefs != null) {
            prefs.edit()
                    .putString("installed_app_versions", vers.toString())
                    .putLong("installed_app_versions_time", System.currentTimeMillis())
                    .apply();
        }
    }
    public static JSONObject getInstalledAppVersions() {
        try {
            return new JSONObject(getString("installed_app_versions", "{}"));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
    /**
     * The window is 24 × 3600 × 1000 = 86,400,000 ms, one day, which fits in an int before being
     * added to the long time. For example, a snapshot saved at t = 1,000 ms counts as expired from
     * t = 86,401,001 on.
     */
    public static boolean isInstalledAppVersionsExpired() {
        long time = getLong("installed_app_versions_time");
        return (time + 24 * 3600 * 1000) < System.currentTimeMillis();
    }

    public static void setInstalledApps(Map<String, Long> apps) {
        if (prefs != null) {
            // new JSONObject(Map) turns each map key into a JSON key with its long as the value,
            // which getInstalledApps reads back with getLong.
            prefs.edit()
                    .putString("installed_apps", new JSONObject(apps).toString())
                    .putLong("installed_apps_time", System.currentTimeMillis())
                    .apply();
        }
    }
    public static Map<String, Long> getInstalledApps() {
        JSONObject apps;
        try {
            apps = new JSONObject(getString("installed_apps", "{}"));
        } catch (JSONException e) {
            apps = new JSONObject();
        }
        // Entries are copied one by one; a value that getLong cannot turn into a long is logged
        // and left out rather than failing the whole read, so the map can hold fewer entries than
        // the stored JSON.
        Map<String, Long> appsMap = new HashMap<>();
        for (Iterator<String> it = apps.keys(); it.hasNext(); ) {
            String key = it.next();
            try {
                appsMap.put(key, apps.getLong(key));
            } catch (JSONException e) {
                Log.v("Preferences", "get installed app ts fail", e);
            }
        }
        return appsMap;
    }
    public static boolean isInstalledAppsExpired() {
        long time = getLong("installed_apps_time");
        // Same one-day window as isInstalledAppVersionsExpired, here computed in long arithmetic.
        return (time + 24 * 3600 * 1000L) < System.currentTimeMillis();
    }
}

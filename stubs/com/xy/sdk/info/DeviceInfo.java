// Stands in for a missing part of the xy ad SDK: device facts read from the framework (Build,
// locale, configuration, telephony operator, network, memory, disk, su binary). Values that need a
// Context are empty before SDK.init.
package com.xy.sdk.info;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;

import java.io.File;
import java.util.Locale;

public final class DeviceInfo {
    private static volatile Context context;

    private DeviceInfo() {
    }

    public static void init(Context context) {
        DeviceInfo.context = context.getApplicationContext();
    }

    public static String getModel() {
        return orEmpty(Build.MODEL);
    }

    public static String getMake() {
        return orEmpty(Build.MANUFACTURER);
    }

    public static String getBrand() {
        return orEmpty(Build.BRAND);
    }

    public static String getOs() {
        return "android";
    }

    public static String getOsVersion() {
        return orEmpty(Build.VERSION.RELEASE);
    }

    public static String getRomVersion() {
        return orEmpty(Build.DISPLAY);
    }

    public static long getSysCompilingTime() {
        return Build.TIME;
    }

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /** 0 landscape, 1 portrait (as AdResponse.getOrientation). */
    public static int getOrientation() {
        return Resources.getSystem().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 0 : 1;
    }

    /** The mobile network's MCC+MNC. */
    public static String getPlmn() {
        Context c = context;
        TelephonyManager tm = c == null ? null : (TelephonyManager) c.getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null ? "" : orEmpty(tm.getNetworkOperator());
    }

    public static String getConnectionType() {
        Context c = context;
        ConnectivityManager cm = c == null ? null : (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return "";
        try {
            NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
            if (caps == null) return "none";
            if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return "wifi";
            if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) return "ethernet";
            if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) return "cellular";
            return "unknown";
        } catch (SecurityException e) {
            return "unknown";
        }
    }

    /** Total RAM in bytes. */
    public static String getMemoryTotal() {
        Context c = context;
        ActivityManager am = c == null ? null : (ActivityManager) c.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) return "";
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        return Long.toString(info.totalMem);
    }

    /** Size of the data partition in bytes. */
    public static String getDiskTotal() {
        try {
            return Long.toString(new StatFs(Environment.getDataDirectory().getPath()).getTotalBytes());
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    public static boolean isRoot() {
        for (String dir : new String[]{"/system/bin/", "/system/xbin/", "/sbin/", "/vendor/bin/"}) {
            if (new File(dir, "su").exists()) return true;
        }
        return false;
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}

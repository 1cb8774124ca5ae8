// Stands in for a missing part of the xy ad SDK: the host app's name, package and version, read
// from the PackageManager (empty before SDK.init).
package com.xy.sdk.info;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppInfo {
    private static volatile Context context;

    private AppInfo() {
    }

    public static void init(Context context) {
        AppInfo.context = context.getApplicationContext();
    }

    public static String getName() {
        Context c = context;
        if (c == null) return "";
        CharSequence label = c.getPackageManager().getApplicationLabel(c.getApplicationInfo());
        return label == null ? "" : label.toString();
    }

    public static String getBundle() {
        Context c = context;
        return c == null ? "" : c.getPackageName();
    }

    public static String getVersion() {
        Context c = context;
        if (c == null) return "";
        try {
            String version = c.getPackageManager().getPackageInfo(c.getPackageName(), 0).versionName;
            return version == null ? "" : version;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}

// Stands in for a missing part of the xy ad SDK: the device's last known position from the
// LocationManager, only when SDK.Configuration allows it and a location permission is granted;
// 0 otherwise.
package com.xy.sdk.info;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

public final class GeoInfo {
    private static volatile Context context;
    private static volatile boolean enabled;

    private GeoInfo() {
    }

    public static void init(Context context, boolean acquireGeoInfo) {
        GeoInfo.context = context.getApplicationContext();
        GeoInfo.enabled = acquireGeoInfo;
    }

    public static double getLatitude() {
        Location location = lastKnown();
        return location == null ? 0 : location.getLatitude();
    }

    public static double getLongitude() {
        Location location = lastKnown();
        return location == null ? 0 : location.getLongitude();
    }

    public static float getAccuracy() {
        Location location = lastKnown();
        return location == null ? 0 : location.getAccuracy();
    }

    /** The most recent fix of all enabled providers. */
    private static Location lastKnown() {
        Context c = context;
        if (!enabled || c == null
                || c.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && c.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager lm = (LocationManager) c.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) return null;
        Location best = null;
        try {
            for (String provider : lm.getProviders(true)) {
                Location location = lm.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            return null;
        }
        return best;
    }
}

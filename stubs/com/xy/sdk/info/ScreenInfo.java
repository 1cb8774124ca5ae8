// Stands in for a missing part of the xy ad SDK: the screen's size and density, read from the
// framework's display metrics.
package com.xy.sdk.info;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class ScreenInfo {
    private ScreenInfo() {
    }

    public static int getWidth() {
        return metrics().widthPixels;
    }

    public static int getHeight() {
        return metrics().heightPixels;
    }

    public static int getDpi() {
        return metrics().densityDpi;
    }

    public static float getPxRatio() {
        return metrics().density;
    }

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }
}

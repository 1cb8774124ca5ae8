// Stand-in for the alliance SSP (YouTui) SDK entry point: init succeeds through its listener.
package com.alliance.ssp.ad.api;

import android.content.Context;

public class SAAllianceAdSdk {
    /** Error code of the stand-ins' "no fill" answers in the alliance SSP packages. */
    public static final int NO_FILL = 204;

    private static final SAAllianceAdManager MANAGER = new SAAllianceAdManager();

    public static void init(String appId, Context context, SAAllianceAdInitParams params, YTAdInitSdkListener listener) {
        listener.initResult(true, "init success");
    }

    public static SAAllianceAdManager getSAAllianceAdManager() {
        return MANAGER;
    }

    public static String getYouTuiADNSDKVersion() {
        return "stand-in";
    }
}

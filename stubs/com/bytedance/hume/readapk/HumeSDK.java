// Stand-in for the ByteDance HumeSDK (channel read from the APK), for build and tests; it makes no network calls.
package com.bytedance.hume.readapk;

import android.content.Context;

public final class HumeSDK {
    private HumeSDK() {
    }

    /** No channel is written into this build's package, so there is none to read. */
    public static String getChannel(Context context) {
        return null;
    }
}

// Stand-in for Tencent GDT's SDK entry point: init and start succeed through the start listener.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {
    private static boolean initialized;

    public static void initWithoutStart(Context context, String appId) {
        initialized = true;
    }

    public static void start(OnStartListener listener) {
        if (initialized) {
            listener.onStartSuccess();
        } else {
            listener.onStartFailed(new IllegalStateException("initWithoutStart was not called"));
        }
    }

    public interface OnStartListener {
        void onStartSuccess();
        void onStartFailed(Exception e);
    }
}

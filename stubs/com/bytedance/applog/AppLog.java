// Stand-in for the ByteDance AppLog (Rangers) analytics SDK, for build and tests; it makes no network calls.
package com.bytedance.applog;

import android.app.Activity;
import android.content.Context;

import com.bytedance.applog.alink.IALinkListener;

/** Events are dropped: nothing is stored or sent. */
public final class AppLog {
    private AppLog() {
    }

    public static void init(Context context, InitConfig config, Activity activity) {
    }

    public static void setEncryptAndCompress(boolean enable) {
    }

    public static void setALinkListener(IALinkListener listener) {
    }

    public static void addDataObserver(IDataObserver observer) {
    }

    public static void setHeaderInfo(String key, Object value) {
    }

    public static void onEventV3(String event) {
    }
}

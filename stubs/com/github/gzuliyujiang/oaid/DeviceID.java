// Stand-in for Android_CN_OAID's DeviceID: the OAID request answers through onOAIDGetError (not supported).
package com.github.gzuliyujiang.oaid;

import android.content.Context;

public class DeviceID {
    public static void getOAID(Context context, IGetter getter) {
        getter.onOAIDGetError(new UnsupportedOperationException("OAID is not supported on this device"));
    }
}

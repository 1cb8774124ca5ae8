// Stand-in for Android_CN_OAID's DeviceIdentifier: registration is accepted; no OAID is available (empty string).
package com.github.gzuliyujiang.oaid;

import android.app.Application;
import android.content.Context;

public class DeviceIdentifier {
    public static void register(Application application) {
    }

    public static String getOAID(Context context) {
        return "";
    }
}

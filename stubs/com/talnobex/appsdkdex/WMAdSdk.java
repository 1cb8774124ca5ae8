// Stand-in for the talnobex (WM) ad SDK entry point.
package com.talnobex.appsdkdex;

public class WMAdSdk {
    public static String getSdkVersion() {
        return "stand-in";
    }
}

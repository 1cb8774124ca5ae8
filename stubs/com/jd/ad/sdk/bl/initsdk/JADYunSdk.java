// Stand-in for the JD ad SDK entry point.
package com.jd.ad.sdk.bl.initsdk;

public class JADYunSdk {
    /** Error code of the stand-ins' "no fill" answers in the JD packages. */
    public static final int NO_FILL = 204;

    public static String getSDKVersion() {
        return "stand-in";
    }
}

// Stand-in for Tencent GDT's SDK status.
package com.qq.e.comm.managers.status;

public class SDKStatus {
    public static String getIntegrationSDKVersion() {
        return "stand-in";
    }
}

// Stand-in for AMap's core utility switches (info and IP collection): accepted; the stand-in collects nothing.
package com.amap.apis.utils.core.api;

public class AMapUtilCoreApi {
    public static void setCollectInfoEnable(boolean enable) {
    }

    public static void setCollectIPEnable(boolean enable) {
    }
}

// Stand-in for AMap's location options (accepted; the stand-in client reports once per start).
package com.amap.api.location;

/**
 * Setters here drop their values; AMap's real option keeps them.
 */
public class AMapLocationClientOption {
    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) { return this; }
    public AMapLocationClientOption setNeedAddress(boolean need) { return this; }
    public AMapLocationClientOption setOnceLocationLatest(boolean once) { return this; }
    public AMapLocationClientOption setWifiScan(boolean scan) { return this; }
    public AMapLocationClientOption setMockEnable(boolean enable) { return this; }
    public AMapLocationClientOption setInterval(long millis) { return this; }

    public enum AMapLocationMode {
        Hight_Accuracy
    }
}

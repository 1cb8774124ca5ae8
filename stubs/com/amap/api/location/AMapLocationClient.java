// Stand-in for AMap's location client, a device: each start reports, on the main thread, the place set by the
// system properties amap.location.lat/.lng (required) and .adcode/.citycode/.province/.city/.district/.street/
// .address/.poi/.aoi, with error code 0; without lat/lng it reports error code 13 and its reason.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    /** Error code reported when no position is set. */
    public static final int ERROR_NO_POSITION = 13;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private boolean started;

    /**
     * This constructor never throws and the updatePrivacy calls record nothing, unlike AMap's
     * client, which throws from its constructor when privacy consent has not been reported first.
     */
    public AMapLocationClient(Context context) throws Exception {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) this.listener = null;
    }

    /**
     * The option is ignored, so each startLocation posts a single report, whereas AMap's client by
     * default keeps reporting at an interval until it is stopped.
     */
    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void disableBackgroundLocation(boolean removeNotification) {
    }

    public void startLocation() {
        started = true;
        handler.post(() -> {
            if (started && listener != null) listener.onLocationChanged(locate());
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static AMapLocation locate() {
        AMapLocation location = new AMapLocation("amap");
        try {
            location.setLatitude(Double.parseDouble(System.getProperty("amap.location.lat", "")));
            location.setLongitude(Double.parseDouble(System.getProperty("amap.location.lng", "")));
        } catch (NumberFormatException e) {
            location.setLatitude(0);
            location.setLongitude(0);
            location.errorCode = ERROR_NO_POSITION;
            location.errorInfo = "no position: set amap.location.lat and amap.location.lng";
            return location;
        }
        location.adCode = System.getProperty("amap.location.adcode");
        location.cityCode = System.getProperty("amap.location.citycode");
        location.province = System.getProperty("amap.location.province");
        location.city = System.getProperty("amap.location.city");
        location.district = System.getProperty("amap.location.district");
        location.street = System.getProperty("amap.location.street");
        location.address = System.getProperty("amap.location.address");
        location.poiName = System.getProperty("amap.location.poi");
        location.aoiName = System.getProperty("amap.location.aoi");
        return location;
    }
}

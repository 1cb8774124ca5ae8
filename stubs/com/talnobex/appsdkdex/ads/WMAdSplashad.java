// Stand-in for the talnobex (WM) splash ad: creating it requests the ad, which answers "no fill" through onNoAd.
package com.talnobex.appsdkdex.ads;

import android.app.Activity;
import android.view.ViewGroup;

import com.talnobex.common.Ilistener.XAdSplashListener;

import java.util.Map;

public class WMAdSplashad {
    public WMAdSplashad(Activity activity, String adId, XAdSplashListener listener) {
        listener.onNoAd("no fill for " + adId);
    }

    public void show(ViewGroup container) {
    }

    public int getEcpm() {
        return 0;
    }

    public void sendWinNotificationWithInfo(Map<String, Object> info) {
    }

    public void sendLossNotificationWithInfo(Map<String, Object> info) {
    }

    public void destroy() {
    }
}

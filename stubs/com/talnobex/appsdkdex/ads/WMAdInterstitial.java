// Stand-in for the talnobex (WM) interstitial ad: load answers "no fill" through onNoAd.
package com.talnobex.appsdkdex.ads;

import android.app.Activity;

import com.talnobex.common.Ilistener.XAdInterstitialListener;

import java.util.Map;

public class WMAdInterstitial {
    private final String adId;
    private XAdInterstitialListener listener;

    public WMAdInterstitial(Activity activity, String adId, XAdInterstitialListener listener) {
        this.adId = adId;
        this.listener = listener;
    }

    public void load() {
        if (listener != null) listener.onNoAd("no fill for " + adId);
    }

    public void show(Activity activity) {
    }

    public int getEcpm() {
        return 0;
    }

    public void sendWinNotificationWithInfo(Map<String, Object> info) {
    }

    public void destroy() {
        listener = null;
    }
}

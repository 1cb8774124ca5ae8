// Stand-in for Baidu Mobads' express interstitial ad: load answers "no fill" through onNoAd.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

public class ExpressInterstitialAd {
    private final String adPlaceId;
    private ExpressInterstitialListener listener;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    /**
     * Reports no fill at once, with no request, where Baidu's SDK fetches an ad.
     */
    public void load() {
        if (listener != null) listener.onNoAd(BDAdConfig.NO_FILL, "no fill for " + adPlaceId);
    }

    public void show(Activity activity) {
    }

    public String getECPMLevel() {
        return "0";
    }

    public void biddingSuccess(Map<String, Object> info, BiddingListener listener) {
    }

    public void biddingFail(Map<String, Object> info, BiddingListener listener) {
    }

    public void destroy() {
        listener = null;
    }
}

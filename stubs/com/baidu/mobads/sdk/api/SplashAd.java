// Stand-in for Baidu Mobads' splash ad: load answers "no fill" through onAdFailed.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.ViewGroup;

import java.util.Map;

public class SplashAd {
    private final String adPlaceId;
    private SplashInteractionListener listener;

    public SplashAd(Context context, String adPlaceId, SplashInteractionListener listener) {
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    /**
     * Fails at once with no request; Baidu's splash fetches an ad.
     */
    public void load() {
        if (listener != null) listener.onAdFailed("no fill for " + adPlaceId);
    }

    public boolean isReady() {
        return false;
    }

    public void show(ViewGroup container) {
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

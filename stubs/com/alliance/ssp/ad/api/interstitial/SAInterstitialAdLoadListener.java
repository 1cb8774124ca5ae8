// Stand-in for the alliance SSP SDK's interstitial load listener.
package com.alliance.ssp.ad.api.interstitial;

public interface SAInterstitialAdLoadListener {
    void onError(int code, String msg);
    void onResourceLoad();
    void onInterstitialAdLoad(SAInterstitialAd ad);
}

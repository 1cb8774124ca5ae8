// Stand-in for the alliance SSP SDK's splash load listener.
package com.alliance.ssp.ad.api.splash;

public interface SASplashAdLoadListener {
    void onError(int code, String msg);
    void onResourceLoad();
    void onTimeOut();
    void onSplashAdLoad(SASplashAd ad);
}

// Stand-in for the alliance SSP SDK's splash interaction listener.
package com.alliance.ssp.ad.api.splash;

public interface SASplashAdInteractionListener {
    void onAdShow();
    void onAdClick();
    void onAdSkip();
    void onAdTimeOver();
}

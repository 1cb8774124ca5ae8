// Stand-in for the alliance SSP SDK's interstitial interaction listener.
package com.alliance.ssp.ad.api.interstitial;

public interface SAInterstitialAdInteractionListener {
    void onAdShow();
    void onAdClick();
    void onAdDismiss();
    void onAdError(int code, String msg);
    void onSkippedVideo();
}

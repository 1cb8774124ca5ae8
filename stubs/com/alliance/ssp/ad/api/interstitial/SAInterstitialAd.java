// Stand-in for a loaded alliance SSP interstitial (never handed out: the stand-in answers "no fill").
package com.alliance.ssp.ad.api.interstitial;

public interface SAInterstitialAd {
    String getECPM();
    void setInterstitialAdInteractionListener(SAInterstitialAdInteractionListener listener);
    void destroy();
}

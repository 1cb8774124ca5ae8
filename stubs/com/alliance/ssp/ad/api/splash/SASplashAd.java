// Stand-in for a loaded alliance SSP splash ad (never handed out: the stand-in answers "no fill").
package com.alliance.ssp.ad.api.splash;

public interface SASplashAd {
    String getECPM();
    void setSplashAdInteractionListener(SASplashAdInteractionListener listener);
    void destroy();
}

// Stand-in for a loaded alliance SSP express feed ad (never handed out: the stand-in answers "no fill").
package com.alliance.ssp.ad.api.expressfeed;

public interface SAExpressFeedAd {
    String getECPM();
    void setExpressFeedAdInteractionListener(SAExpressFeedAdInteractionListener listener);
    void setExpressFeedAdVideoListener(SAExpressFeedAdVideoListener listener);
    void render();
    void destroy();
}

// Stand-in for the alliance SSP SDK's express feed video listener.
package com.alliance.ssp.ad.api.expressfeed;

public interface SAExpressFeedAdVideoListener {
    void onVideoLoad();
    void onVideoStartPlay();
    void onVideoPause();
    void onVideoResume();
    void onVideoComplete();
    void onVideoError(int code, String msg);
}

// Stand-in for the talnobex (WM) splash listener.
package com.talnobex.common.Ilistener;

public interface XAdSplashListener {
    void onAdRequest();
    void onNoAd(String msg);
    void onExposure();
    void onClick();
    void onAdDismissed();
    void onAdZoomOut();
    void onAdZoomOutClick();
    void onAdZoomOutDismissed();
}

// Stand-in for the talnobex (WM) interstitial listener.
package com.talnobex.common.Ilistener;

public interface XAdInterstitialListener {
    void onAdRequest();
    void onNoAd(String msg);
    void onExposure();
    void onClick();
    void onAdClose();
}

// Stand-in for Baidu Mobads' splash listener.
package com.baidu.mobads.sdk.api;

public interface SplashInteractionListener {
    void onADLoaded();
    void onAdFailed(String msg);
    void onAdPresent();
    void onAdDismissed();
    void onAdSkip();
    void onAdClick();
    void onAdExposed();
    void onAdCacheSuccess();
    void onAdCacheFailed();
    void onLpClosed();
}

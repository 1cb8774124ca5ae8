// Stand-in for the Tianmu SDK's interstitial listener.
package com.tianmu.ad.listener;

import com.tianmu.ad.bean.InterstitialAdInfo;
import com.tianmu.ad.error.TianmuError;

public interface InterstitialAdListener {
    void onAdReceive(InterstitialAdInfo ad);
    void onAdFailed(TianmuError error);
    void onAdExpose(InterstitialAdInfo ad);
    void onAdClick(InterstitialAdInfo ad);
    void onAdClose(InterstitialAdInfo ad);
    void onVideoStart(InterstitialAdInfo ad);
    void onVideoPause(InterstitialAdInfo ad);
    void onVideoFinish(InterstitialAdInfo ad);
    void onVideoError(InterstitialAdInfo ad);
}

// Stand-in for the Tianmu SDK's splash listener.
package com.tianmu.ad.listener;

import com.tianmu.ad.bean.SplashAdInfo;
import com.tianmu.ad.error.TianmuError;

public interface SplashAdListener {
    void onAdReceive(SplashAdInfo ad);
    void onAdFailed(TianmuError error);
    void onAdExpose(SplashAdInfo ad);
    void onAdClick(SplashAdInfo ad);
    void onAdClose(SplashAdInfo ad);
    void onAdSkip(SplashAdInfo ad);
    void onAdTick(long millisUntilFinished);
}

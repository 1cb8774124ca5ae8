// Stand-in for a loaded Tianmu splash ad (never handed out: the stand-in answers "no fill").
package com.tianmu.ad.bean;

import android.view.View;

public interface SplashAdInfo {
    int getBidPrice();
    View getSplashAdView();
    void render();
}

// Stand-in for a loaded Tianmu interstitial (never handed out: the stand-in answers "no fill").
package com.tianmu.ad.bean;

import android.app.Activity;

public interface InterstitialAdInfo {
    int getBidPrice();
    boolean isOvertime();
    void showInterstitial(Activity activity);
    void sendLossNotice(int price, int reason);
    void release();
}

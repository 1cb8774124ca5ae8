// Stand-in for the ByteDance/Pangle mediation SDK, for build and tests; it makes no network calls.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomLoader;

public abstract class MediationCustomInterstitialLoader extends MediationCustomLoader {
    public abstract void showAd(Activity activity);

    public final void callInterstitialShow() {
        report("callInterstitialShow()");
    }

    public final void callInterstitialAdClick() {
        report("callInterstitialAdClick()");
    }

    public final void callInterstitialClosed() {
        report("callInterstitialClosed()");
    }
}

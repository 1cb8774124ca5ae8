// Stand-in for the Kuaishou SDK's interstitial ad (never handed out: the stand-in loader answers "no fill").
package com.kwad.sdk.api;

import android.app.Activity;

public interface KsInterstitialAd {
    int getEcpm();
    void setBidEcpm(int ecpm);
    void setAdInteractionListener(AdInteractionListener listener);
    void showInterstitialAd(Activity activity, KsVideoPlayConfig config);

    interface AdInteractionListener {
        void onAdClicked();
        void onAdShow();
        void onAdClosed();
        void onPageDismiss();
        void onSkippedAd();
        void onVideoPlayStart();
        void onVideoPlayEnd();
        void onVideoPlayError(int code, int extra);
    }
}

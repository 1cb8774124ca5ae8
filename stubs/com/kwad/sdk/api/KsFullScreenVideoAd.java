// Stand-in for the Kuaishou SDK's full-screen video ad (never handed out: the stand-in loader answers "no fill").
package com.kwad.sdk.api;

import android.app.Activity;

public interface KsFullScreenVideoAd {
    double getECPM();
    void setBidEcpm(int ecpm);
    void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);
    void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config);

    interface FullScreenVideoAdInteractionListener {
        void onAdClicked();
        void onSkippedVideo();
        void onPageDismiss();
        void onVideoPlayError(int code, int extra);
        void onVideoPlayEnd();
        void onVideoPlayStart();
    }
}

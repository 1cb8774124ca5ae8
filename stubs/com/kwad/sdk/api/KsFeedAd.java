// Stand-in for the Kuaishou SDK's template-rendered feed ad (never handed out: the stand-in loader answers "no fill").
package com.kwad.sdk.api;

import android.view.View;

public interface KsFeedAd {
    int getEcpm();
    void setBidEcpm(int ecpm);
    void setAdInteractionListener(AdInteractionListener listener);
    void render(AdRenderListener listener);

    interface AdInteractionListener {
        void onAdClicked();
        void onAdShow();
        void onDislikeClicked();
        void onDownloadTipsDialogShow();
        void onDownloadTipsDialogDismiss();
    }

    interface AdRenderListener {
        void onAdRenderSuccess(View view);
        void onAdRenderFailed(int code, String msg);
    }
}

// Stand-in for the Kuaishou SDK's self-rendered native ad (never handed out: the stand-in loader answers "no fill").
package com.kwad.sdk.api;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public interface KsNativeAd {
    String getAppPackageName();
    String getAppName();
    String getAppPrivacyUrl();
    String getPermissionInfoUrl();
    String getAppVersion();
    String getCorporationName();
    String getProductName();
    String getAppIconUrl();
    String getActionDescription();
    String getAdDescription();
    String getIntroductionInfo();
    String getIntroductionInfoUrl();
    String getVideoUrl();
    int getVideoWidth();
    int getVideoHeight();
    KsImage getVideoCoverImage();
    List<KsImage> getImageList();
    int getInteractionType();
    int getMaterialType();
    int getEcpm();
    void setBidEcpm(int ecpm);
    void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews, AdInteractionListener listener);

    interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);
        void onAdShow(KsNativeAd ad);
        void onDownloadTipsDialogShow();
        void onDownloadTipsDialogDismiss();
        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);
    }
}

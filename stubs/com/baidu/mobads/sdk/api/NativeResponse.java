// Stand-in for Baidu Mobads' native ad response (never handed out: the stand-ins load nothing).
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface NativeResponse {
    String getTitle();
    String getDesc();
    String getActButtonString();
    String getIconUrl();
    String getImageUrl();
    String getBaiduLogoUrl();
    String getBrandName();
    String getAppPackage();
    String getAppVersion();
    String getAppPrivacyLink();
    String getAppPermissionLink();
    int getMainPicWidth();
    int getMainPicHeight();
    List<String> getMultiPicUrls();
    int getAdActionType();
    String getAdMaterialType();
    MaterialType getMaterialType();
    void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener);

    enum MaterialType { NORMAL, VIDEO }

    interface AdInteractionListener {
        void onAdClick();
        void onADExposed();
        void onADExposureFailed(int code);
        void onADStatusChanged();
        void onAdUnionClick();
    }
}

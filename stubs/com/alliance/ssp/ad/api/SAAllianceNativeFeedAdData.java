// Stand-in for a loaded alliance SSP self-rendered feed ad (never handed out: the stand-in answers "no fill").
package com.alliance.ssp.ad.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public interface SAAllianceNativeFeedAdData {
    String getTitle();
    String getDesc();
    List<String> getImgUrl();
    String getECPM();
    String getApkName();
    String getVersionName();
    String getAppIntro();
    String getAppPublisher();
    String getPermissionUrl();
    String getPrivacyUrl();
    NMPlayerView getNmApAdVideo(Context context);
    void registerPACAViews(Activity activity, ViewGroup container, List<View> clickViews, NMNativeADEventListener listener);
}

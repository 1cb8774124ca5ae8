/*
 * Copies a loaded Xy NativeAd response into the mediation SDK's self-render fields, then binds the
 * host's views to it. The constructor reads the title, description, button text, icon and image
 * data, plus app details for download ads. Because the response is fetched once there and kept,
 * the NativeAd must already be loaded. registerView later registers the host views with that
 * response, inserts the video view into the media container for video ads, and routes Xy show and
 * click events to the mediation callbacks.
 */
package com.xy.adn.gromore;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.xy.sdk.Listener;
import com.xy.sdk.NativeAd;
import com.xy.sdk.NativeResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 对接穿山甲时使用到的自渲染类
 */
public class XyFeedNativeAd extends MediationCustomNativeAd {
    private final NativeAd nativeAd;
    private final NativeResponse nativeResponse;

    public XyFeedNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        this.nativeResponse = nativeAd.getResponse();

        // 自渲染
        setExpressAd(false);
        // Title and description are set only when non-null. Action text and icon URL are passed on
        // even when null.
        if (nativeResponse.getTitle() != null) {
            setTitle(nativeResponse.getTitle());
        }

        if (nativeResponse.getDescription() != null) {
            setDescription(nativeResponse.getDescription());
        }

        setActionText(nativeResponse.getButtonText());
        setIconUrl(nativeResponse.getIconUrl());

        // 添加 app 对应的信息
        if (nativeResponse.isDownloadAd()) {
            setNativeAdAppInfo(getMediationNativeAdAppInfo());
        }

        // 视频样式设置
        if (nativeResponse.hasVideo()) {
            // Video ads keep only the image URL, without width or height. Video uses image mode 5;
            // a plain image uses 3.
            setImageUrl(nativeResponse.getImageUrl());
            setAdImageMode(5);

        } else {
            setImageUrl(nativeResponse.getImageUrl());
            setImageWidth(nativeResponse.getImageWidth());
            setImageHeight(nativeResponse.getImageHeight());
            setAdImageMode(3);
        }

        // Download ads use interaction type 4 and all others use 2, following the same
        // isDownloadAd() check as the app info above.
        setInteractionType(nativeResponse.isDownloadAd() ? 4 : 2);
    }

    /**
     * 创建广告展示的 APP 信息
     * @return
     */
    private MediationNativeAdAppInfo getMediationNativeAdAppInfo() {
        // Each app field is copied straight from the response without null checks. The result is
        // attached only for download ads.
        MediationNativeAdAppInfo info = new MediationNativeAdAppInfo();
        info.setAppName(nativeResponse.getAppName());
        info.setAuthorName(nativeResponse.getDeveloper());
        info.setVersionName(nativeResponse.getAppVersion());
        info.setPackageSizeBytes(nativeResponse.getAppSize());
        info.setPrivacyAgreement(nativeResponse.getPrivacyUrl());
        info.setPermissionsUrl(nativeResponse.getPermissionUrl());
        info.setFunctionDescUrl(nativeResponse.getAppDescURL());

        return info;
    }

    /**
     * nativeAd 存在时视为广告已就绪
     */
    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // The ad is ready as soon as the wrapper holds its NativeAd; the base check is the
        // fallback.
        if (nativeAd != null) {
            return MediationConstant.AdIsReadyStatus.AD_IS_READY;
        } else {
            return super.isReadyCondition();
        }
    }

    @Override
    public void registerView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews,
                             List<View> mediaViews, MediationViewBinder mediationViewBinder) {
        super.registerView(activity, container, clickViews, creativeViews, mediaViews, mediationViewBinder);

        // Click, creative and media views are merged into one list in that order. Null or empty
        // lists are skipped, and a view listed twice is added twice.
        List<View> allViews = new ArrayList<>();
        if (clickViews != null && !clickViews.isEmpty()) {
            allViews.addAll(clickViews);
        }

        if (creativeViews != null && !creativeViews.isEmpty()) {
            allViews.addAll(creativeViews);
        }

        if (mediaViews != null && !mediaViews.isEmpty()) {
            allViews.addAll(mediaViews);
        }

        // All views reach the Xy response as a single list, so it receives no split between click,
        // creative and media views. The third argument is null.
        nativeResponse.registerViews(container, allViews, null);

        // 视频需要添加到媒体视图中
        if (nativeResponse.hasVideo()) {
            // Requires the binder's mediaViewId to name a FrameLayout inside container. The video
            // view is added to fill it in both directions.
            FrameLayout frameLayout = container.findViewById(mediationViewBinder.mediaViewId);
            frameLayout.addView(nativeResponse.getVideoView(), ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }

        // 设置事件监听
        nativeAd.setListener(new Listener() {
            @Override
            public void onClicked() {
                callAdClick();
            }

            @Override
            public void onShown() {
                callAdShow();
            }

        });
    }

}

// Stand-in for the ByteDance/Pangle mediation SDK, for build and tests; it makes no network calls.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBase;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomNativeDislikeDialog;

import java.util.List;

/** One ad a custom native loader hands over: the fields it was given and the calls it made. */
public abstract class MediationCustomNativeAd extends MediationCustomBase {
    private String title, description, actionText, iconUrl, imageUrl, packageName, source;
    private int imageWidth, imageHeight, videoWidth, videoHeight, adImageMode, interactionType;
    private List<String> imageList;
    private boolean expressAd;
    private double biddingPrice;
    private MediationNativeAdAppInfo nativeAdAppInfo;
    private MediationCustomNativeDislikeDialog dislikeDialog;

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public String getDescription() { return description; }

    public void setDescription(String description) { this.description = description; }

    public void setActionText(String actionText) { this.actionText = actionText; }

    public void setIconUrl(String iconUrl) { this.iconUrl = iconUrl; }

    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }

    public void setPackageName(String packageName) { this.packageName = packageName; }

    public String getSource() { return source; }

    public void setSource(String source) { this.source = source; }

    public void setImageWidth(int imageWidth) { this.imageWidth = imageWidth; }

    public void setImageHeight(int imageHeight) { this.imageHeight = imageHeight; }

    public void setVideoWidth(int videoWidth) { this.videoWidth = videoWidth; }

    public void setVideoHeight(int videoHeight) { this.videoHeight = videoHeight; }

    public int getAdImageMode() { return adImageMode; }

    public void setAdImageMode(int adImageMode) { this.adImageMode = adImageMode; }

    public void setInteractionType(int interactionType) { this.interactionType = interactionType; }

    public List<String> getImageList() { return imageList; }

    public void setImageList(List<String> imageList) { this.imageList = imageList; }

    public boolean isExpressAd() { return expressAd; }

    public void setExpressAd(boolean expressAd) { this.expressAd = expressAd; }

    public double getBiddingPrice() { return biddingPrice; }

    public void setBiddingPrice(double biddingPrice) { this.biddingPrice = biddingPrice; }

    public void setNativeAdAppInfo(MediationNativeAdAppInfo info) { this.nativeAdAppInfo = info; }

    public void setDislikeDialogCallBack(MediationCustomNativeDislikeDialog dialog) { this.dislikeDialog = dialog; }

    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    public void render() {
    }

    public View getExpressView() {
        return null;
    }

    public boolean hasDislike() {
        return false;
    }

    public void registerView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews,
            List<View> directDownloadViews, MediationViewBinder viewBinder) {
    }

    /**
     * The call methods below only append a line to getReports(), while the real SDK ones pass each
     * event on to the mediation layer and the app's listeners.
     */
    public final void callAdShow() { report("callAdShow()"); }

    public final void callAdClick() { report("callAdClick()"); }

    public final void callDislikeShow() { report("callDislikeShow()"); }

    public final void callDislikeSelected(int position, String value) { report("callDislikeSelected(" + position + ", " + value + ")"); }

    public final void callRenderSuccess(float width, float height) { report("callRenderSuccess(" + width + ", " + height + ")"); }

    /**
     * The view argument is dropped here, so only the code and message are recorded.
     */
    public final void callRenderFail(View view, int code, String message) { report("callRenderFail(" + code + ", " + message + ")"); }

    public final void callVideoStart() { report("callVideoStart()"); }

    public final void callVideoPause() { report("callVideoPause()"); }

    public final void callVideoResume() { report("callVideoResume()"); }

    public final void callVideoCompleted() { report("callVideoCompleted()"); }

    public final void callVideoError(int code, String message) { report("callVideoError(" + code + ", " + message + ")"); }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{source=" + source + ", express=" + expressAd + ", title=" + title
                + ", description=" + description + ", actionText=" + actionText + ", iconUrl=" + iconUrl
                + ", imageUrl=" + imageUrl + ", imageList=" + imageList + ", image=" + imageWidth + "x" + imageHeight
                + ", video=" + videoWidth + "x" + videoHeight + ", imageMode=" + adImageMode
                + ", interactionType=" + interactionType + ", packageName=" + packageName + ", price=" + biddingPrice
                + ", appInfo=" + (nativeAdAppInfo != null) + ", dislikeDialog=" + (dislikeDialog != null) + "}";
    }
}

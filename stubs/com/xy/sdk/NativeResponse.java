// Stands in for a missing part of the xy ad SDK: the material of a loaded native ad, read from the
// response's "native_adm" object, with click/impression tracking through UrlOpener. The stand-in
// never loads an ad, so nothing creates one.
package com.xy.sdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import org.json.JSONObject;

public class NativeResponse {
    private final Context context;
    private final AdResponse response;
    private final JSONObject adm;
    private final ListenerDispatcher listener;
    private final UrlOpener urlOpener;
    private final VideoControllerImpl videoController;

    NativeResponse(Context context, String adId, AdResponse response, ListenerDispatcher listener,
                   VideoControllerImpl videoController) {
        this.context = context;
        this.response = response;
        JSONObject nativeAdm = response.getNativeAdm();
        this.adm = nativeAdm != null ? nativeAdm : new JSONObject();
        this.listener = listener;
        this.urlOpener = new UrlOpener(context, adId, listener, response);
        this.videoController = videoController;
    }

    AdResponse getResponse() {
        return response;
    }

    String getVideoUrl() {
        return response.getVideoUrl();
    }

    public boolean hasVideo() {
        return response.hasVideo();
    }

    /** Actions 6 and 9 download an app (see UrlOpener). */
    public boolean isDownloadAd() {
        int action = response.getAction();
        return action == 6 || action == 9;
    }

    public String getTitle() {
        return adm.optString("title", null);
    }

    public String getDescription() {
        return adm.optString("description", null);
    }

    public String getButtonText() {
        return adm.optString("button_text", null);
    }

    public String getIconUrl() {
        return adm.optString("icon_url", null);
    }

    public String getImageUrl() {
        return adm.optString("image_url", null);
    }

    public int getImageWidth() {
        return adm.optInt("image_width");
    }

    public int getImageHeight() {
        return adm.optInt("image_height");
    }

    public String getAppName() {
        return adm.optString("app_name", null);
    }

    public String getDeveloper() {
        return adm.optString("developer", null);
    }

    public String getAppVersion() {
        return adm.optString("app_version", null);
    }

    public long getAppSize() {
        return adm.optLong("app_size");
    }

    public String getPrivacyUrl() {
        return adm.optString("privacy_url", null);
    }

    public String getPermissionUrl() {
        return adm.optString("permission_url", null);
    }

    public String getAppDescURL() {
        return adm.optString("app_desc_url", null);
    }

    /** Taps on clickViews count as clicks once the container has been shown; closeView closes. */
    public void registerViews(ViewGroup container, List<View> clickViews, View closeView) {
        urlOpener.reset();
        urlOpener.pauseTracking(container);
        container.post(() -> urlOpener.trackImpression(container));
        for (View view : clickViews) {
            view.setOnTouchListener(urlOpener::onTouch);
            view.setOnClickListener(v -> urlOpener.trackClick(v, null));
        }
        if (closeView != null) {
            closeView.setOnClickListener(v -> listener.notifyClosed());
        }
    }

    public View getVideoView() {
        NativeVideoView view = new NativeVideoView(context);
        view.setResponse(this);
        view.setController(videoController);
        return view;
    }
}

// Stand-in for Baidu's news-content (CPU) feed manager: a page request answers on the main thread through onAdError (no data).
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.List;

public class NativeCPUManager {
    private final CPUAdListener listener;

    public NativeCPUManager(Context context, String appsid, CPUAdListener listener) {
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest request) {
    }

    public void setRequestTimeoutMillis(int millis) {
    }

    /**
     * Always posts onAdError on the main thread; Baidu's manager fetches the page.
     */
    public void loadAd(int pageIndex, int channelId, boolean isShowAd) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdError(
                "no data for channel " + channelId + " page " + pageIndex, BDAdConfig.NO_FILL));
    }

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> list);
        void onAdError(String msg, int code);
        void onDisLikeAdClick(int position, String reason);
        void onExitLp();
        void onLpCustomEventCallBack(HashMap<String, Object> data, DataPostBackListener postBack);
        void onVideoDownloadSuccess();
        void onVideoDownloadFailed();
    }

    public interface DataPostBackListener {
    }
}

// Stand-in for Baidu's news-content (CPU) web view: an empty view whose requestData answers on the main thread through loadDataError.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.util.Map;

public class CpuAdView extends RelativeLayout {
    private int channelId;
    private CpuAdViewInternalStatusListener listener;

    public CpuAdView(Context context) {
        super(context);
    }

    public CpuAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CpuAdView(Context context, String appsid, int channelId, CPUWebAdRequestParam param,
            CpuAdViewInternalStatusListener listener) {
        super(context);
        this.channelId = channelId;
        this.listener = listener;
    }

    /**
     * Fails every time, posted to the main thread; Baidu's view loads the channel's content.
     */
    public void requestData() {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.loadDataError("no data for channel " + channelId));
        }
    }

    public interface CpuAdViewInternalStatusListener {
        void loadDataError(String msg);
        void onAdImpression(String msg);
        void onAdClick();
        void onContentImpression(String msg);
        void onContentClick();
        void onExitLp();
        void onLpContentStatus(Map<String, Object> status);
    }
}

// Stand-in for Baidu's news-content (CPU) channel list loader: the list request answers on the main thread through onChannelListError.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class CpuChannelListManager {
    private final CpuChannelListListener listener;

    public CpuChannelListManager(Context context, CpuChannelListListener listener) {
        this.listener = listener;
    }

    public void loadChannelList(String appsid, String subChannelId) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onChannelListError("no channel list", BDAdConfig.NO_FILL));
    }

    public interface CpuChannelListListener {
        void onChannelListLoaded(List<CpuChannelResponse> channels);
        void onChannelListError(String msg, int code);
    }
}

// Stand-in for the alliance SSP SDK's native ad video view: a plain FrameLayout holding its listener.
package com.alliance.ssp.ad.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NMPlayerView extends FrameLayout {
    private NMAPAdNativeVideoViewListener listener;

    public NMPlayerView(Context context) {
        super(context);
    }

    public NMPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stored: no video callback is ever made here, unlike the SDK's playing view.
     */
    public void setNMApAdNativeVideoviewListener(NMAPAdNativeVideoViewListener listener) {
        this.listener = listener;
    }

    public interface NMAPAdNativeVideoViewListener {
        void onVideoLoading();
        void onVideoReady();
        void onVideoStart();
        void onVideoPause();
        void onVideoResume();
        void onVideoCompleted();
        void onVideoStop();
        void onVideoError(int code);
    }
}

// Stand-in for the ByteDance/Pangle ad SDK, for build and tests; it makes no network calls.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

/** Every request answers "no fill" through the listener's own error callback, on the main thread. */
public class TTAdNative {
    public static final int NO_FILL = 20001;
    public static final String NO_FILL_MSG = "no fill";

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        @Deprecated
        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    TTAdNative() {
    }

    /**
     * Every load below routes its fixed no-fill error through here to the main thread; Pangle's
     * SDK makes a network request instead.
     */
    private static void answer(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener l) {
        if (l != null) answer(() -> l.onError(NO_FILL, NO_FILL_MSG));
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener l) {
        if (l != null) answer(() -> l.onError(NO_FILL, NO_FILL_MSG));
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener l) {
        if (l != null) answer(() -> l.onError(NO_FILL, NO_FILL_MSG));
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener l) {
        if (l != null) answer(() -> l.onError(NO_FILL, NO_FILL_MSG));
    }

    /**
     * The timeout is ignored, since the failure is posted at once.
     */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener l, int timeout) {
        if (l != null) answer(() -> l.onSplashLoadFail(new CSJAdError(NO_FILL, NO_FILL_MSG)));
    }
}

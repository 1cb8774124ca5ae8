// Stand-in for the Kuaishou ad SDK entry point: init and start succeed through their callbacks; every ad request answers "no fill".
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {
    /** Error code of the stand-in's "no fill" answer. */
    public static final int NO_FILL = 204;

    private static SdkConfig config;

    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager() {
        public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener l) { l.onError(NO_FILL, noFill(scene)); }
        public void loadInterstitialAd(KsScene scene, InterstitialAdListener l) { l.onError(NO_FILL, noFill(scene)); }
        public void loadNativeAd(KsScene scene, NativeAdListener l) { l.onError(NO_FILL, noFill(scene)); }
        public void loadConfigFeedAd(KsScene scene, FeedAdListener l) { l.onError(NO_FILL, noFill(scene)); }
        public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener l) { l.onError(NO_FILL, noFill(scene)); }
    };

    private static String noFill(KsScene scene) {
        return "no fill for posId " + scene.getPosId();
    }

    /**
     * This stub reports success at once and ignores the app id, while the Kuaishou SDK can report
     * onFail instead.
     */
    public static void init(Context context, SdkConfig sdkConfig) {
        config = sdkConfig;
        if (sdkConfig.initCallback != null) sdkConfig.initCallback.onSuccess();
    }

    public static void start() {
        if (config != null && config.startCallback != null) config.startCallback.onSuccess();
    }

    public static String getSDKVersion() {
        return "stand-in";
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}

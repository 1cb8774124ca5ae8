/*
 * Loads feed ads from the Xy SDK for the mediation SDK's custom-network native slot. Each slot
 * goes one of two ways: template rendering through FeedAd wrapped in XyFeedExpressAd, or
 * self-rendering through NativeAd wrapped in XyFeedNativeAd. The work runs inside a Runnable
 * handed to ThreadUtils.runOnThreadPool, with the slot id taken from the service config. When the
 * Xy ad reports a load, the wrapper is built, given the Xy price if client bidding is on, and
 * passed to callLoadSuccess as a one-element list. Later show, click and video events from the Xy
 * listeners are forwarded to that wrapper, so the wrapper fields are shared between the load
 * Runnable and those callbacks.
 */
package com.xy.adn.gromore;

import android.content.Context;

import cn.garsano.android.weather.common.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.xy.sdk.FeedAd;
import com.xy.sdk.Listener;
import com.xy.sdk.NativeAd;
import com.xy.sdk.VideoController;
import com.xy.sdk.VideoListener;
import com.xy.sdk.utils.ThreadUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class XyFeedAdapter extends MediationCustomNativeLoader {

    // 自渲染使用的原生广告
    private NativeAd nativeAd;
    // 自渲染的广告对象
    private XyFeedNativeAd feedNativeAd;
    // 模板渲染使用的信息流广告
    private FeedAd feedAd;
    // 模板渲染对象
    private XyFeedExpressAd expressAd;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig mediationCustomServiceConfig) {
        // The whole load body runs in this Runnable, including listener setup and load(). The ad
        // and wrapper fields are written from here.
        ThreadUtils.runOnThreadPool(new Runnable() {
            @Override
            public void run() {
                // 广告位 id 取自自定义 ADN 的配置
                String slotId = mediationCustomServiceConfig.getADNNetworkSlotId();

                // 判断广告是否为模板渲染
                if (isExpressRender()) {
                    // Template branch. The Xy FeedAd supplies its own view, which XyFeedExpressAd
                    // later returns from getExpressView.
                    feedAd = new FeedAd(slotId);
                    feedAd.setListener(new Listener() {
                        @Override
                        public void onLoaded() {
                            // Each load produces exactly one wrapper, so the list handed to
                            // callLoadSuccess always holds a single ad.
                            List nativeAdDataList = new ArrayList();
                            expressAd = new XyFeedExpressAd(feedAd);
                            nativeAdDataList.add(expressAd);

                            // The price is set on the wrapper before callLoadSuccess hands it
                            // over. It is set only when getBiddingType() is 1.
                            if (isClientBidding()) {
                                int price = feedAd.getPrice();
                                expressAd.setBiddingPrice(price);
                            }

                            callLoadSuccess(nativeAdDataList);
                            Log.i("Xy", "feedAd.onLoaded()" + feedAd.getPrice());
                        }

                        @Override
                        public void onFailedToLoad(Exception e) {
                            // The error code is always 0; only the exception message tells
                            // failures apart.
                            callLoadFail(0, e.getMessage());
                            Log.i("Xy", "feedAd.onFailedToLoad()" + e.getMessage());
                        }

                        @Override
                        public void onShown() {
                            // expressAd is assigned only in onLoaded. This forwarder, and the
                            // video forwarders below, therefore rely on the Xy SDK reporting the
                            // load before any show, click or video event.
                            expressAd.callAdShow();
                            Log.i("Xy", "feedAd.onShown()");
                        }

                        @Override
                        public void onClicked() {
                            expressAd.callAdClick();
                        }

                        @Override
                        public void onClosed() {

                        }

                        @Override
                        public void onLeftApplication() {

                        }

                        @Override
                        public void onRendered() {
                            Log.i("Xy", "feedAd.onRendered()");
                        }

                    });

                    // Video events map as follows: start to start, play to resume, pause to pause,
                    // end to completed, and error to a video error with code 0 and an empty
                    // message. Load, break, volume and time updates are dropped.
                    feedAd.setVideoListener(new VideoListener() {
                        @Override
                        public void onVideoLoad(VideoController.Metadata metadata) {

                        }

                        @Override
                        public void onVideoStart() {
                            expressAd.callVideoStart();
                        }

                        @Override
                        public void onVideoPlay() {
                            expressAd.callVideoResume();
                        }

                        @Override
                        public void onVideoPause() {
                            expressAd.callVideoPause();
                        }

                        @Override
                        public void onVideoBreak() {

                        }

                        @Override
                        public void onVideoEnd() {
                            expressAd.callVideoCompleted();
                        }

                        @Override
                        public void onVideoError() {
                            expressAd.callVideoError(0, "");
                        }

                        @Override
                        public void onVideoVolumeChange(double volume, boolean isMuted) {

                        }

                        @Override
                        public void onVideoTimeUpdate(double currentTime, double duration) {

                        }
                    });

                    // Both listeners are attached before load(), so every load and video callback
                    // has a handler in place.
                    feedAd.load();
                    Log.i("Xy", "feedAd.load()");
                } else {

                    // Self-render branch. The NativeAd response is copied into XyFeedNativeAd's
                    // fields, and the host app lays out the views.
                    nativeAd = new NativeAd(slotId);
                    nativeAd.setListener(new Listener() {
                        @Override
                        public void onLoaded() {
                            List nativeAdDataList = new ArrayList();
                            // The wrapper reads nativeAd.getResponse() in its constructor, so it
                            // is built only here, after the Xy SDK reports the load.
                            feedNativeAd = new XyFeedNativeAd(nativeAd);

                            // Same order as the template branch: the price is set first, then the
                            // list is passed to callLoadSuccess.
                            if (isClientBidding()) {
                                int price = nativeAd.getPrice();
                                feedNativeAd.setBiddingPrice(price);
                            }

                            nativeAdDataList.add(feedNativeAd);
                            callLoadSuccess(nativeAdDataList);
                            Log.i("Xy", "nativeAd.onLoaded()");
                        }

                        @Override
                        public void onFailedToLoad(Exception e) {
                            callLoadFail(0, e.getMessage());
                            Log.i("Xy", "nativeAd.load()");
                        }
                    });

                    // Only start, play, pause and end are mapped here. feedNativeAd is assigned in
                    // onLoaded, and these handlers depend on that having run first.
                    nativeAd.setVideoListener(new VideoListener() {
                        @Override
                        public void onVideoStart() {
                            feedNativeAd.callVideoStart();
                        }

                        @Override
                        public void onVideoPlay() {
                            feedNativeAd.callVideoResume();
                        }

                        @Override
                        public void onVideoPause() {
                            feedNativeAd.callVideoPause();
                        }

                        @Override
                        public void onVideoEnd() {
                            feedNativeAd.callVideoCompleted();
                        }

                    });

                    nativeAd.load();
                    Log.i("Xy", "nativeAd.load()");
                }
            }
        });

    }

    /**
     * Bidding type 1 from the base loader counts as client bidding. Only then is the Xy price
     * attached to the loaded ad.
     */
    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    /**
     * Adds only logging to the base behaviour. The template wrapper XyFeedExpressAd has its own
     * receiveBidResult, which sends the Xy win or loss notice.
     */
    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
        super.receiveBidResult(win, winnerPrice, loseReason, extra);
        Log.i("Xy", "receiveBidResult win=" + win);
    }

}

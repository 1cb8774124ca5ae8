/*
 * Adapts KsAdSDK feed ads to the mediation framework's custom native loader, choosing per request
 * between a self-rendered native ad and a config-driven express feed ad. load runs entirely on a
 * background task. It parses the slot id, derives the requested width and asks for one ad. It then
 * wraps the first result in KsCustomNativeAd or KsCustomExpressAd, with the ad's ecpm as
 * biddingPrice, before reporting success. The raw ad is kept in ksNativeAd or ksFeedAd so that
 * receiveBidResult can pass the winning price back to it.
 */
package cn.garsano.android.ad.custom.kuaishou

import android.content.Context

import cn.garsano.android.ad.custom.Const
import cn.garsano.android.weather.common.thread.GlobalTask
import cn.garsano.android.weather.common.util.Log

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import com.example.advancedcalculator.util.ScreenUtils
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsFeedAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsNativeAd
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.model.NativeAdExtraData

class KsCustomerNative : MediationCustomNativeLoader() {
    internal val TAG = this::class.java.simpleName

    /**
     * Assigned inside the background task of load, before either request is made.
     */
    private lateinit var loader: KsLoadManager
    /**
     * The feed path sets ksFeedAd and the native path sets ksNativeAd, and each holds the first ad
     * of its list.
     */
    internal var ksFeedAd: KsFeedAd? = null
    internal var ksNativeAd: KsNativeAd? = null

    override fun load(context: Context?, adSlot: AdSlot, config: MediationCustomServiceConfig,) {
        GlobalTask.background {
        // A missing or non-numeric slot id, such as "abc", fails the load and leaves the
        // background lambda before anything is requested.
        val posId = config.adnNetworkSlotId.toLongOrNull() ?: run {
            callLoadFail(Const.LOAD_ERROR, "invalid slot id")
            return@background
        }
        loader = KsAdSDK.getLoadManager()
        val slotViewW = adSlot.expressViewAcceptedWidth
        val slotImgW = adSlot.imgAcceptedWidth
        // An image width above zero is used as it is. Otherwise the express view width is
        // converted with ScreenUtils.dip2px; for example, imgAcceptedWidth 0 and
        // expressViewAcceptedWidth 360 give dip2px(context, 360).
        val width = if (slotImgW > 0) slotImgW  else ScreenUtils.dip2px(context, slotViewW)
        Log.d(TAG, "loadConfigFeedAd slotViewW=$slotViewW slotImgW=$slotImgW width=$width")
        // When isNativeAd is true, the self-rendered native request is made; when it is false, the
        // express feed request is made.
        val isNativeAd = this@KsCustomerNative.isNativeAd
        if (isNativeAd) {
                // Both paths pass a height of -1, set the live status and live style extras to 1,
                // and request a single ad with adNum(1).
                loader.loadNativeAd(
                    KsScene.Builder(posId)
                    .width(width)
                    .height(-1)
                    .setNativeAdExtraData(
                        NativeAdExtraData()
                            .setShowLiveStatus(1)
                            .setShowLiveStyle(1)
                    ).adNum(1).build(),object :KsLoadManager.NativeAdListener{
                        override fun onError(code: Int, msg: String?) {
                            Log.d(TAG, "onError id=$posId code=$code msg=$msg")
                            callLoadFail(code, msg)
                        }

                        override fun onNativeAdLoad(ads: MutableList<KsNativeAd>?) {
                            // A null or empty list is reported as a failure with Const.LOAD_ERROR,
                            // so the list is never indexed.
                            if (ads.isNullOrEmpty()) {
                                callLoadFail(Const.LOAD_ERROR, "no ad")
                                Log.d(TAG, "onError ad list is empty")
                                return
                            }
                            ksNativeAd = ads[0]
                            // The ad's ecpm is widened to a Double, so 200 becomes 200.0, and is
                            // carried on the wrapper as biddingPrice.
                            var ecpm = 0.0
                            ecpm += ads[0].ecpm
                            Log.d(TAG, "onNativeLoad ecpm=$ecpm")
                            val nativeAd =
                                KsCustomNativeAd(ads[0],adSlot)
                            nativeAd.biddingPrice = ecpm
                            nativeAd.source = "ks"
                            // The wrapper is delivered to the mediation layer as a one-element
                            // list.
                            callLoadSuccess(arrayListOf(nativeAd))
                        }

                    })
        } else {
                loader.loadConfigFeedAd(
                    KsScene.Builder(posId).width(width)
                    .height(-1).setNativeAdExtraData(
                        NativeAdExtraData().setShowLiveStatus(1).setShowLiveStyle(1)
                    ).adNum(1).build(),object :KsLoadManager.FeedAdListener{
                        override fun onError(code: Int, msg: String?) {
                            Log.d(TAG, "onError id=$posId code=$code msg=$msg")
                            callLoadFail(code, msg)
                        }

                        override fun onFeedAdLoad(ads: MutableList<KsFeedAd>?) {
                            // As on the native path, a null or empty list fails the load before
                            // any ad is stored.
                            if (ads.isNullOrEmpty()) {
                                callLoadFail(Const.LOAD_ERROR, "no ad")
                                Log.d(TAG, "onError ad list is empty")
                                return
                            }
                            ksFeedAd = ads[0]
                            var ecpm = 0.0
                            ecpm += ads[0].ecpm
                            Log.d(TAG, "onNativeLoad ecpm=$ecpm")
                            // The express wrapper gets the same ecpm-derived biddingPrice and "ks"
                            // source as the native wrapper.
                            val expressAd = KsCustomExpressAd(ads[0])
                            expressAd.biddingPrice = ecpm
                            expressAd.source = "ks"
                            callLoadSuccess(arrayListOf(expressAd))
                            // The interaction listener is attached after success is reported.
                            // Clicks and shows are forwarded to the wrapper, while dislike and
                            // download-dialog events are only logged.
                            ksFeedAd?.setAdInteractionListener(object : KsFeedAd.AdInteractionListener{
                                override fun onAdClicked() {
                                    expressAd.callAdClick()
                                    Log.d(TAG, "onAdClicked")
                                }

                                override fun onAdShow() {
                                    expressAd.callAdShow()
                                    Log.d(TAG, "onAdShow")
                                }

                                override fun onDislikeClicked() {
                                    Log.d(TAG, "onDislikeClicked")
                                }

                                override fun onDownloadTipsDialogShow() {
                                    Log.d(TAG, "onDownloadTipsDialogShow")
                                }

                                override fun onDownloadTipsDialogDismiss() {
                                    Log.d(TAG, "onDownloadTipsDialogDismiss")
                                }

                            })
                        }

                    })
            }
        }
    }

    override fun receiveBidResult(win: Boolean, price: Double, reason: Int, extra: MutableMap<String, Any>?) {
        super.receiveBidResult(win, price, reason, extra)
        Log.d(TAG, "receiveBidResult win=$win price=$price reason=$reason")
        // On a win, the price is truncated to Int, so 35.7 becomes 35, and sent to whichever
        // stored ad is non-null. A loss reaches only the superclass and the log.
        if (win) {
            ksFeedAd?.setBidEcpm(price.toInt())
            ksNativeAd?.setBidEcpm(price.toInt())
        }
    }
}

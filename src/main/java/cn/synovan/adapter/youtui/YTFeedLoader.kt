/*
 * Adapts the SDK's feed ads to the mediation native-ad loader. load builds a fresh SAAllianceAd
 * from an Activity context and configures it from the slot config. It then requests either a
 * self-rendered native feed ad or an express feed ad, chosen by flags inherited from the base
 * loader. Results are wrapped in YtFeedNativeAd or YtFeedExpressAd and passed to callLoadSuccess,
 * and failures go to callLoadFail. receiveBidResult notifies the same saAllianceAd field, so bid
 * results reach the SDK only after load has created it.
 */
package cn.synovan.adapter.youtui

import android.app.Activity
import android.content.Context

import cn.garsano.android.ad.custom.Const
import cn.garsano.android.weather.common.ecpmDouble
import cn.garsano.android.weather.common.thread.GlobalTask
import cn.garsano.android.weather.common.util.Log

import com.alliance.ssp.ad.api.SAAllianceAd
import com.alliance.ssp.ad.api.SAAllianceAdParams
import com.alliance.ssp.ad.api.SAAllianceAdSdk
import com.alliance.ssp.ad.api.SAAllianceNativeFeedAdData
import com.alliance.ssp.ad.api.expressfeed.SAExpressFeedAd
import com.alliance.ssp.ad.api.expressfeed.SAExpressFeedAdLoadListener
import com.alliance.ssp.ad.api.nativead.SANativeFeedAdLoadListener
import com.alliance.ssp.ad.event.AdnTypeEnum
import com.alliance.ssp.ad.event.CurrencyEnum
import com.alliance.ssp.ad.event.LoseReasonEnum
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig

import java.util.HashMap

/**
 * 信息流广告 自定义适配器
 */
class YTFeedLoader : MediationCustomNativeLoader() {
    val TAG = this.javaClass.simpleName
    /**
     * Replaced on each load and kept so receiveBidResult reports to the same instance; null before
     * creation or if creation failed.
     */
    private var saAllianceAd:SAAllianceAd?=null
    /**
     * These hold the express view size taken from the slot and truncated to integers, and it
     * doubles as the requested image size; e.g. an accepted width of 360.7 becomes 360.
     */
    private var width = 0
    private var height = 0
    override fun load(
        context: Context?,
        adSlot: AdSlot,
        config: MediationCustomServiceConfig
    ) {
        Log.d(TAG, "load")
        // Only an Activity context proceeds; null or any other Context fails the load at once
        // without creating an SDK object.
        if (context == null || context !is Activity) {
            Log.d(TAG, "load error context is not activity")
            callLoadFail(Const.LOAD_ERROR, "p0 is not activity")
            return
        }
        GlobalTask.uiThread {
            saAllianceAd = SAAllianceAdSdk.getSAAllianceAdManager().createSAAllianceAd(context)
            if (saAllianceAd == null) {
                callLoadFail(Const.LOAD_ERROR, "create SAAllianceAd fail")
                Log.d(TAG, "create SAAllianceAd fail")
                return@uiThread
            }
            val saAllianceAdParams = SAAllianceAdParams()
            // The mediation slot id selects the SDK placement, and ads are always requested muted.
            saAllianceAdParams.posId = config.adnNetworkSlotId
            saAllianceAdParams.isMute = true
            // isNativeAd is checked first, so a slot flagged both native and express takes the
            // native path.
            if (isNativeAd) {
                saAllianceAd?.loadSANativeFeedAd(saAllianceAdParams, object : SANativeFeedAdLoadListener {
                    override fun onError(code: Int, msg: String?) {
                        Log.e(TAG, "onError, error code = $code, error msg = $msg")
                        callLoadFail(code, msg)
                    }

                    override fun onNativeFeedAdLoad(
                        saNativeFeedAdData: SAAllianceNativeFeedAdData?
                    ) {
                        // A null payload is treated as a load failure rather than an empty
                        // success.
                        if (saNativeFeedAdData == null) {
                            callLoadFail(Const.LOAD_ERROR, "load fail, saAllianceNativeFeedAdData is null")
                            Log.d(TAG, "load fail, saAllianceNativeFeedAdData is null")
                            return
                        }
                        Log.d(TAG, "YtFeedNativeAd loadSuccess ")
                        // Success always reports a one-element list wrapping the SDK data together
                        // with the slot and Activity.
                        callLoadSuccess(
                            arrayListOf(
                                YtFeedNativeAd(
                                    saNativeFeedAdData,
                                    adSlot,
                                    context
                                )
                            )
                        )
                    }

                    // Resource readiness is not reported onward; success was already reported in
                    // onNativeFeedAdLoad.
                    override fun onResourceLoad() {
                    }
                })
            } else if (isExpressRender) {
                width = adSlot.expressViewAcceptedWidth.toInt()
                height = adSlot.expressViewAcceptedHeight.toInt()
                // Only negative sizes fail here; a zero size still goes on to the request.
                if (width < 0 || height < 0) {
                    callLoadFail(Const.LOAD_ERROR, "img size not set or set error")
                    return@uiThread
                }
                saAllianceAdParams.imageAcceptedWidth = width
                saAllianceAdParams.imageAcceptedHeight = height
                Log.d(TAG, "loadSAExpressFeedAd img_width=${width} view_width=${adSlot.expressViewAcceptedWidth}")
                saAllianceAd?.loadSAExpressFeedAd(saAllianceAdParams, null, object : SAExpressFeedAdLoadListener
                    {
                        override fun onExpressFeedAdLoad(expressFeedAdList: MutableList<SAExpressFeedAd>?) {
                            // A null or empty list fails the load, so the index 0 reads below are
                            // always in range.
                            if (expressFeedAdList.isNullOrEmpty()) {
                                callLoadFail(Const.LOAD_ERROR, "load fail, SAExpressFeedAd is null")
                                Log.d(TAG, "SAExpressFeedAd is null")
                                return
                            }
                            Log.d(TAG, "YtFeedExpressAd loadSuccess ")
                            // Only the first express ad is used; its ecpm string, when present, is
                            // converted with ecpmDouble and passed as the price, and a null ecpm
                            // passes null.
                            callLoadSuccess(
                                arrayListOf(
                                    YtFeedExpressAd(
                                        expressFeedAdList[0],
                                        adSlot,
                                        context,
                                        expressFeedAdList[0].ecpm?.ecpmDouble()
                                    )
                                )
                            )
                        }

                       override fun onResourceLoad() {

                       }

                        override fun onError(code: Int, msg: String?) {
                            Log.e(TAG, "onError, error code = $code, error msg = $msg")
                            callLoadFail(code, msg)
                        }
                })

            } else {
                Log.e(TAG, "not available feed ad type")
            }
        }
    }

    /**
     * Forwards the mediation auction outcome to the SDK object from the last load, priced in CNY
     * and labelled as another network.
     */
    override fun receiveBidResult(
        isWin: Boolean,
        winnerPrice: Double,
        loserReason: Int,
        extra: MutableMap<String, Any?>?
    ) {
        super.receiveBidResult(isWin, winnerPrice, loserReason, extra)
        // The incoming map is copied into a HashMap; if extra is null or copying throws, an empty
        // or partial map is still sent.
        val extras = HashMap<String,Any?>()
        try {
            extra?.let { extras.putAll(it) }
        } catch (e: Exception) {
            Log.e(e.message)
        }
        if (isWin) {
            saAllianceAd?.notifyBiddingWin(
                winnerPrice.toFloat(),
                CurrencyEnum.CNY,
                AdnTypeEnum.OTHER_ADN,
                extras
            )
        } else {
            // Loss reason 1 maps to PRICE_LOW and every other value to LOAD_TIMEOUT; e.g.
            // loserReason 2 with winnerPrice 8.0 reports a timeout at 8.0f.
            saAllianceAd?.notifyBiddingLose(
                winnerPrice.toFloat(),
                CurrencyEnum.CNY,
                AdnTypeEnum.OTHER_ADN,
                if (loserReason == 1) LoseReasonEnum.PRICE_LOW else LoseReasonEnum.LOAD_TIMEOUT,
                extras
            )
        }
    }
}

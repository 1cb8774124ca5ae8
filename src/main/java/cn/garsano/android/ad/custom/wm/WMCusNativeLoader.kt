/*
 * Bridges an external native express SDK into the mediation native loader. load starts the SDK
 * request on a background thread. The anonymous listener wraps the fill in a WMExpressAd, reports
 * it to mediation, and later hands it the rendered view. w and h carry the slot's accepted size to
 * the render callback. Exposure and click are reported through the wrapper rather than the loader.
 */
package cn.garsano.android.ad.custom.wm

import android.content.Context
import android.view.View

import cn.garsano.android.ad.custom.Const
import cn.garsano.android.weather.common.thread.GlobalTask
import cn.garsano.android.weather.common.util.Log

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import com.talnobex.appsdkdex.ads.WMAdNativeExpress
import com.talnobex.common.Ilistener.XAdNativeExpressListener

/**
 * 网迈模板渲染信息流广告
 */
class WMCusNativeLoader : MediationCustomNativeLoader() {
    private val TAG = javaClass.simpleName

    /**
     * The SDK object; the listener also reads it for ecpm and wraps it.
     */
    private var wmExpressNative: WMAdNativeExpress? = null
    /**
     * Created in onAdRequest; exposure, click and render callbacks that arrive while it is null
     * are dropped.
     */
    private var expressAd: WMExpressAd? = null
    /**
     * The slot's accepted express width and height; they are 0 until load's background task copies
     * them.
     */
    private var w = 0F
    private var h = 0F

    override fun load(context: Context, adSlot: AdSlot, config: MediationCustomServiceConfig) {
        Log.d(TAG, "load ad id=${config.adnNetworkSlotId}")
        GlobalTask.background {
            loadExpressAd(context, config.adnNetworkSlotId)
            w = adSlot.expressViewAcceptedWidth
            h = adSlot.expressViewAcceptedHeight
        }
    }

    private fun loadExpressAd(context: Context, adId: String) {
        // Built with the caller's context; the listener reads and writes this loader's fields.
        wmExpressNative =
            WMAdNativeExpress(context, adId, object : XAdNativeExpressListener {
                override fun onAdRequest() {
                    Log.d(TAG, "onAdRequest ecpm=${wmExpressNative?.ecpm}")
                    // Without the SDK object there is no price and nothing to wrap, so no result
                    // is reported.
                    if (wmExpressNative == null) {
                        return
                    }
                    // Mediation takes a list; each fill reports exactly one ad.
                    val ads: MutableList<MediationCustomNativeAd> = ArrayList()
                    expressAd = WMExpressAd(wmExpressNative)
                    // With biddingType 1 the price is set from ecpm, e.g. ecpm 80 gives 80.0. The
                    // wrapper's init sets a price only when isClientBidding.
                    if (this@WMCusNativeLoader.biddingType == 1) {
                        expressAd?.setBiddingPrice(wmExpressNative!!.ecpm.toDouble())
                    }
                    ads.add(expressAd!!)
                    callLoadSuccess(ads)
                }

                override fun onExposure() {
                    Log.d(TAG, "onExposure")
                    expressAd?.callAdShow()
                }

                override fun onClick() {
                    Log.d(TAG, "onClick")
                    expressAd?.callAdClick()
                }

                override fun onNoAd(msg: String?) {
                    callLoadFail(Const.LOAD_ERROR, msg)
                    Log.d(TAG, "onNoAd msg=${msg}")
                }

                // Close is only logged; mediation gets no closed call.
                override fun onAdClose() {
                    Log.d(TAG, "onAdClose")
                }

                override fun onADIsVideo(isVideo: Boolean) {
                    Log.d(TAG, "onADIsVideo ${isVideo}")
                }

                override fun onRenderSuccess(
                    view: View?,
                    width: Int,
                    height: Int
                ) {
                    // The slot size w and h, not the SDK's width and height, goes to the wrapper;
                    // after this its isReadyCondition reports ready.
                    view?.let {
                        expressAd?.setExpressView(it, w, h)
                    }
                    Log.d(TAG, "onRenderSuccess w=${width} ,h=${height}")
                }
            })
    }
}

/*
 * Wraps one SDK native express ad as a mediation native ad. The native loader creates it on a fill
 * and later passes in the rendered view through setExpressView. Mediation then reads readiness,
 * the view and the render result from it. Destroy and bid wins are forwarded to the wrapped SDK
 * object.
 */
package cn.garsano.android.ad.custom.wm

import android.view.View

import cn.garsano.android.weather.common.util.Log

import com.bytedance.sdk.openadsdk.mediation.MediationConstant
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd
import com.talnobex.appsdkdex.ads.WMAdNativeExpress

/**
 * 网迈渲染广告
 */
class WMExpressAd(var wmNativeExpress: WMAdNativeExpress?) : MediationCustomNativeAd() {

    /**
     * Null until setExpressView runs; readiness depends only on this.
     */
    private var expressView: View? = null
    private var width = 0F
    private var height = 0F

    init {
        if (wmNativeExpress != null) {
            // A price from ecpm is set only under client bidding; a null SDK object leaves the
            // price unset.
            if (isClientBidding) {
                setBiddingPrice(wmNativeExpress!!.ecpm.toDouble())
            }
        }
        // Marks the ad as an express (template) ad and labels its source "wm".
        setExpressAd(true)
        setSource("wm")
    }


    override fun getExpressView(): View {
        Log.d("WMCusNativeLoader", "getExpressView expressView=$expressView")
        // Falls back to the superclass view while none has been set.
        return expressView ?: super.getExpressView()
    }

    fun setExpressView(view: View, w: Float, h: Float) {
        expressView = view
        width = w
        height = h
    }

    override fun render() {
        super.render()
        // Render success is reported at once with fixed size values, without waiting for the SDK
        // render callback.
        callRenderSuccess(-1f, -2f)
    }

    override fun isReadyCondition(): MediationConstant.AdIsReadyStatus {
        return if (expressView != null) {
            MediationConstant.AdIsReadyStatus.AD_IS_READY
        } else {
            MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroying the wrapper also destroys the underlying SDK ad.
        wmNativeExpress?.destroy()
    }


    override fun receiveBidResult(
        win: Boolean,
        winPrice: Double,
        loseReason: Int,
        extras: MutableMap<String, Any>?
    ) {
        super.receiveBidResult(win, winPrice, loseReason, extras)
        Log.d(
            "WMCusNativeLoader",
            "expressAd receiveBidResult win=$win, winPrice=$winPrice loseReason=$loseReason"
        )
        // Only a win is forwarded to the SDK.
        wmNativeExpress?.apply {
            if (win) {
                sendWinNotificationWithInfo(null)
            }
        }
    }
}

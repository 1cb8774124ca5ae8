/*
 * Bridges an external splash SDK into the mediation custom splash loader. load only constructs the
 * SDK ad on a background thread with this object as listener, and makes no separate load call. A
 * destroyed flag under this object's monitor blocks creation after onDestroy. showAd renders into
 * the given container on the UI thread. SDK callbacks are forwarded to mediation, both bid
 * outcomes go back to the SDK, and zoom-out events are only logged.
 */
package cn.garsano.android.ad.custom.wm

import android.content.Context
import android.view.ViewGroup

import cn.garsano.android.ad.custom.Const
import cn.garsano.android.weather.common.thread.GlobalTask
import cn.garsano.android.weather.common.util.Log
import cn.garsano.android.weather.module.app.MainApp

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import com.talnobex.appsdkdex.ads.WMAdSplashad
import com.talnobex.common.Ilistener.XAdSplashListener

/**
 * 网迈开屏自定义
 */
class WMCusSplashLoader : MediationCustomSplashLoader(), XAdSplashListener {
    private val TAG = javaClass.simpleName

    /**
     * Volatile because the ad is assigned on a background thread and read on the UI thread and in
     * callbacks.
     */
    @Volatile
    private var wmSplashAd: WMAdSplashad? = null

    /**
     * Touched only under synchronized(this); once it is true, load creates no ad.
     */
    private var destroyed = false

    override fun load(context: Context?, adSlot: AdSlot?, config: MediationCustomServiceConfig?) {
        Log.d(TAG, "load adId=${config?.adnNetworkSlotId}")
        GlobalTask.background {
            val activity = MainApp.getInstance().curActRef.get()
            // Shares the lock with onDestroy, so an ad is either never created or is created
            // before onDestroy and then destroyed by it.
            synchronized(this@WMCusSplashLoader) {
                if (!destroyed) wmSplashAd = WMAdSplashad(activity, config?.adnNetworkSlotId, this)
            }
        }
    }

    /**
     * Does nothing if the background task has not yet created the ad.
     */
    override fun showAd(container: ViewGroup?) {
        Log.i(TAG, "showAd")
        GlobalTask.uiThread {
            wmSplashAd?.show(container)
        }
    }

    /**
     * The flag is set before destroying, so a pending load cannot create a fresh ad later.
     */
    override fun onDestroy() {
        super.onDestroy()
        synchronized(this) {
            destroyed = true
        }
        wmSplashAd?.destroy()
    }

    /**
     * Unlike a win-only flow, both win and loss are reported to the SDK, each with null info.
     */
    override fun receiveBidResult(
        win: Boolean,
        winPrice: Double,
        loseReason: Int,
        extras: MutableMap<String, Any>?
    ) {
        super.receiveBidResult(win, winPrice, loseReason, extras)
        Log.d(TAG, "receiveBidResult win=${win} price-${winPrice}")
        if (win) {
            wmSplashAd?.sendWinNotificationWithInfo(null)
        } else {
            wmSplashAd?.sendLossNotificationWithInfo(null)
        }
    }

    /**
     * SDK fill becomes load success; with biddingType 1, ecpm 120 is sent as 120.0.
     */
    override fun onAdRequest() {
        Log.i(TAG, "onAdRequest ecpm=${wmSplashAd?.ecpm}")
        wmSplashAd?.apply {
            if (this@WMCusSplashLoader.biddingType == 1) {
                callLoadSuccess(this.ecpm.toDouble())  //bidding回调成功
            } else {
                callLoadSuccess()  //非bidding回调成功
            }
        }
    }

    override fun onExposure() {
        callSplashAdShow()
        Log.d(TAG, "onExposure")
    }

    override fun onClick() {
        callSplashAdClicked()
    }

    override fun onNoAd(msg: String?) {
        callLoadFail(Const.LOAD_ERROR, msg)
        Log.d(TAG, "onNoAd $msg")
    }

    override fun onAdDismissed() {
        callSplashAdDismiss()
        Log.d(TAG, "onAdDismissed")
    }

    /**
     * Zoom-out callbacks log the dismissal message, and mediation is told nothing.
     */
    override fun onAdZoomOut() {
        Log.d(TAG, "onAdDismissed")
    }

    override fun onAdZoomOutClick() {
        Log.d(TAG, "onAdDismissed")
    }

    override fun onAdZoomOutDismissed() {
        Log.d(TAG, "onAdDismissed")
    }
}

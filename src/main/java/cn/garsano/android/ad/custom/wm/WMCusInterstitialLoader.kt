/*
 * Bridges an external interstitial SDK into the mediation custom interstitial loader. load builds
 * the SDK ad on a background thread with this object as its listener, and each SDK callback is
 * forwarded to the matching mediation call method. A destroyed flag, guarded by this object's
 * monitor, stops a late background load from creating an ad after onDestroy. showAd runs on the UI
 * thread and does nothing until load has created the ad.
 */
package cn.garsano.android.ad.custom.wm

import android.app.Activity
import android.content.Context

import cn.garsano.android.ad.custom.Const
import cn.garsano.android.weather.common.thread.GlobalTask
import cn.garsano.android.weather.common.util.Log
import cn.garsano.android.weather.module.app.MainApp

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import com.talnobex.appsdkdex.ads.WMAdInterstitial
import com.talnobex.common.Ilistener.XAdInterstitialListener

/**
 * 网迈插屏自定义
 */
class WMCusInterstitialLoader : MediationCustomInterstitialLoader(), XAdInterstitialListener {
    private val TAG = "WMCustomerInterstitialLoader"

    /**
     * Volatile because the ad is assigned on a background thread but read on the UI thread in
     * showAd and in the SDK callbacks.
     */
    @Volatile
    private var wmInterstitialAd: WMAdInterstitial? = null

    /**
     * Read and written only inside synchronized(this); once it is true, load creates no new ad.
     */
    private var destroyed = false

    override fun load(context: Context?, adSlot: AdSlot?, config: MediationCustomServiceConfig?) {
        Log.d(TAG, "load ad id=${config?.adnNetworkSlotId}")
        GlobalTask.background {
            // The ad is built against the app-wide current activity, not the context argument.
            val activity = MainApp.getInstance().curActRef.get()
            // The same lock as onDestroy makes check-and-create atomic. If onDestroy wins, no ad
            // is created; otherwise onDestroy waits and then destroys the ad assigned here.
            synchronized(this@WMCusInterstitialLoader) {
                if (!destroyed) {
                    wmInterstitialAd = WMAdInterstitial(activity, config?.adnNetworkSlotId, this)
                    wmInterstitialAd?.load()
                }
            }
        }
    }

    override fun showAd(activity: Activity?) {
        Log.i(TAG, "showAd")
        GlobalTask.uiThread {
            wmInterstitialAd?.show(activity)
        }
    }

    /**
     * The SDK's fill signal becomes the mediation load success. Nothing is reported while the ad
     * reference is null. With biddingType 1, ecpm 150 is passed as price 150.0; any other type
     * reports success with no price.
     */
    override fun onAdRequest() {
        Log.i(TAG, "onAdRequest ecpm=${wmInterstitialAd?.ecpm}")
        wmInterstitialAd?.apply {
            if (this@WMCusInterstitialLoader.biddingType == 1) {
                callLoadSuccess(this.ecpm.toDouble())
            } else {
                callLoadSuccess()
            }
        }
    }

    override fun onExposure() {
        callInterstitialShow()
        Log.d(TAG, "onExposure ")
    }

    override fun onClick() {
        callInterstitialAdClick()
        Log.d(TAG, "onClick ")
    }

    override fun onNoAd(msg: String?) {
        callLoadFail(Const.LOAD_ERROR, msg)
        Log.d(TAG, "onNoAd msg=${msg}")
    }

    override fun onAdClose() {
        callInterstitialClosed()
        Log.d(TAG, "onAdClose ")
    }

    /**
     * The flag is set under the lock before destroying, so a pending background load cannot create
     * an ad afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG, "onDestroy ")
        synchronized(this) {
            destroyed = true
        }
        wmInterstitialAd?.destroy()
    }

    /**
     * Only a win is forwarded to the SDK; a loss reaches only the superclass and the log.
     */
    override fun receiveBidResult(
        win: Boolean,
        winPrice: Double,
        loseReason: Int,
        extras: MutableMap<String, Any>?
    ) {
        super.receiveBidResult(win, winPrice, loseReason, extras)
        Log.d(TAG, "receiveBidResult win=${win}")
        wmInterstitialAd?.apply {
            if (win) {
                sendWinNotificationWithInfo(null)
            }
        }
    }

}

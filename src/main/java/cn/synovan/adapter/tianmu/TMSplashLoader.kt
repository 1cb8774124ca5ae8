/*
 * Adapts Tianmu splash ads to the mediation framework's custom splash loader, with the class
 * itself acting as the SplashAdListener. load creates an immersive, muted SplashAd on the UI
 * thread and registers this object. The Tianmu callbacks below therefore arrive here and are
 * relayed as mediation load, show, click, skip and dismiss events. onAdReceive stores the
 * SplashAdInfo that showAd later attaches to the given container and renders.
 */
package cn.synovan.adapter.tianmu

import android.content.Context
import android.view.ViewGroup
import cn.garsano.android.ad.custom.Const
import cn.garsano.android.weather.common.thread.GlobalTask
import cn.garsano.android.weather.common.util.Log
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import com.tianmu.ad.SplashAd
import com.tianmu.ad.bean.SplashAdInfo
import com.tianmu.ad.error.TianmuError
import com.tianmu.ad.listener.SplashAdListener

class TMSplashLoader : MediationCustomSplashLoader(),SplashAdListener {

    private val TAG = "TMCustomerSplashLoader"
    private var splash: SplashAd? = null
    /**
     * Holds the last received splash ad and is written only in onAdReceive.
     */
    private var adInfo : SplashAdInfo? = null

    override fun load(
        context: Context,
        p1: AdSlot,
        config: MediationCustomServiceConfig
    ) {
        val adnNetworkSlotId = config.adnNetworkSlotId
        Log.d(TAG,"load id=$adnNetworkSlotId")
        GlobalTask.uiThread {
            splash = SplashAd(context)
            splash?.setImmersive(true)
            splash?.setMute(true)
            splash?.setListener(this)
            splash?.loadAd(adnNetworkSlotId)
            Log.d(TAG,"load ad splash=$splash")
        }
    }

    /**
     * The ad view is added to the container before render is called, both on the UI thread. A null
     * group skips the add, but render still runs.
     */
    override fun showAd(group: ViewGroup?) {
        Log.d(TAG,"showAd")
        GlobalTask.uiThread {
            group?.addView(adInfo?.splashAdView)
            adInfo?.render()
        }
    }

    override fun onAdExpose(ad: SplashAdInfo?) {
        Log.d(TAG,"onAdExpose")
        callSplashAdShow()
    }

    override fun onAdClick(ad: SplashAdInfo?) {
        Log.d(TAG,"onAdClick")
        callSplashAdClicked()
    }

    override fun onAdClose(ad: SplashAdInfo?) {
        Log.d(TAG,"onAdClose")
        callSplashAdDismiss()
    }

    /**
     * A null error still becomes a load failure, using the shared LOAD_ERROR code and the message
     * no ad, so the mediation layer gets an outcome either way.
     */
    override fun onAdFailed(error: TianmuError?) {
        Log.d(TAG,"onAdFailed msg="+error?.error)
        if (error != null) {
            callLoadFail(error.code,error.error)
        } else {
            callLoadFail(Const.LOAD_ERROR, "no ad")
        }
    }

    override fun onAdReceive(ad: SplashAdInfo?) {
        val ecpm = ad?.bidPrice ?: 0
        Log.d(TAG,"onAdReceive ecpm=$ecpm")
        adInfo = ad
        // A biddingType of 1 reports the received price (0 if absent); any other value reports
        // plain success.
        if(biddingType == 1) {
            callLoadSuccess(ecpm)
        }else {
            callLoadSuccess()
        }
    }

    override fun onAdSkip(ad: SplashAdInfo?) {
        Log.d(TAG,"onAdSkip")
        callSplashAdSkip()
    }

    /**
     * Countdown ticks are only logged.
     */
    override fun onAdTick(millisUntilFinished: Long) {
        Log.d(TAG,"onAdTick=$millisUntilFinished")
    }

    /**
     * Only the SplashAd is released and set to null here; adInfo keeps its reference.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG,"onDestroy")
        splash?.release()
        splash = null
    }

    /**
     * The bid outcome is passed to super and logged, and for splash ads no notice goes back to
     * Tianmu.
     */
    override fun receiveBidResult(
        winnd: Boolean,
        lossPrice: Double,
        adnId: Int,
        map: MutableMap<String, Any>?
    ) {
        super.receiveBidResult(winnd, lossPrice, adnId, map)
        Log.d(TAG,"receiveBidResult win=${winnd} winnerPrice=$lossPrice")
    }
}

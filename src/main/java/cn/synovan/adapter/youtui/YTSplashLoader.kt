/*
 * Bridges a splash ad SDK into the mediation framework's custom splash loader. load needs a
 * current activity, then on the UI thread creates the SDK ad object and starts a single-ad request
 * into a fresh container, with this class as the load listener. The SDK's load outcome becomes
 * callLoadFail or callLoadSuccess. A successful load also makes this class the interaction
 * listener, so show, click, skip and time-over events reach the framework. showAd displays through
 * the SDK object, receiveBidResult reports the auction outcome back to it, and onDestroy releases
 * the loaded ad on the UI thread.
 */
package cn.synovan.adapter.youtui

import android.content.Context
import android.view.ViewGroup
import android.widget.RelativeLayout

import cn.garsano.android.ad.custom.Const
import cn.garsano.android.weather.common.ecpmDouble
import cn.garsano.android.weather.common.thread.GlobalTask
import cn.garsano.android.weather.common.util.Log
import cn.garsano.android.weather.module.app.MainApp

import com.alliance.ssp.ad.api.SAAllianceAd
import com.alliance.ssp.ad.api.SAAllianceAdParams
import com.alliance.ssp.ad.api.SAAllianceAdSdk
import com.alliance.ssp.ad.api.splash.SASplashAd
import com.alliance.ssp.ad.api.splash.SASplashAdInteractionListener
import com.alliance.ssp.ad.api.splash.SASplashAdLoadListener
import com.alliance.ssp.ad.event.AdnTypeEnum
import com.alliance.ssp.ad.event.CurrencyEnum
import com.alliance.ssp.ad.event.LoseReasonEnum
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig

class YTSplashLoader : MediationCustomSplashLoader(), SASplashAdLoadListener,
    SASplashAdInteractionListener {
    private val TAG = javaClass.simpleName
    /**
     * SDK ad object created in load; showAd displays the splash through it and receiveBidResult
     * sends bid notices to it, and it stays null until the UI-thread task in load has run.
     */
    private var splash: SAAllianceAd? = null
    private var mSplashRootContainer: RelativeLayout? = null
    /**
     * Ad handed back by a successful load; it receives the interaction listener and is destroyed
     * in onDestroy.
     */
    private var splashAd: SASplashAd? = null
    override fun load(
        context: Context,
        adSlot: AdSlot?,
        config: MediationCustomServiceConfig
    ) {
        // The SDK ad is created against the current activity, so without one load reports
        // failure at once.
        val curAct = MainApp.instance.getCurActRef().get() ?: run {
            callLoadFail(Const.LOAD_ERROR, "no activity")
            return
        }
        Log.i(TAG, "load")
        // SDK creation and the load request are posted to the UI thread, so splash may still be
        // null right after load returns.
        GlobalTask.uiThread {
            splash = SAAllianceAdSdk.getSAAllianceAdManager().createSAAllianceAd(curAct)
            mSplashRootContainer = RelativeLayout(context.applicationContext)
            val params = SAAllianceAdParams()
            params.setAdCount(1)
            params.setPosId(config.adnNetworkSlotId)
            params.setMute(true)
            // Passing this routes the SDK's load outcome to this class's load listener methods
            // below.
            splash?.loadSASplashAd(params, mSplashRootContainer, 4000, this)
        }
    }

    override fun onError(p0: Int, p1: String?) {
        // The SDK's own error code and message go to the framework unchanged.
        callLoadFail(p0, p1)
        Log.d(TAG, "onError code=$p0 msg=$p1")
    }

    override fun onResourceLoad() {
        Log.d(TAG, "onResourceLoad")
    }

    override fun onTimeOut() {
        callLoadFail(Const.LOAD_ERROR, "TimeOut")
        Log.d(TAG, "onTimeOut")
    }

    override fun onSplashAdLoad(p0: SASplashAd?) {
        Log.d(TAG, "onSplashAdLoad ad=$p0 ecpm=${p0?.getECPM()}")
        // A null ad counts as a failed load, so success is never reported without an ad to keep.
        if (p0 == null) {
            callLoadFail(Const.LOAD_ERROR, "no ad")
            return
        }
        splashAd = p0
        // When biddingType is 1, the SDK's ECPM, converted by ecpmDouble, goes along with success;
        // otherwise success carries no price.
        if (biddingType == 1) {
            val ecpm = p0.getECPM()
            callLoadSuccess(ecpmDouble(ecpm))
        } else {
            callLoadSuccess()
        }
        // Interaction events are wired only to an ad that loaded; each callback below forwards one
        // event to the framework.
        splashAd?.setSplashAdInteractionListener(this)
    }

    override fun showAd(p0: ViewGroup?) {
        Log.d(TAG, "showAd")
        if (splash == null) {
            return
        }
        // A missing SDK object or a missing container ends the call without reporting anything.
        if (p0 == null) {
            return
        }
        GlobalTask.uiThread {
            // The container is cleared first so the splash is its only content.
            p0.removeAllViews()
            splash?.showSplash(p0)
        }
    }

    override fun onAdClick() {
        callSplashAdClicked()
        Log.d(TAG, "onAdClick")
    }

    override fun onAdShow() {
        callSplashAdShow()
        Log.d(TAG, "onAdShow")
    }

    /**
     * Time-over is reported as a dismissal, kept apart from the skip path below.
     */
    override fun onAdTimeOver() {
        callSplashAdDismiss()
        Log.d(TAG, "onAdTimeOver")
    }

    override fun onAdSkip() {
        callSplashAdSkip()
        Log.d(TAG, "onAdSkip")
    }

    override fun onDestroy() {
        GlobalTask.uiThread {
            splashAd?.destroy()
            splashAd = null
        }
    }

    override fun receiveBidResult(
        isWin: Boolean,
        price: Double,
        reason: Int,
        adnAdInfo: MutableMap<String, Any>?
    ) {
        super.receiveBidResult(isWin, price, reason, adnAdInfo)
        // The framework's ad info is copied into a HashMap for the SDK; if copying throws, the
        // error is logged and the notice still goes out with the map as it stands.
        val adInfo = HashMap<String, Any>()
        try {
            adnAdInfo?.let { adInfo.putAll(it.toMap()) }
        } catch (e: Exception) {
            Log.e(e.message)
        }
        if (isWin) {
            splash?.notifyBiddingWin(
                price.toFloat(),
                CurrencyEnum.CNY,
                AdnTypeEnum.OTHER_ADN,
                adInfo
            )
        } else {
            // reason 1 maps to PRICE_LOW and any other value to LOAD_TIMEOUT, so reason 2 gives
            // LOAD_TIMEOUT; the price is narrowed to Float and sent as CNY in both branches.
            splash?.notifyBiddingLose(
                price.toFloat(), CurrencyEnum.CNY,
                AdnTypeEnum.OTHER_ADN, if (reason == 1) {
                    LoseReasonEnum.PRICE_LOW
                } else LoseReasonEnum.LOAD_TIMEOUT, adInfo
            )
        }
    }
}

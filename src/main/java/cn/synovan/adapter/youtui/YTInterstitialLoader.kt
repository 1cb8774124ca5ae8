/*
 * Bridges the SDK's interstitial ad to the mediation interstitial loader and serves as both its
 * load and interaction listener. load creates an SAAllianceAd from an Activity and requests an ad.
 * onInterstitialAdLoad stores the ad, sets the ready flag and reports success, with a price in
 * bidding mode. Display callbacks forward to the matching mediation calls. isReadyCondition checks
 * the stored state, and receiveBidResult reports through the same SDK object.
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
import com.alliance.ssp.ad.api.interstitial.SAInterstitialAd
import com.alliance.ssp.ad.api.interstitial.SAInterstitialAdInteractionListener
import com.alliance.ssp.ad.api.interstitial.SAInterstitialAdLoadListener
import com.alliance.ssp.ad.event.AdnTypeEnum
import com.alliance.ssp.ad.event.CurrencyEnum
import com.alliance.ssp.ad.event.LoseReasonEnum
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.MediationConstant
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig

import java.util.HashMap
import java.util.concurrent.TimeUnit

class YTInterstitialLoader : MediationCustomInterstitialLoader(),
    SAInterstitialAdLoadListener, SAInterstitialAdInteractionListener {
    private val TAG = this.javaClass.simpleName
    /**
     * SDK object that loads, shows and receives bid results; replaced on each load.
     */
    private var interstitial: SAAllianceAd? = null
    /**
     * Set only after a non-null ad arrives; together with interstitialAd it decides readiness.
     */
    private var loadResult = false
    private var interstitialAd: SAInterstitialAd? = null
    override fun load(context: Context?, adSlot: AdSlot?, config: MediationCustomServiceConfig) {
        // Only an Activity context continues; anything else fails before any SDK object is
        // created.
        if (context==null || context !is Activity){
            Log.d(TAG, "load error context is not activity")
            callLoadFail(Const.LOAD_ERROR, "p0 is not activity")
            return
        }
        Log.d(TAG, "load")
        GlobalTask.uiThread {
            interstitial = SAAllianceAdSdk.getSAAllianceAdManager().createSAAllianceAd(context)
            if (interstitial == null) {
                callLoadFail(Const.LOAD_ERROR, "createSAAllianceAd error ")
                return@uiThread
            }
            val saAllianceAdParams = SAAllianceAdParams()
            saAllianceAdParams.posId = config.adnNetworkSlotId
            saAllianceAdParams.isMute = true
            // This loader itself is the load listener, so results come back through onError and
            // onInterstitialAdLoad.
            interstitial?.loadSAInterstitialAd(saAllianceAdParams, this)
        }
    }

    override fun onError(code: Int, msg: String?) {
        callLoadFail(code, msg)
        Log.d(TAG, "onError")
    }

    override fun onResourceLoad() {
        Log.d(TAG, "onResourceLoad")
    }

    /**
     * A null ad fails the load and leaves the ready state untouched.
     */
    override fun onInterstitialAdLoad(p0: SAInterstitialAd?) {
        Log.d(TAG, "onInterstitialAdLoad")
        if (p0 == null) {
            callLoadFail(Const.LOAD_ERROR, "noAd")
            return
        }
        interstitialAd = p0
        loadResult = true
        // biddingType 1 reports the ad's ecpm string, converted with ecpmDouble, as the price; any
        // other type reports success without a price.
        if (biddingType == 1){
            val ecpm: String = p0.ecpm
            callLoadSuccess(ecpm.ecpmDouble())
        }else{
            callLoadSuccess()
        }
        // The interaction listener is attached after success is reported and routes show, click
        // and dismiss events to the callbacks below.
        interstitialAd?.setInterstitialAdInteractionListener(this)
    }

    /**
     * Asks the SDK object from the last load to show the interstitial inside GlobalTask.uiThread;
     * nothing happens if no object was created.
     */
    override fun showAd(p0: Activity?) {
        Log.d(TAG, "showAd")
        GlobalTask.uiThread {
            interstitial?.showInterstitial(p0)
        }
    }

    override fun onAdShow() {
        Log.d(TAG, "onAdShow")
        callInterstitialShow()
    }

    override fun onAdClick() {
        Log.d(TAG, "onAdClick")
        callInterstitialAdClick()
    }

    override fun onAdDismiss() {
        Log.d(TAG, "onAdDismiss")
        callInterstitialClosed()
    }

    override fun onAdError(code: Int, msg: String?) {
        Log.e(TAG, "onAdError, error code = $code, error msg = $msg")
        callLoadFail(code, msg)
    }

    override fun onSkippedVideo() {
        Log.d(TAG, "onSkippedVideo")
    }

    /**
     * Readiness is computed in GlobalTask.background and awaited for at most 500 ms; a timeout or
     * any exception leaves the default AD_IS_NOT_READY.
     */
    override fun isReadyCondition(): MediationConstant.AdIsReadyStatus {
        var ready: MediationConstant.AdIsReadyStatus = MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY
        try {
            val task = GlobalTask.background<MediationConstant.AdIsReadyStatus> {
                // Ready needs both a stored ad and a successful load; once onDestroy clears the
                // ad, this is false.
                if (interstitialAd != null && loadResult) {
                    return@background MediationConstant.AdIsReadyStatus.AD_IS_READY
                }
                return@background MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY
            }
            ready = task.get(500, TimeUnit.MILLISECONDS)
        } catch (e: Exception) {
            Log.e(e.message)
        }
        return ready
    }

    /**
     * Destroys and drops the stored ad after the base cleanup, which also makes isReadyCondition
     * report not ready.
     */
    override fun onDestroy() {
        super.onDestroy()
        interstitialAd?.destroy()
        interstitialAd = null
    }

    override fun receiveBidResult(
        isWin: Boolean,
        winnerPrice: Double,
        loserReason: Int,
        extra: MutableMap<String, Any?>?
    ) {
        // Bid reporting matches the feed loader: the extras map is copied, prices are sent in CNY
        // as a float, and loss reason 1 maps to PRICE_LOW while any other value maps to
        // LOAD_TIMEOUT.
        super.receiveBidResult(isWin, winnerPrice, loserReason, extra)
        val extras = HashMap<String,Any?>()
        try {
            extra?.let { extras.putAll(it) }
        } catch (e: Exception) {
            Log.e(e.message)
        }
        if (isWin) {
            interstitial?.notifyBiddingWin(
                winnerPrice.toFloat(),
                CurrencyEnum.CNY,
                AdnTypeEnum.OTHER_ADN,
                extras
            )
        } else {
            interstitial?.notifyBiddingLose(
                winnerPrice.toFloat(),
                CurrencyEnum.CNY,
                AdnTypeEnum.OTHER_ADN,
                if (loserReason == 1) LoseReasonEnum.PRICE_LOW else LoseReasonEnum.LOAD_TIMEOUT,
                extras
            )
        }
    }
}

/*
 * Wraps the Oneway interstitial image ad as a custom interstitial for the mediation framework.
 * load picks an Activity, using the given context if it is one and otherwise the app's current
 * one. It then builds an OWInterstitialImageAd whose listener passes ready, show, click and close
 * events to the base-class reports, and starts loading. showAd and isReadyCondition both act on
 * the interstitialAd field, so before load creates it show does nothing and readiness is reported
 * as not ready. onDestroy releases the SDK ad.
 */
package cn.garsano.android.ad.custom.oneway

import android.app.Activity
import android.content.Context

import cn.garsano.android.weather.common.util.Log
import cn.garsano.android.weather.module.app.MainApp

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.MediationConstant
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig

import mobi.oneway.export.Ad.OWInterstitialImageAd
import mobi.oneway.export.AdListener.OWInterstitialImageAdListener
import mobi.oneway.export.enums.OnewayAdCloseType
import mobi.oneway.export.enums.OnewaySdkError

class OnewayCustomerInterstitial: MediationCustomInterstitialLoader() {
    /**
     * The runtime simple class name, used as the log tag.
     */
    private val TAG = this::class.java.simpleName
    private var interstitialAd: OWInterstitialImageAd? = null
    override fun load(
        context: Context?,
        adSlot: AdSlot?,
        mediationCustomServiceConfig: MediationCustomServiceConfig
    ) {
        val posId = mediationCustomServiceConfig.adnNetworkSlotId
        Log.d(TAG, "load ad id=$posId")
        // A non-Activity context falls back to the app's current Activity, which can be null once
        // the weak reference no longer holds one.
        val activity: Activity? = if (context is Activity) {
            context
        }else {
            MainApp.getInstance().curActRef.get()
        }
        // The field is assigned before loadAd is called below, so listener callbacks can read the
        // ecpm from interstitialAd.
        interstitialAd = OWInterstitialImageAd(
            activity,
            posId,
            object : OWInterstitialImageAdListener {
                override fun onAdReady() {
                    if (isClientBidding()) {
                        // In client bidding the Oneway ecpm is reported as a double, so 35 becomes
                        // 35.0.
                        callLoadSuccess(interstitialAd!!.ecpm.toDouble())
                    } else {
                        callLoadSuccess()
                    }
                    Log.d(TAG, "onAdReady ecpm=${interstitialAd?.ecpm}")
                }

                override fun onAdShow(s: String) {
                    callInterstitialShow()
                    Log.d(TAG, "onAdShow msg=$s")
                }

                override fun onAdClick(s: String) {
                    callInterstitialAdClick()
                    Log.d(TAG, "onAdClick msg=$s")
                }

                // Only close maps to the framework's closed report; onAdFinish below just logs.
                override fun onAdClose(s: String, onewayAdCloseType: OnewayAdCloseType) {
                    callInterstitialClosed()
                    Log.d(TAG, "onAdClose msg=$s closeType=${onewayAdCloseType.name}")
                }

                override fun onAdFinish(
                    s: String,
                    onewayAdCloseType: OnewayAdCloseType,
                    s1: String
                ) {
                    Log.d(TAG, "onAdFinish msg=$s closeType=${onewayAdCloseType.name} msg2=$s1")
                }

                override fun onSdkError(onewaySdkError: OnewaySdkError, s: String) {
                    // Joins the error name and the SDK text with a dash.
                    val msg = "${onewaySdkError.name}-$s"
                    // show and playback errors are not load failures
                    if (onewaySdkError != OnewaySdkError.SHOW_ERROR && onewaySdkError != OnewaySdkError.VIDEO_PLAYER_ERROR) {
                        callLoadFail(-1, msg)
                    }
                    Log.d(TAG, "onSdkError error=$onewaySdkError msg=$s")
                }
            })
        // Loading starts only after the listener has been passed to the constructor above.
        interstitialAd?.loadAd()
    }

    override fun showAd(activity: Activity?) {
        Log.d(TAG, "showAd")
        // Does nothing if load never created the ad; the activity passed here can differ from the
        // one used to build it.
        interstitialAd?.show(activity)
    }

    override fun isReadyCondition(): MediationConstant.AdIsReadyStatus {
        // A null ad counts as not ready.
        val isReady = interstitialAd?.isReady ?: false
        return if (isReady) {
            MediationConstant.AdIsReadyStatus.AD_IS_READY
        } else {
            MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG, "onDestroy")
        // Releases the Oneway ad after the base cleanup.
        interstitialAd?.destory()
    }

    fun isClientBidding(): Boolean {
        // Bidding type 1 means client bidding, the same value the splash loaders check; any other
        // value reports success without a price.
        return biddingType == 1
    }

    override fun receiveBidResult(
        win: Boolean,
        price: Double,
        reason: Int,
        extra: MutableMap<String, Any>?
    ) {
        super.receiveBidResult(win, price, reason, extra)
        Log.d(TAG, "receiveBidResult win=$win price=$price")
    }
}

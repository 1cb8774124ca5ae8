/*
 * Adapts a KsAdSDK interstitial ad to the mediation framework's custom interstitial loader. load
 * parses the slot id, requests an interstitial on a background task and stores the first returned
 * ad in interstitialAd. showAd, receiveBidResult and onDestroy then read that ad. showAd has an
 * effect only after a successful load, because it does nothing while interstitialAd is null.
 * onDestroy dismisses the ad's dialog and clears the reference on a background task, so calls
 * after it find no ad.
 */
package cn.garsano.android.ad.custom.kuaishou

import android.app.Activity
import android.content.Context

import cn.garsano.android.ad.custom.Const
import cn.garsano.android.weather.common.thread.GlobalTask
import cn.garsano.android.weather.common.util.Log

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import com.kwad.components.ad.interstitial.d_2
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsInterstitialAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsVideoPlayConfig

class KsCustomerInterstitial : MediationCustomInterstitialLoader() {
    /**
     * Simple name of the runtime class, used as the log tag for every message here.
     */
    internal val TAG = this::class.java.simpleName
    /**
     * Set by the load callback and cleared in onDestroy; while it is null, there is nothing to
     * show or to bid on.
     */
    internal var interstitialAd: KsInterstitialAd? = null
    /**
     * Assigned at the start of load, so reading it before load has run would throw.
     */
    private lateinit var loader: KsLoadManager
    override fun load(
        context: Context?,
        adSlot: AdSlot?,
        config: MediationCustomServiceConfig
    ) {
        loader = KsAdSDK.getLoadManager()
        // toLongOrNull yields null for an empty or non-numeric slot id, such as "12ab", which
        // takes the failure branch below instead of throwing.
        val posId = config.adnNetworkSlotId.toLongOrNull()
        Log.d(TAG, "load posId =$posId")
        if (posId == null) {
            callLoadFail(Const.LOAD_ERROR, "posId is null")
            return
        }
        // The request runs off the calling thread, and its callbacks report back through
        // callLoadFail or callLoadSuccess.
        GlobalTask.background {
            loader.loadInterstitialAd(KsScene.Builder(posId).build(), object :
                KsLoadManager.InterstitialAdListener {
                override fun onError(code: Int, msg: String?) {
                    callLoadFail(code, msg)
                }

                override fun onRequestResult(adNumber: Int) {
                    Log.d(TAG, "onRequestResult adNumber =$adNumber")
                }

                override fun onInterstitialAdLoad(ad: MutableList<KsInterstitialAd>?) {
                    // Only the first ad in the returned list is kept.
                    interstitialAd = ad?.get(0)
                    Log.d(TAG, "onInterstitialAdLoad ad=$interstitialAd")
                    interstitialAd?.let {
                        val ecpm = it.ecpm
                        Log.d(TAG, "onInterstitialAdLoad ecpm =$ecpm")
                        // bidding type 1: report the ad's own ecpm
                        if (biddingType == 1) {
                            // An ecpm of 150, for example, is reported as 150.0 so the mediation
                            // layer can rank this ad; other bidding types report success without a
                            // price.
                            callLoadSuccess(ecpm.toDouble())
                        } else {
                            callLoadSuccess()
                        }
                    }
                }
            })
        }
    }


    override fun showAd(activity: Activity?) {
        // With a null activity, no listener is set and nothing is shown.
        activity?.let {
            // The listener is attached before showInterstitialAd so that the show event reaches
            // the mediation callbacks.
            interstitialAd?.setAdInteractionListener(object : KsInterstitialAd.AdInteractionListener {
                override fun onAdClicked() {
                    callInterstitialAdClick()
                }

                override fun onAdShow() {
                    callInterstitialShow()
                }

                override fun onAdClosed() {
                    callInterstitialClosed()
                }

                // Both the close event and the page-dismiss event are reported to the mediation
                // layer as a close.
                override fun onPageDismiss() {
                    callInterstitialClosed()
                }

                override fun onSkippedAd() {

                }

                override fun onVideoPlayStart() {

                }

                override fun onVideoPlayEnd() {

                }

                override fun onVideoPlayError(code: Int, extra: Int) {
                    Log.d(TAG, "onVideoPlayError")
                }
            })
            interstitialAd?.showInterstitialAd(
                    it,
                    KsVideoPlayConfig.Builder().videoSoundEnable(false).build()
                )
            Log.d(TAG, "showInterstitialAd  className=${interstitialAd?.javaClass?.name}")
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG, "onDestroy")
        // Dismissal and clearing run on a background task after the superclass cleanup has been
        // called.
        GlobalTask.background {
            interstitialAd?.let {
                // Any failure of the by-name class or field lookup, such as ClassNotFoundException
                // or NoSuchFieldException, is caught and only logged.
                try {
                    // dismiss the SDK's dialog held in a private field
                    val hwClazz = Class.forName("com.kwad.components.ad.interstitial.b")
                    val field = hwClazz.getDeclaredField("hW")
                    field.isAccessible = true
                    val value = field.get(it)
                    if (value is d_2) {
                        value.dismiss()
                    } else {
                        Log.d(TAG, "hW className=${value.javaClass.name}")
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "$e")
                }
            }
            // The reference is cleared whether or not the dismiss succeeded, so a later showAd or
            // receiveBidResult does nothing.
            interstitialAd = null
        }
    }



    override fun receiveBidResult(
        win: Boolean,
        winnerPrice: Double,
        loseReason: Int,
        p3: MutableMap<String, Any>?
    ) {
        super.receiveBidResult(win, winnerPrice, loseReason, p3)
        Log.d(TAG, "setBidECPM()--->win?=$win winnerPrice=$winnerPrice loseReason=$loseReason")
        if (win) {
            // Only a win is passed on to the ad, and the price is truncated, so 12.9 becomes 12.
            interstitialAd?.setBidEcpm(winnerPrice.toInt())
        }
    }
}

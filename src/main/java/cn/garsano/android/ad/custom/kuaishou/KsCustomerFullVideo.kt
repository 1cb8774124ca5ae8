/*
 * Loads and shows Kuaishou full-screen video ads for the mediation layer. load parses the
 * mediation slot id as a numeric Kuaishou position id and requests an ad on a background thread.
 * The load callback stores the first ad, and the result callback reports success, with the ad's
 * eCPM when biddingType is 1. showAd waits for the stored ad, then attaches a listener on the UI
 * thread that forwards play and click events, and starts playback. receiveBidResult passes a
 * winning price back to the stored ad.
 */
package cn.garsano.android.ad.custom.kuaishou

import android.app.Activity
import android.content.Context

import cn.garsano.android.ad.custom.Const
import cn.garsano.android.weather.common.thread.GlobalTask
import cn.garsano.android.weather.common.util.Log

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo.MediationCustomFullVideoLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsFullScreenVideoAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsVideoPlayConfig

class KsCustomerFullVideo : MediationCustomFullVideoLoader() {

    /**
     * Assigned at the start of each load call; being lateinit, it may be used only after load has
     * run.
     */
    private lateinit var loader: KsLoadManager
    /**
     * Filled by onFullScreenVideoAdLoad and read by showAd and receiveBidResult. It stays null
     * until an ad has loaded.
     */
    private var interstitialAd: KsFullScreenVideoAd? = null
    private val TAG = javaClass.simpleName

    override fun load(
        context: Context?,
        adSlot: AdSlot?,
        serviceConfig: MediationCustomServiceConfig,
    ) {
        loader = KsAdSDK.getLoadManager()
        val adId = serviceConfig.getADNNetworkSlotId()
        // A slot id that does not parse as a Long, such as an empty one or one with letters, ends
        // the load with Const.LOAD_ERROR before any request is made.
        val posId = adId.toLongOrNull()
        Log.d(TAG, "load posId =$posId")
        if (posId == null) {
            callLoadFail(Const.LOAD_ERROR, "posId is null")
            return
        }
        GlobalTask.background {
            loader.loadFullScreenVideoAd(
                KsScene.Builder(posId).build(),
                object : KsLoadManager.FullScreenVideoAdListener {
                    override fun onError(p0: Int, msg: String?) {
                        callLoadFail(p0, msg)
                        Log.d(TAG, "onError code =$p0 ,msg=$msg")
                    }

                    // Only the first ad in the list is kept, and a null list leaves interstitialAd
                    // null.
                    override fun onFullScreenVideoAdLoad(adList: MutableList<KsFullScreenVideoAd>?) {
                        interstitialAd = adList?.get(0)
                        Log.d(TAG, "onFullScreenVideoAdLoad ad=${interstitialAd}")
                    }

                    // Load success is reported from here, not from the load callback. A null list
                    // or a null first ad reports nothing.
                    override fun onFullScreenVideoResult(adList: MutableList<KsFullScreenVideoAd>?) {
                        Log.d(TAG, "onRequestResult adNumber =$adList")
                        val ad = adList?.get(0)
                        Log.d(TAG, "onFullScreenVideoResult ad=${ad}")
                        if (ad != null) {
                            val ecpm = ad.getECPM()
                            Log.d(TAG, "onFullScreenVideoResult ecpm =$ecpm")
                            // With biddingType 1 the ad's own eCPM goes to mediation, so an eCPM
                            // of 500 becomes callLoadSuccess(500). Any other bidding type reports
                            // success without a price.
                            if (biddingType == 1) {
                                callLoadSuccess(ecpm)
                            } else {
                                callLoadSuccess()
                            }
                        }
                    }

                })
        }
    }

    override fun showAd(p0: Activity?) {
        // While no ad is stored, showAd runs itself again every 200 ms on a background thread. A
        // show request made before loading finishes is therefore delayed rather than dropped.
        if (interstitialAd == null) {
            GlobalTask.backgroundDelay({
                showAd(p0)
            }, 200)
        } else {
            GlobalTask.uiThread {
                // A null activity skips both the listener setup and playback.
                p0?.apply {
                    interstitialAd?.setFullScreenVideoAdInteractionListener(object :
                        KsFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                        override fun onAdClicked() {
                            callFullVideoAdClick()
                            Log.d(TAG, "onAdClicked ")
                        }

                        override fun onSkippedVideo() {
                            callFullVideoSkippedVideo()
                            Log.d(TAG, "onSkippedVideo ")
                        }

                        override fun onPageDismiss() {
                            callFullVideoAdClosed()
                            Log.d(TAG, "onPageDismiss ")
                        }

                        override fun onVideoPlayError(p0: Int, p1: Int) {
                            Log.d(TAG, "onVideoPlayError code=$p0 ,msg=$p1")
                            callFullVideoError()
                        }

                        override fun onVideoPlayEnd() {
                            callFullVideoComplete()
                            Log.d(TAG, "onVideoPlayEnd ")

                        }

                        override fun onVideoPlayStart() {
                            callFullVideoAdShow()
                            Log.d(TAG, "onVideoPlayStart ")

                        }

                    })
                    // The listener is attached before playback starts, so the start event reaches
                    // callFullVideoAdShow.
                    interstitialAd?.showFullScreenVideoAd(
                        this,
                        KsVideoPlayConfig.Builder().build()
                    )
                }
            }
        }

    }

    override fun receiveBidResult(win: Boolean, winnerPrice: Double, loseReason: Int, p3: MutableMap<String, Any>?) {
        super.receiveBidResult(win, winnerPrice, loseReason, p3)
        Log.d(
            TAG,
            "setBidECPM()--->win?=$win winnerPrice=$winnerPrice loseReason=$loseReason"
        )
        // The price is forwarded only on a win with a loaded ad, and it is truncated to Int, so
        // 12.9 becomes 12.
        if (interstitialAd != null && win) {
            interstitialAd?.setBidEcpm(winnerPrice.toInt())
        }
    }

}

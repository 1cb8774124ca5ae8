/*
 * Adapts a KsAdSDK splash ad to the mediation custom splash loader. load parses the slot id as a
 * Long, requests a splash ad on a background task, stores it in splashAd and reports success or
 * failure to mediation. showAd builds the ad view on the UI thread, attaches it full size to the
 * container, and forwards the ad's events as splash show, click, skip and dismiss callbacks.
 * receiveBidResult acts only after a successful load has set splashAd.
 */
package cn.garsano.android.ad.custom.kuaishou

import android.content.Context
import android.view.ViewGroup
import cn.garsano.android.ad.custom.Const
import cn.garsano.android.weather.common.thread.GlobalTask
import cn.garsano.android.weather.common.util.Log
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsSplashScreenAd

class KsCustomerSplash : MediationCustomSplashLoader() {

    /**
     * Set only in onSplashScreenAdLoad, so it stays null if loading fails or never completes, and
     * showAd and receiveBidResult both check for that.
     */
    var splashAd: KsSplashScreenAd? = null
    private lateinit var loader: KsLoadManager
    val TAG = javaClass.simpleName
    /**
     * Starts at -1 until onRequestResult overwrites it with the reported ad count.
     */
    private var requestResult = -1
    override fun load(
        context: Context?, adSlot: AdSlot?, serviceConfig: MediationCustomServiceConfig
    ) {
        loader = KsAdSDK.getLoadManager()

        val adnNetworkSlotId = serviceConfig.adnNetworkSlotId
        // A slot id that is not a decimal long, for example "12a", yields null, so the load is
        // reported as failed without calling the SDK.
        val posId = adnNetworkSlotId.toLongOrNull()
        Log.d(TAG, "load posId =${posId}")

        if (posId == null) {
            callLoadFail(Const.LOAD_ERROR, "posId is null")
            return
        }

        // The SDK request is issued inside GlobalTask.background rather than directly on the
        // caller's thread.
        GlobalTask.background {
            loader.loadSplashScreenAd(KsScene.Builder(posId).build(),
                object : KsLoadManager.SplashScreenAdListener {
                    override fun onError(code: Int, msg: String?) {
                        Log.d(TAG, "onError id=${adnNetworkSlotId} code =${code} msg=${msg}")
                        // The SDK code and message are joined into the failure text, so code 40003
                        // with msg "no fill" becomes "40003 ,no fill".
                        callLoadFail(Const.LOAD_ERROR, "$code ,$msg")
                    }

                    override fun onRequestResult(adNumber: Int) {
                        requestResult = adNumber
                        Log.d(TAG, "onRequestResult adNumber =${adNumber}")
                    }

                    override fun onSplashScreenAdLoad(splashScreenAd: KsSplashScreenAd?) {
                        splashAd = splashScreenAd
                        Log.d(TAG, "onSplashScreenAdLoad ad=${splashAd}")

                        splashScreenAd?.run {
                            val ecpm = this.ecpm
                            Log.d(TAG, "onSplashScreenAdLoad ecpm =${ecpm}")
                            // When biddingType equals 1, the ad's own ecpm is reported as the load
                            // price, so 350 becomes 350.0. Any other value reports success with no
                            // price. A null ad skips both calls, so mediation hears neither
                            // success nor failure.
                            if (biddingType == 1) {
                                callLoadSuccess(ecpm.toDouble())
                            } else {
                                callLoadSuccess()
                            }

                        }
                    }
                })
        }
    }

    override fun showAd(adContainer: ViewGroup) {
        //自渲染广告通过showAd回传到Mediation后，在这里调用展示广告
        //需要给adContainer传入对应的广告view
        Log.d(TAG, "showAd container=${adContainer}")

        // With no loaded ad there is nothing to show, so mediation is told the splash was
        // dismissed and the block below is skipped.
        if (splashAd == null) {
            callSplashAdDismiss()
        }

        splashAd?.run {
            // getView and addView work on views, so they run on the UI thread.
            GlobalTask.uiThread {
                Log.d(TAG, "showAd ad isAdEnable=${isAdEnable}")
                val splashView = getView(adContainer.context, object : KsSplashScreenAd.SplashScreenAdInteractionListener {
                    override fun onAdClicked() {
                        Log.d(TAG, "onAdClicked")
                        callSplashAdClicked()
                    }

                    override fun onAdShowError(code: Int, extra: String?) {
                        Log.d(TAG, "onAdShowError code=${code} msg=${extra}")
                        // A show error is reported to mediation as a skip rather than as a
                        // dismiss.
                        callSplashAdSkip()
                    }

                    override fun onAdShowEnd() {
                        Log.d(TAG, "onAdShowEnd")
                        callSplashAdDismiss()
                    }

                    override fun onAdShowStart() {
                        Log.d(TAG, "onAdShowStart")
                        callSplashAdShow()
                    }

                    override fun onSkippedAd() {
                        Log.d(TAG, "onSkippedAd")
                        callSplashAdSkip()
                    }

                    override fun onDownloadTipsDialogShow() {
                        Log.d(TAG, "onDownloadTipsDialogShow")
                    }

                    override fun onDownloadTipsDialogDismiss() {
                        Log.d(TAG, "onDownloadTipsDialogDismiss")
                    }

                    override fun onDownloadTipsDialogCancel() {
                        Log.d(TAG, "onDownloadTipsDialogCancel")
                    }

                })
                Log.d(TAG, "showAd adView=${splashView}")
                splashView.layoutParams =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                adContainer.addView(splashView)
            }
        }
    }

    override fun receiveBidResult(
        win: Boolean, winnerPrice: Double, loseReason: Int, extraInfo: Map<String, Any>?
    ) {
        super.receiveBidResult(win, winnerPrice, loseReason, extraInfo)
        //win：是否竞价胜利，winnerPrice：获胜方
        if (splashAd != null && win) {
            splashAd?.setBidEcpm(winnerPrice.toInt())
        }
    }

    private fun showAd() {

    }
}

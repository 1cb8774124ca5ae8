/*
 * Adapts a Beizi interstitial ad to the mediation SDK's custom interstitial loader. load builds
 * and requests the ad inside a GlobalTask.uiThread block, and its listener passes click, show,
 * close, failure and load events on to the mediation callbacks. showAd displays that ad, and
 * onDestroy releases it and sets a flag, so a load block that runs after destruction builds
 * nothing.
 */
package cn.garsano.android.ad.custom.beizibidding

import android.app.Activity
import android.content.Context
import cn.garsano.android.ad.custom.Const
import cn.garsano.android.weather.common.thread.GlobalTask
import cn.garsano.android.weather.common.util.Log
import cn.garsano.android.weather.module.app.MainApp
import com.beizi.fusion.InterstitialAd
import com.beizi.fusion.InterstitialAdListener
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig

class BzCustomerInterstitial : MediationCustomInterstitialLoader() {
    private val TAG = this.javaClass.simpleName

    /**
     * Assigned only inside load's block, so showAd needs that block to have run first.
     */
    private lateinit var loader: InterstitialAd
    /**
     * Set by onDestroy and checked when load's block runs, because the block is posted and may run
     * after the loader was destroyed.
     */
    private var destroyed = false

    override fun load(context: Context?, adSlot: AdSlot?, config: MediationCustomServiceConfig) {
        GlobalTask.uiThread {
            if (destroyed) return@uiThread
            // The activity comes from the app's current-activity reference, not from the context
            // argument, and may be null; it is passed to the ad unchanged.
            val act = MainApp.getInstance().curActRef.get()
            Log.i(TAG, "load() adid=${config.adnNetworkSlotId} activity=${act?.localClassName}")
            loader = InterstitialAd(act, config.adnNetworkSlotId, object : InterstitialAdListener {
                override fun onAdClick() {
                    callInterstitialAdClick()
                    Log.i(TAG, "onAdClick")
                }

                override fun onAdFailed(p0: Int) {
                    Log.i(TAG, "onAdFailed($p0)")
                    callLoadFail(p0, "no ad")
                }

                override fun onAdShown() {
                    Log.i(TAG, "onAdShown")
                    callInterstitialShow()
                }

                override fun onAdLoaded() {
                    Log.i(TAG, "onAdLoaded $context ecpm=${loader.getECPM()}")

                    // bidding type 1: report the ad's own eCPM as the bid price
                    if (biddingType == 1) {
                        // Adding 0.0 turns the integer eCPM into the Double price that
                        // callLoadSuccess takes, so an eCPM of 80 is reported as 80.0.
                        callLoadSuccess(loader.getECPM() + 0.0)
                    } else {
                        callLoadSuccess()
                    }

                }

                override fun onAdClosed() {
                    Log.i(TAG, "onAdClosed")
                    callInterstitialClosed()
                }
            }, 5000, 0).apply {
                setAdVersion(1)
            }
            loader.loadAd()
        }
    }

    override fun showAd(activity: Activity?) {
        // A null activity is reported through the load-failure callback with the render-failure
        // code.
        activity?.let { loader.showAd(it) } ?: run {
            this.callLoadFail(Const.RENDER_FAIL, "showAd act = null")
        }
    }

    override fun receiveBidResult(
        win: Boolean,
        winnerPrice: Double,
        lossReason: Int,
        extra: Map<String?, Any?>?
    ) {
        super.receiveBidResult(win, winnerPrice, lossReason, extra)
        val act = MainApp.getInstance().curActRef.get()
        Log.i(TAG, "sendBidResult win=$win ,price=$winnerPrice activity=$act")
        // Winning only logs; the ad is shown only through showAd.
        if (win && act != null) {
            Log.i(TAG, "win interstitialAd.show()")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyed = true
        // The flag is set before this check, so an ad that was never built is still kept from
        // being built later.
        if (::loader.isInitialized) loader.apply {
            destroy()
            Log.d(TAG, "onDestroy")
        }
    }
}

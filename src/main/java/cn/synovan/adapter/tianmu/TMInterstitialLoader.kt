/*
 * Adapts Tianmu interstitial ads to the mediation framework's custom interstitial loader. load
 * builds a muted InterstitialAd on the UI thread and wires a listener that maps Tianmu events onto
 * mediation callbacks. Receive becomes load success, failure becomes load fail, and expose, click
 * and close become show, click and closed. The received InterstitialAdInfo kept in tmAdInfo is
 * what showAd displays and what receiveBidResult notifies, so both do nothing until an ad has
 * arrived. onDestroy releases the ad and its info and clears both fields.
 */
package cn.synovan.adapter.tianmu

import android.app.Activity
import android.content.Context
import cn.garsano.android.weather.common.thread.GlobalTask
import cn.garsano.android.weather.common.util.Log
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import com.tianmu.ad.InterstitialAd
import com.tianmu.ad.bean.InterstitialAdInfo
import com.tianmu.ad.error.TianmuError
import com.tianmu.ad.listener.InterstitialAdListener

class TMInterstitialLoader : MediationCustomInterstitialLoader() {

    private val TAG = "TMCustomerInterstitialLoader"
    /**
     * Created anew on each load, then released and set to null in onDestroy.
     */
    private var tmInterstitial: InterstitialAd? = null
    /**
     * Set only in onAdReceive, so it stays null until an ad arrives and again after onDestroy.
     */
    private var tmAdInfo: InterstitialAdInfo? = null

    override fun load(
        context: Context,
        p1: AdSlot,
        config: MediationCustomServiceConfig
    ) {
        val adnNetworkSlotId = config.adnNetworkSlotId
        Log.d(TAG,"load adId = $adnNetworkSlotId")
        // The Tianmu ad object is created, configured and loaded on the UI thread.
        GlobalTask.uiThread {
            tmInterstitial = InterstitialAd(context)
            tmInterstitial?.setMute(true)
            tmInterstitial?.setListener(object : InterstitialAdListener {
                override fun onAdExpose(ad: InterstitialAdInfo?) {
                    callInterstitialShow()
                    Log.d(TAG,"onAdExpose")
                }

                override fun onAdClick(ad: InterstitialAdInfo?) {
                    callInterstitialAdClick()
                    Log.d(TAG,"onAdClick")
                }

                override fun onAdClose(ad: InterstitialAdInfo?) {
                    callInterstitialClosed()
                    Log.d(TAG,"onAdClose")
                }

                override fun onAdFailed(error: TianmuError) {
                    callLoadFail(error.code, error.error)
                    Log.i(TAG,"onAdFailed code="+error.code+", msg="+error.error)
                }

                override fun onAdReceive(ad: InterstitialAdInfo?) {
                    tmAdInfo = ad
                    // A missing ad falls back to 0, so a null ad with biddingType 1 still reports
                    // success with ecpm 0.
                    val ecpm = ad?.bidPrice ?: 0
                    Log.i(TAG,"onAdReceive ecpm=$ecpm")
                    // When biddingType is 1, the price goes up with the success callback; any
                    // other value reports success without a price.
                    if (biddingType == 1) {
                        callLoadSuccess(ecpm)
                    } else {
                        callLoadSuccess()
                    }
                }

                // Video progress events are only logged and are not forwarded to the mediation
                // layer.
                override fun onVideoStart(ad: InterstitialAdInfo?) {
                    Log.d(TAG,"onVideoStart")
                }

                override fun onVideoFinish(ad: InterstitialAdInfo?) {
                    Log.d(TAG,"onVideoFinish")
                }

                override fun onVideoPause(ad: InterstitialAdInfo?) {
                    Log.d(TAG,"onVideoPause")
                }

                override fun onVideoError(ad: InterstitialAdInfo?) {
                    Log.d(TAG,"onVideoError")
                }
            })
            tmInterstitial?.loadAd(adnNetworkSlotId)
        }
    }

    override fun showAd(activity: Activity?) {
        GlobalTask.uiThread {
            // The ad is shown only when it has been received, its overtime flag is false and an
            // activity is given. Otherwise the state is logged and no mediation callback fires.
            if (tmAdInfo != null && !tmAdInfo!!.isOvertime && activity != null) {
                tmAdInfo?.showInterstitial(activity)
                Log.i(TAG,"show interstitial")
            } else {
                Log.d(TAG,"showAd failed ad=$tmAdInfo overtime=${tmAdInfo?.isOvertime == true} activity=$activity")
            }
        }
    }

    /**
     * super runs first, then the ad and its info are released, so a later showAd or bid result
     * finds nothing to act on.
     */
    override fun onDestroy() {
        super.onDestroy()
        tmInterstitial?.release()
        tmInterstitial = null
        tmAdInfo?.release()
        tmAdInfo = null
        Log.d(TAG,"onDestroy")
    }

    override fun receiveBidResult(
        winnd: Boolean,
        lossPrice: Double,
        adnId: Int,
        map: MutableMap<String, Any>?
    ) {
        super.receiveBidResult(winnd, lossPrice, adnId, map)
        Log.i(TAG,"receiveBidResult win=${winnd} winnerPrice=$lossPrice")
        // Only a lost bid is reported back to Tianmu, through the stored ad info. A win sends
        // nothing here, and nothing is sent if no ad was received.
        if (!winnd) {
            tmAdInfo?.sendLossNotice(-1, 1)
        }
    }
}

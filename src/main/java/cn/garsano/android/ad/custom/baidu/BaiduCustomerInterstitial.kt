/*
 * Adapts Baidu's ExpressInterstitialAd to TTAdSdk's mediation custom interstitial loader, so the
 * mediation layer can load, show and bid on Baidu interstitials. load validates the slot id,
 * creates the ad, then registers its listener and starts loading on a background task. Baidu
 * events are forwarded to the matching call* methods. receiveBidResult passes the mediation bid
 * outcome on to Baidu, and onBiddingResult only logs Baidu's reply. All of these share the one
 * interstitialAd field, which onDestroy clears.
 */
package cn.garsano.android.ad.custom.baidu

import android.app.Activity
import android.content.Context

import cn.garsano.android.ad.custom.Const
import cn.garsano.android.weather.common.thread.GlobalTask
import cn.garsano.android.weather.common.util.Log

import com.baidu.mobads.sdk.api.BiddingListener
import com.baidu.mobads.sdk.api.ExpressInterstitialAd
import com.baidu.mobads.sdk.api.ExpressInterstitialListener
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig

class BaiduCustomerInterstitial : MediationCustomInterstitialLoader(), BiddingListener {
    private val TAG = javaClass.simpleName
    private var interstitialAd: ExpressInterstitialAd? = null
    override fun load(
        context: Context?,
        adSlot: AdSlot?,
        mediationCustomServiceConfig: MediationCustomServiceConfig
    ) {
        // The slot id must parse as a Long: "123" continues, while a non-numeric id fails the load
        // with Const.LOAD_ERROR before any ad is created.
        val posId = mediationCustomServiceConfig.adnNetworkSlotId.toLongOrNull()
        Log.d(TAG, "load posId =$posId")
        if (posId == null) {
            //创建广告失败
            callLoadFail(Const.LOAD_ERROR, "posId is null")
            return
        }
        // The ad is built with the original string id; the parsed Long is used only for the check.
        interstitialAd =
            ExpressInterstitialAd(
                context,
                mediationCustomServiceConfig.adnNetworkSlotId
            )
        // The listener and load run on a background task and reach the ad through ?., so if
        // onDestroy nulls the field first, nothing happens.
        GlobalTask.background {
            interstitialAd?.setLoadListener(object : ExpressInterstitialListener {
                override fun onADLoaded() {
                    Log.d(TAG, "onInterstitialAdLoad")
                    interstitialAd?.apply {
                        val ecpm = ecpmLevel
                        Log.d(TAG, "onInterstitialAdLoad ecpm =$ecpm")
                        // 1: bidding ad network, report the eCPM
                        if (biddingType == 1) {
                            // Bidding networks report the ad's eCPM with the success; other
                            // networks report success without a price.
                            callLoadSuccess(ecpm.toDouble())
                        } else {
                            callLoadSuccess()
                        }
                    }
                }

                // Both this and onNoAd report a load failure with Baidu's own code and message.
                override fun onAdFailed(code: Int, msg: String?) {
                    callLoadFail(code, msg)
                    Log.d(TAG, "onAdFailed code=$code ,msg=$msg")
                }

                override fun onAdClick() {
                    callInterstitialAdClick()
                }

                override fun onAdClose() {
                    // Closing the ad here and closing its landing page in onLpClosed both report
                    // the interstitial as closed.
                    callInterstitialClosed()
                }

                override fun onADExposed() {
                    callInterstitialShow()
                }

                override fun onAdCacheSuccess() {
                    //useless
                }

                override fun onAdCacheFailed() {
                    // A failure to cache the ad is reported as a load failure with
                    // Const.RENDER_FAIL.
                    callLoadFail(Const.RENDER_FAIL, "bd_cache_failed")
                }

                override fun onADExposureFailed() {
                    //useless

                }

                override fun onNoAd(code: Int, msg: String?) {
                    callLoadFail(code, msg)
                }

                override fun onLpClosed() {
                    callInterstitialClosed()
                }

            })
            interstitialAd?.load()
        }
    }

    override fun showAd(activity: Activity?) {

        // A null activity shows nothing and reports nothing.
        activity?.apply {
            interstitialAd?.show(this)
            Log.d(TAG, "showInterstitialAd  className=" + interstitialAd?.javaClass?.name)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ad is destroyed and then nulled, so later listener events and bid results through ?.
        // do nothing.
        interstitialAd?.destroy()
        interstitialAd = null
    }

    /**
     * 接收竞价结果
     *
     * @param win         true，竞价胜出;false，竞价失败
     * @param winnerPrice 胜出价格
     * @param loseReason  失败原因
     * @param extras      其他扩展信息，Map结构（一般情况下不使用）
     */
    override fun receiveBidResult(
        win: Boolean,
        winnerPrice: Double,
        loseReason: Int,
        extras: Map<String, Any>?
    ) {
        super.receiveBidResult(win, winnerPrice, loseReason, extras)
        Log.d(
            TAG,
            "setBidECPM()--->win?=$win winnerPrice=$winnerPrice loseReason=$loseReason"
        )
        interstitialAd?.apply {
            // Extras are copied into a new LinkedHashMap, and null extras give an empty map.
            val biddingAdExtraInfo: LinkedHashMap<String, Any> = LinkedHashMap()
            if (extras != null) {
                biddingAdExtraInfo.putAll(extras)
            }
            if (win) {
                // Passing this adapter as the BiddingListener routes Baidu's reply to
                // onBiddingResult.
                biddingSuccess(biddingAdExtraInfo, this@BaiduCustomerInterstitial)
            } else {
                biddingFail(biddingAdExtraInfo, this@BaiduCustomerInterstitial)
            }
        }
    }

    /**
     * Only logs Baidu's acknowledgement of the bid result; nothing is reported back to mediation.
     */
    override fun onBiddingResult(result: Boolean, msg: String?, extras: HashMap<String, Any>?) {
        Log.d(
            TAG,
            "onBiddingResult()--->bool?=$result msg=$msg"
        )
    }

}

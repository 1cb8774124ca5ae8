/*
 * Wraps one rewarded-video load in the mediation SDK. Each load first drops the ad held from the
 * previous load. It then passes a listener to the SDK that stores any ad it delivers before
 * forwarding each callback to the caller's listener. getGMRewardAd reads whatever that listener
 * last stored.
 */
package cn.garsano.android.weather.module.redpacket.util

import android.app.Activity

import cn.garsano.android.weather.common.util.Log

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot

/**
 * Loads one rewarded video at a time through the mediation SDK. The caller's listener gets every
 * load callback; the loaded ad is kept for getGMRewardAd until the next load or destroy.
 */
class AdRewardManager(private val activity: Activity, private val listener: TTAdNative.RewardVideoAdListener) {

    private var rewardAd: TTRewardVideoAd? = null

    fun loadAdWithCallback(adUnitId: String, orientation: Int) {
        // Freeing the old ad first means that at most one ad is held at a time.
        destroy()
        Log.d("AdRewardManager", "load reward video id=$adUnitId")
        val adSlot = AdSlot.Builder()
            .setCodeId(adUnitId)
            .setOrientation(orientation)
            .setMediationAdSlot(MediationAdSlot.Builder().build())
            .build()
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String?) {
                listener.onError(code, message)
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                // The ad is stored as soon as it loads, so getGMRewardAd can return it before the
                // cache callback arrives.
                rewardAd = ad
                listener.onRewardVideoAdLoad(ad)
            }

            // This overload carries no ad, so rewardAd is left as it is.
            override fun onRewardVideoCached() {
                listener.onRewardVideoCached()
            }

            override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                // The cached ad replaces the one stored at load.
                rewardAd = ad
                listener.onRewardVideoCached(ad)
            }
        })
    }

    fun getGMRewardAd(): TTRewardVideoAd? = rewardAd

    fun destroy() {
        // When no ad is held, nothing is destroyed. Either way the field is cleared.
        rewardAd?.mediationManager?.destroy()
        rewardAd = null
    }
}

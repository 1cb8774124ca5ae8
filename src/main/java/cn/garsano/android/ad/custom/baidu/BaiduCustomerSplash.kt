/*
 * Adapts a Baidu splash ad to the mediation SDK's custom splash loader. load creates the SplashAd
 * on a background task and relays Baidu's callbacks to the base class's call* methods. showAd
 * shows the ad into the given container on the UI thread. isReadyCondition checks readiness on a
 * background task with a bounded wait. receiveBidResult passes the mediation auction result back
 * to Baidu. The splashAD field is the only shared state: it is set asynchronously inside load, so
 * showAd and isReadyCondition see null until that task has run.
 */
package cn.garsano.android.ad.custom.baidu

import android.content.Context
import android.view.ViewGroup

import cn.garsano.android.ad.custom.Const
import cn.garsano.android.ad.custom.TTNumberUtil
import cn.garsano.android.weather.common.thread.GlobalTask
import cn.garsano.android.weather.common.util.Log

import com.baidu.mobads.sdk.api.BiddingListener
import com.baidu.mobads.sdk.api.SplashAd
import com.baidu.mobads.sdk.api.SplashInteractionListener
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.MediationConstant
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig

import java.util.concurrent.TimeUnit

class BaiduCustomerSplash : MediationCustomSplashLoader(), BiddingListener {

    val TAG = this::class.java.simpleName
    /**
     * Written on the background task in load, then read on the UI thread in showAd and on a
     * background task in isReadyCondition.
     */
    var splashAD:SplashAd? = null

    override fun load(p0: Context, p1: AdSlot, p2: MediationCustomServiceConfig) {
        GlobalTask.background{
            Log.d(TAG,"load ad adId=\$${p2.adnNetworkSlotId} ,context=$p0")
            splashAD = SplashAd(p0, p2.adnNetworkSlotId, object : SplashInteractionListener{
                override fun onADLoaded() {
                    Log.d(TAG,"onADLoaded ecpm=${splashAD?.ecpmLevel}")
                    // In bidding mode the success call carries ecpmLevel converted through
                    // TTNumberUtil; otherwise the success call carries no price.
                    if (isBidding()){
                        callLoadSuccess(TTNumberUtil.getValue(splashAD?.ecpmLevel))
                    }else{
                        callLoadSuccess()
                    }
                }

                override fun onAdSkip() {
                    callSplashAdSkip()
                }

                // A null message from Baidu is reported as "no ad".
                override fun onAdFailed(p0: String?) {
                    callLoadFail(Const.LOAD_ERROR, p0 ?: "no ad")
                    Log.d(TAG,"onAdFailed msg=${p0}")
                }

                override fun onAdPresent() {
                    callSplashAdShow()
                    Log.d(TAG,"onAdPresent")
                }

                override fun onAdDismissed() {
                    callSplashAdDismiss()
                    Log.d(TAG,"onAdDismissed")
                }

                override fun onAdClick() {
                    callSplashAdClicked()
                    Log.d(TAG,"onAdClick")
                }

                // Exposure, cache success and landing-page close are ignored; showing is reported
                // from onAdPresent instead.
                override fun onAdExposed() {
                }

                override fun onAdCacheSuccess() {
                }

                // A cache failure is reported as a load failure and also as a dismiss.
                override fun onAdCacheFailed() {
                    callLoadFail(Const.LOAD_ERROR, "cache failed")
                    callSplashAdDismiss()
                }

                override fun onLpClosed() {
                }

            }).apply { load() }
        }
    }

    override fun showAd(p0: ViewGroup?) {
        Log.d(TAG,"showAd splashAd=$splashAD ,container=$p0")
        GlobalTask.uiThread {
            // If there is no ad or no container, the splash ends with a dismiss callback instead
            // of showing nothing.
            if (splashAD!=null && p0!=null){
                splashAD?.show(p0)
                Log.d(TAG,"splashAD.show()")
            }else{
                callSplashAdDismiss()
                Log.d(TAG,"callOnAdDismissed")
            }
        }
    }

    override fun isReadyCondition(): MediationConstant.AdIsReadyStatus {
        // The caller blocks for at most 500 ms. A timeout, any exception or a null result all give
        // AD_IS_NOT_READY.
        val future = GlobalTask.background<MediationConstant.AdIsReadyStatus> {
            if (splashAD!=null && splashAD?.isReady == true){
                MediationConstant.AdIsReadyStatus.AD_IS_READY
            }else{
                MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY
            }
        }
        try {
            val result = future.get(500, TimeUnit.MILLISECONDS)
            Log.d(TAG,"isReadyCondition result=$result")
            return result ?: MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY
        } catch (e: Exception) {
            Log.e(TAG,"${e.message}")
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY
        }
    }

    /**
     * The base class is destroyed first, then the Baidu ad; the field still holds the destroyed
     * instance afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()
        splashAD?.destroy()
    }

    fun isBidding(): Boolean{
        return getBiddingType() == 1
    }

    /**
     * Entries from the caller's map are added after winPrice and lossReason, so they replace those
     * keys on a clash. For example, a map holding "winPrice" to 5.0 overrides the winPrice
     * argument. Passing this as the BiddingListener routes Baidu's reply to onBiddingResult.
     */
    override fun receiveBidResult(bool: Boolean, winPrice: Double, msg: Int, map: Map<String, Any?>?) {
        super.receiveBidResult(bool, winPrice, msg, map)
        val valueMap = mutableMapOf<String,Any?>()
        Log.d(TAG,"receiveBidResult win=$bool ,winPrice=$winPrice , msg=$msg ,map=$map")
        valueMap["winPrice"] = winPrice
        valueMap["lossReason"] = msg
        map?.let{valueMap.putAll(it)}
        if (bool){
            splashAD?.biddingSuccess(valueMap,this)
        }else{
            splashAD?.biddingFail(valueMap,this)
        }
    }

    /**
     * Baidu's answer is only logged; the mediation state is not changed.
     */
    override fun onBiddingResult(p0: Boolean, p1: String?, p2: HashMap<String, Any?>?) {
        Log.d(TAG,"onBiddingResult bool=$p0 ,msg=$p1 ")
    }


}

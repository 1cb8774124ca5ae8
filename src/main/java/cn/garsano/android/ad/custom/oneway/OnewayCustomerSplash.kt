/*
 * Bridges the Oneway splash ad into the mediation framework, with the loader itself acting as the
 * SDK listener. load stores the app's current Activity reference and fails at once when there is
 * no slot ID. Otherwise it creates and loads the OWSplashAd in a task passed to
 * GlobalTask.uiThread. The callbacks map ready, show, error, finish and click to the base-class
 * reports, and showAd draws the ad into the framework's container. The destroyed flag lets
 * onDestroy stop a pending load task from creating the ad.
 */
package cn.garsano.android.ad.custom.oneway

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import cn.garsano.android.ad.custom.Const
import cn.garsano.android.weather.common.thread.GlobalTask
import cn.garsano.android.weather.common.util.Log
import cn.garsano.android.weather.module.app.MainApp

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig

import java.lang.ref.WeakReference

import mobi.oneway.export.Ad.OWSplashAd
import mobi.oneway.export.AdListener.OWSplashAdListener
import mobi.oneway.export.enums.OnewaySdkError

class OnewayCustomerSplash : MediationCustomSplashLoader(), OWSplashAdListener {
    private val TAG = this::class.java.simpleName
    /**
     * Assigned only inside the load task, which is why onDestroy checks isInitialized before using
     * it.
     */
    private lateinit var owSplashAd: OWSplashAd
    private var destroyed = false
    /**
     * Captured at load time; get() is called only when the task runs and can return null.
     */
    private var actRef: WeakReference<Activity>? = null
    override fun load(
        context: Context?,
        adSlot: AdSlot?,
        config: MediationCustomServiceConfig?
    ) {
        val posId = config?.adnNetworkSlotId
        Log.d(TAG, "load posId =$posId")
        actRef = MainApp.getInstance().curActRef
        // A missing config or slot ID fails the load right away with Const.LOAD_ERROR, and the SDK
        // is never touched.
        if (posId == null) {
            callLoadFail(Const.LOAD_ERROR, "posId is null")
            return
        }
        GlobalTask.uiThread {
            // If onDestroy ran before this task, no ad is created.
            if (destroyed) return@uiThread
            owSplashAd = OWSplashAd(actRef?.get(), posId, this)
            owSplashAd.loadSplashAd()
        }
    }

    override fun showAd(container: ViewGroup?) {
        Log.d(TAG, "showAd ecpm=${owSplashAd.ecpm} viewGroup=$container")
        owSplashAd.showSplashAd(container)
    }

    override fun onAdReady() {
        val ecpm = owSplashAd.ecpm
        Log.d(TAG, "onAdReady ecpm=$ecpm")
        // 1: client bidding, report the price with the result
        if (biddingType == 1) {
            // The ecpm is passed as a double, so 50 becomes 50.0.
            callLoadSuccess(ecpm.toDouble())
        } else {
            callLoadSuccess()
        }
    }

    override fun onAdShow() {
        Log.d(TAG, "onAdShow ecpm=${owSplashAd.ecpm}")
        callSplashAdShow()
    }

    override fun onAdError(error: OnewaySdkError?, msg: String?) {
        // Every SDK error is reported as a load failure; a null msg becomes the text "null".
        callLoadFail(Const.LOAD_ERROR, msg.toString())
        Log.d(TAG, "onAdError $error , $msg")
    }

    override fun onAdFinish() {
        Log.d(TAG, "onAdFinish")
        // Finish is reported as the splash being dismissed.
        callSplashAdDismiss()
    }

    override fun onAdClick() {
        Log.d(TAG, "onAdClick")
        callSplashAdClicked()
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyed = true
        if (::owSplashAd.isInitialized) owSplashAd.destory()
    }
}

/*
 * Adapts the JD splash SDK to the mediation framework's custom splash loader. load builds a
 * JADSplash from the network slot ID and the accepted express-view size, and its listener passes
 * each SDK event to the matching base-class report: load success or failure, show, click and
 * dismiss. The rendered view arrives in onRenderSuccess and is kept in jdSplashView, which showAd
 * later attaches to the container the framework passes in. When jdSplashView is still null, showAd
 * adds nothing. onDestroy releases the SDK object and clears both fields.
 */
package cn.garsano.android.ad.custom.jd

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup

import cn.garsano.android.weather.common.thread.GlobalTask
import cn.garsano.android.weather.common.util.Log
import cn.garsano.android.weather.module.app.MainApp

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import com.jd.ad.sdk.dl.model.JADSlot
import com.jd.ad.sdk.splash.JADSplash
import com.jd.ad.sdk.splash.JADSplashListener

class JDSplashLoader : MediationCustomSplashLoader() {
    private val TAG = "JDCustomerSplash"
    /**
     * Assigned inside the task passed to GlobalTask.execute, and cleared by onDestroy.
     */
    private var jdSplash: JADSplash? = null
    /**
     * Set only by onRenderSuccess; after a render failure it stays null, so showAd has nothing to
     * attach.
     */
    private var jdSplashView: View? = null
    override fun load(
        context: Context,
        adSlot: AdSlot,
        mediationCustomServiceConfig: MediationCustomServiceConfig
    ) {
        // The network-side slot ID from the mediation config, passed to JADSlot as its slot ID.
        val adId = mediationCustomServiceConfig.adnNetworkSlotId
        val width: Float = adSlot.expressViewAcceptedWidth
        val height: Float = adSlot.expressViewAcceptedHeight
        Log.d(TAG, "load adid=$adId" + " ,width=" + width + ", height=$height")
        GlobalTask.execute {
            // Prefers the app's current Activity, read from a weak reference, and falls back to
            // the load Context when get() returns null.
            val activity: Activity? = MainApp.getInstance().curActRef.get()
            Log.d(TAG, "load adid=$adId" + " ,width=" + width + ", height=" + height + " activity=" + activity)
            // The slot size is the AdSlot's accepted width and height, the same values logged
            // above.
            jdSplash = JADSplash(
                activity ?: context,
                JADSlot.Builder().setSlotID(adId).setSize(width, height).setTolerateTime(3.5f)
                    .setSkipTime(5).build()
            )
            jdSplash?.loadAd(object : JADSplashListener {
                override fun onLoadSuccess() {
                    Log.d(TAG, "onLoadSuccess ecpm=" + jdSplash?.jadExtra?.price)
                    // 1: client bidding, report the price with the result
                    if (biddingType == 1) {
                        // A missing extra or price reports 0.0; a price of 120 reports 120.0.
                        val ecpm = jdSplash?.jadExtra?.price?.toDouble() ?: 0.0
                        callLoadSuccess(ecpm)
                    } else {
                        // Outside client bidding, success is reported with no price.
                        callLoadSuccess()
                    }
                    Log.i(TAG, "onLoadSuccess")
                }

                override fun onLoadFailure(code: Int, msg: String?) {
                    callLoadFail(code, msg)
                    Log.i(TAG, "onLoadFailure code=$code msg=$msg")
                }

                override fun onRenderSuccess(adView: View?) {
                    // Only stored here for showAd to attach; the view is not added to anything
                    // yet.
                    jdSplashView = adView
                    Log.d(TAG, "onRenderSuccess adView=$adView")
                }

                override fun onRenderFailure(code: Int, msg: String?) {
                    Log.d(TAG, "onRenderFailure code=$code msg=$msg")
                    // Render failure sends both a load failure and a dismiss to the framework.
                    callLoadFail(code, msg)
                    callSplashAdDismiss()
                }

                override fun onExposure() {
                    // Exposure, not render success, is what gets reported as the splash being
                    // shown.
                    callSplashAdShow()
                    Log.d(TAG, "onExposure")
                }

                override fun onClick() {
                    Log.d(TAG, "onClick")
                    callSplashAdClicked()

                }

                override fun onClose() {
                    Log.d(TAG, "onClose")
                    // Close maps to the same dismiss report that render failure also sends.
                    callSplashAdDismiss()
                }

            })
        }
    }

    override fun showAd(container: ViewGroup?) {
        GlobalTask.uiThread {
            // The view is added only when both it and the container are non-null.
            jdSplashView?.let { container?.addView(it) }
        }
        Log.i(TAG, "showAd adView=$jdSplashView  container=$container")
    }

    override fun receiveBidResult(
        win: Boolean,
        price: Double,
        reason: Int,
        extra: MutableMap<String, Any>?
    ) {
        // Beyond the base handling, the bid result is only logged and does not change this
        // loader's fields.
        super.receiveBidResult(win, price, reason, extra)
        Log.d(TAG, "receiveBidResult win=$win price=$price reason=$reason")
    }

    override fun onDestroy() {
        super.onDestroy()
        // After the SDK object is destroyed both fields are nulled, so a later showAd adds
        // nothing.
        jdSplash?.destroy()
        jdSplash = null
        jdSplashView = null
    }
}

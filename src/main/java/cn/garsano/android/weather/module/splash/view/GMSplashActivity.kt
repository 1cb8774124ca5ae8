/*
 * Base splash screen that tries to show a full-screen mediated ad before handing navigation to the
 * subclass through jumpAndFinish. loadAd starts an SDK load guarded by a five-second countdown on
 * countdownHandler, and each load failure, render failure or timeout ends the splash through
 * adFinish. The canJumpImmediately flag is a two-step gate shared by onResume, onPause, the ad
 * callbacks and a 4.5-second timer. A jumpWhenCanClick call while the flag is false only arms it,
 * and the next call leaves. Pausing the activity or clicking the ad clears the flag, so leaving
 * waits until the user comes back.
 */
package cn.garsano.android.weather.module.splash.view

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import cn.garsano.android.weather.base.view.BaseLifeCycleActivity
import cn.garsano.android.weather.base.viewmodel.BaseViewModel
import cn.garsano.android.weather.common.util.DisplayUtil
import cn.garsano.android.weather.common.util.Log
import cn.garsano.android.weather.module.app.MainApp

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.xy.sdk.SplashAd

abstract class GMSplashActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : BaseLifeCycleActivity<VM, DB>(),
    CSJSplashAd.SplashAdListener {
    private val TAG = "SPLASH"
    var canJumpImmediately = false
    var adShowing = false
    var skipAd = false
    private var bzSplash: SplashAd? = null

    /**
     * Always returns true. When the SDK is not ready it ends the splash at once, without loading
     * an ad or starting the countdown.
     */
    fun loadAd(first: Boolean): Boolean {
        Log.i("splashAd", "loadGMSplash()")
        if (TTAdSdk.isSdkReady()) {
            loadGMSplash()
            // This runnable is removed only in onSplashLoadSuccess, so a load that stays silent
            // still ends the splash after 5000 ms.
            countdownHandler.postDelayed(loadAdCountDownRunnable, 5000)
        } else {
            adFinish()
            Log.i("splashAd", "TTAdSdk is not ready")
        }
        return true
    }

    abstract fun skipView(): View?
    abstract fun splashContainer(): ViewGroup
    abstract fun jumpAndFinish()

    private fun getSplashSlot(): AdSlot {
        val screenWidth: Int = DisplayUtil.getScreenWidth(this)
        // The ad area is the full width and 90% of the height: a 1080x2400 screen asks for
        // 1080x2160 pixels, and the dp size is scaled the same way.
        val screenHeight: Int = DisplayUtil.getScreenHeight(this) * 9 / 10

        val screenWDP: Float = DisplayUtil.getScreenWdp(this)
        val screenHDP: Float = DisplayUtil.getScreenHdp(this) * 9 / 10

        val adid = "102376208"
        Log.d(TAG, "adid = $adid")
        // 创建广告位参数
        val builder = AdSlot.Builder()
            .setCodeId(adid)
            .setImageAcceptedSize(
                screenWidth,
                screenHeight
            )
            .setExpressViewAcceptedSize(
                screenWDP,
                screenHDP
            )
        val mediationAdSlot = MediationAdSlot.Builder().setBidNotify(true).build()
        builder.setMediationAdSlot(mediationAdSlot)
        return builder.build()
    }

    private fun loadBzSplash() {
    }

    //加载聚合开屏广告的方法
    private fun loadGMSplash() {
        TTAdSdk.getAdManager().createAdNative(this)
            .loadSplashAd(getSplashSlot(), object : TTAdNative.CSJSplashAdListener {
                override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
                    Log.i(
                        "splashAd",
                        "onSplashRenderSuccess ad=$ad ecpm=${ad?.mediationManager?.bestEcpm?.ecpm} , levelTag=${ad?.mediationManager?.bestEcpm?.levelTag}"
                    )
                    // Registering the activity routes the show, click and close events to
                    // onSplashAdShow, onSplashAdClick and onSplashAdClose.
                    ad?.setSplashAdListener(this@GMSplashActivity)
                    ad?.showSplashView(splashContainer())
                    val handler = Handler(Looper.getMainLooper())
                    // After 4.5 s, if the activity is still alive, the ad's mediation resources
                    // are released and jumpWhenCanClick is called. A resumed, unclicked screen
                    // leaves here; a paused one only arms the gate.
                    handler.postDelayed({
                        Log.i(
                            "splashAd",
                            "onSplashRenderSuccess delayed jumpWhenCanClick isFinishing=$isFinishing isDestroyed=$isDestroyed isRestricted=$isRestricted"
                        )
                        if (!isFinishing && !isDestroyed && !isRestricted) {
                            ad?.mediationManager?.destroy()
                            jumpWhenCanClick()
                        }
                    }, 4500)
                }

                override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {
                    Log.i("splashAd", "onSplashRenderFail code=${error?.code} msg=${error?.msg}")
                    Log.d(TAG, "onSplashRenderFail code=${error?.code} msg=${error?.msg}")
                    adFinish()
                }

                override fun onSplashLoadSuccess(p0: CSJSplashAd?) {
                    Log.i(
                        "splashAd",
                        "onSplashLoadSuccess cost time = ${System.currentTimeMillis() - MainApp.instance.startTime}"
                    )
                    Log.d(TAG, "onSplashLoadSuccess")
                    // 去掉超时定时器
                    countdownHandler.removeCallbacks(loadAdCountDownRunnable)
                }

                override fun onSplashLoadFail(error: CSJAdError?) {
                    adFinish()
                    Log.i(
                        "splashAd",
                        "onSplashLoadFail cost time = ${System.currentTimeMillis() - MainApp.instance.startTime}"
                    )
                    Log.d(TAG, "onSplashLoadFail code=${error?.code} msg=${error?.msg}")
                }
            }, 5000)
        Log.d(TAG, "start load gm splash ad")
    }

    //超时计时，如果加载超时，则跳过这个开屏广告。
    val countdownHandler: Handler =
        Handler(Looper.myLooper() ?: Looper.getMainLooper())
    /**
     * Runs only if neither onSplashLoadSuccess nor anything else removed it within 5 s of loadAd.
     */
    private val loadAdCountDownRunnable = Runnable {
        Log.i("splashAd", "loadAdCountDownRunnable run")
        adFinish()
    }

    //定义一个方法，如果开屏广告可以点击了，则跳转
    fun jumpWhenCanClick() {
        // Example: onResume arms the flag, so the first close or timer call exits. If onPause
        // cleared it, that call only re-arms it, and the next onResume calls this again and exits.
        if (canJumpImmediately) {
            adFinish()
        } else {
            canJumpImmediately = true
        }
    }

    /**
     * Each exit path in this activity funnels through here, setting skipAd before the subclass
     * navigates away.
     */
    fun adFinish() {
        skipAd = true
        jumpAndFinish()
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume canJumpImmediately=$canJumpImmediately")
        // An armed flag here means an ad callback arrived while paused, for example after a click
        // opened another screen, so the splash leaves now.
        if (canJumpImmediately) jumpWhenCanClick()
        canJumpImmediately = true
    }

    override fun onPause() {
        super.onPause()
        canJumpImmediately = false
    }

    override fun onSplashAdShow(ad: CSJSplashAd?) {
        Log.d(TAG, "onSplashAdShow")
        Log.d("MainApp", "onSplashAdShow cost time = ${System.currentTimeMillis() - MainApp.instance.startTime}")
    }

    override fun onSplashAdClick(p0: CSJSplashAd?) {
        Log.d(TAG, "onSplashAdClick")
        // A click disarms the gate, so the next close or timer call only re-arms it instead of
        // leaving.
        canJumpImmediately = false
    }

    override fun onSplashAdClose(p0: CSJSplashAd?, p1: Int) {
        Log.d(TAG, "onSplashAdClose canJumpImmediately=$canJumpImmediately")
        adShowing = false
        jumpWhenCanClick()
    }
}

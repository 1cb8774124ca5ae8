/*
 * Runs the launch screen. On first launch it shows a privacy dialog that cannot be cancelled. Once
 * consent exists, either stored or just given, it starts the SDKs that wait on consent, asks the
 * view model for the audit result and begins location-based weather loading. The audit observer
 * either starts the ad SDK and loads a splash ad, or ends the ad flow at once. A 2-second timer
 * races the SDK init callback, so ad loading starts on whichever comes first. jumpAndFinish opens
 * MainActivity only after consent is handled, skipAd is set and no ad is showing.
 */
package cn.garsano.android.weather.module.splash.view

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import cn.garsano.android.ad.bannerAd.BannerAdManager
import cn.garsano.android.ad.expressAd.FeedAdManager
import cn.garsano.android.ad.interstitialAd.InterstitialAdManager
import cn.garsano.android.weather.R
import cn.garsano.android.weather.common.RoomHelper
import cn.garsano.android.weather.common.thread.GlobalTask
import cn.garsano.android.weather.common.util.DeviceInfoUtil
import cn.garsano.android.weather.common.util.LocationUtil
import cn.garsano.android.weather.common.util.Log
import cn.garsano.android.weather.common.util.MmkvUtil
import cn.garsano.android.weather.common.widget.dialog.LaunchPermissionDialog
import cn.garsano.android.weather.constants.EventLogType
import cn.garsano.android.weather.databinding.ActivitySplashBinding
import cn.garsano.android.weather.module.app.MainApp
import cn.garsano.android.weather.module.main.view.MainActivity
import cn.garsano.android.weather.module.splash.viewModel.SplashViewModel

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.mob.MobSDK
import com.yl.lib.sentry.hook.PrivacySentry
import com.zackratos.ultimatebarx.ultimatebarx.statusBarOnly

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SplashActivity : GMSplashActivity<SplashViewModel, ActivitySplashBinding>() {

    override fun getLayoutId() = R.layout.activity_splash

    /**
     * Gate for jumpAndFinish. It becomes true once the privacy dialog is answered either way, or
     * when stored consent is found.
     */
    private var agreeChecked = false
    /**
     * Guard that lets the ad load only once. The timeout task and the init success callback can
     * both reach adSdkInitSuccess.
     */
    private var isAdLoading = false
    private var permissionDialog: LaunchPermissionDialog? = null
    /**
     * Stays true on the launch where the dialog is shown and is passed to loadAd. It is false when
     * consent was already stored.
     */
    private var isFirst = true
    private val TAG = "SPLASH"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // jumpAndFinish does nothing until skipAd becomes true again, for example in reject.
        skipAd = false
        statusBarOnly {
            setFitWindow(false)
            setColor(Color.TRANSPARENT)
            setLvlColor(Color.TRANSPARENT)
        }

        // Stored-consent path. privacyAgree runs before checkAudit, so consent-dependent SDK setup
        // starts before the audit result can trigger ad init.
        if (MmkvUtil.isPrivacyChecked()) {
            isFirst = false
            privacyAgree()
            agreeChecked = true
            checkAudit()
            AMapLocationClient.updatePrivacyShow(this, true, true)
            AMapLocationClient.updatePrivacyAgree(this, true)
        } else {
            showAgreement()
        }
    }

    override fun onResume() {
        super.onResume()

        val isHotStart = intent.getBooleanExtra("hotStart", false)

        // Weather reloads on every resume unless the intent has hotStart set to true. On first
        // launch consent is still missing here, so nextOption calls locateAndGetWeather instead.
        if (MmkvUtil.isPrivacyChecked() && !isHotStart) {
            locateAndGetWeather()
        }
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 定位并获取天气数据
     */
    private fun locateAndGetWeather() {
        Log.d("LocationUtil", "splash ===========>  startOrGetCacheLocation")
        MainApp.instance.locationUtil.startOrGetCacheLocation(object : LocationUtil.OnGetLocation {
            override fun getLocation(location: AMapLocation) {

                Log.d(
                    "onLocationResult",
                    "splash ===========>  adCode=${location?.adCode}, aoiName=${location?.aoiName}, poiName=${location?.poiName}, lat=${location?.latitude}" +
                            ", lng=${location?.longitude}, province=${location?.province}, city=${location?.city}, district=${location?.district}" +
                            ", address=${location?.address}, cityCode=${location?.cityCode}, description=${location?.description}"
                )

                GlobalTask.background {
                    // A null or non-numeric adCode becomes 0, which skips the database lookup;
                    // "110105" parses to 110105.
                    val adCode = location?.adCode?.toIntOrNull() ?: 0
                    // 区划码无效时直接使用定位坐标
                    val city = if (adCode != 0) RoomHelper.queryCityGeoByCode(adCode) else null
                    // Typed Any so that either the stored city coordinate or the raw Double can be
                    // turned into a string for loadWeather.
                    val lng: Any = city?.lng ?: location.longitude
                    val lat: Any = city?.lat ?: location.latitude
                    // 获取所有天气数据
                    mViewModel.loadWeather(lng.toString(), lat.toString())
                }
            }

            // A failed location is ignored, so no weather request is made.
            override fun locationFail() {
            }
        })
    }

    private fun preload() {
        Log.d(TAG, "preload ->" + System.currentTimeMillis() / 100)

        // The managers are set up here, 2 seconds after the splash ad starts loading, so
        // preloading does not compete with it.
        BannerAdManager.init(this)
        FeedAdManager.init(this)

        if ("vivo".startsWith("beizi")) return
        InterstitialAdManager.load("103082405")
        FeedAdManager.preloadNativeAd("102375750")
        FeedAdManager.preloadNativeAd("102375547")
        FeedAdManager.preloadNativeAd("102374968")
    }

    /**
     * 审核回调后开始加载广告
     */
    private fun checkAudit() {
        Log.i(TAG, "check audit start->" + System.currentTimeMillis() / 100)
        Log.d(
            "MainApp",
            "audit check start cost time = ${System.currentTimeMillis() - MainApp.instance.startTime}"
        )
        mViewModel.checkAudit()
    }

    override fun initDataObserver() {
        super.initDataObserver()
        mViewModel.auditResult.observe(this) {
            MmkvUtil.saveAuditStatus(it)
            Log.i(TAG, "auditResult.value on change " + it)
            Log.d(
                "MainApp",
                "auditResult cost time = ${System.currentTimeMillis() - MainApp.instance.startTime}"
            )

            // All three checks must pass before the ad SDK starts: channel strategy, audit result
            // true, and a phone device. Otherwise the ad flow ends at once.
            if (MmkvUtil.channelStrategy() && it && DeviceInfoUtil.isCellPhone(this)) {
                MainApp.instance.initSDK(this)
                Log.d(
                    TAG,
                    "audit result = " + it + "  load ad start->" + System.currentTimeMillis() / 100
                )
                // 超时后不再等待初始化回调，直接加载广告
                val task = GlobalTask.uiThreadDelay({
                    adSdkInitSuccess()
                }, 2000)
                MainApp.instance.setGMInitStatusCallback(object :
                    MainApp.GMInitStatusCallback {
                    override fun success() {
                        task.cancel()
                        adSdkInitSuccess()
                    }

                    // Init failure cancels the timer and ends the ad flow without loading an ad.
                    override fun failed() {
                        task.cancel()
                        adFinish()
                    }
                })
            } else {
                Log.d("splashAd", "in audit adFinish()")
                adFinish()
            }

            // Runs on every audit emission, whichever ad branch was taken. The event is logged
            // only while active days is 0.
            GlobalTask.background {
                if (MmkvUtil.getActiveDays() == 0) {
                    mViewModel.eventLog(EventLogType.ACTIVE_REAL)
                }
            }
        }
    }

    internal fun adSdkInitSuccess() {
        Log.i(
            "MainApp",
            "adSdkInitSuccess cost time = ${System.currentTimeMillis() - MainApp.instance.startTime}"
        )
        Log.d(TAG, "adSdkInitSuccess()")
        if (isAdLoading) return
        isAdLoading = true
        Log.d(TAG, "adSdkInitSuccess -->start load ad")
        loadAd(isFirst)
        // Posted on the container view, so preload runs on the UI thread 2000 ms after loadAd.
        findViewById<FrameLayout>(R.id.splash_container).postDelayed({
            preload()
        }, 2000)
    }

    private fun showAgreement() {
        permissionDialog = LaunchPermissionDialog(this).setPermissionListener(object :
            LaunchPermissionDialog.LaunchPermissionListener {
            // Stores consent first, then runs the same setup as the stored path. It also starts
            // locating here, because onResume already ran before consent existed.
            override fun nextOption() {
                MmkvUtil.privacyChecked()
                AMapLocationClient.updatePrivacyAgree(this@SplashActivity, true)
                privacyAgree()
                checkAudit()
                locateAndGetWeather()
            }

            // Refusal sets both jumpAndFinish flags, so the app goes straight to MainActivity
            // without the audit or ads.
            override fun reject() {
                MmkvUtil.privacyReject()
                agreeChecked = true
                skipAd = true
                jumpAndFinish()
            }

        })
        permissionDialog?.setCancelable(false)
        permissionDialog?.show()

        // These privacy-shown calls run as soon as the dialog is displayed, before the user
        // answers.
        PrivacySentry.Privacy.updatePrivacyShow()
        AMapLocationClient.updatePrivacyShow(this, true, true)
    }

    /**
     * Shared by the stored-consent path and the dialog's accept path, so it sets agreeChecked
     * itself.
     */
    private fun privacyAgree() {
        PrivacySentry.Privacy.updatePrivacyShow()
        agreeChecked = true
        Log.e("initSDK from SplashActivity privacy")
        MainApp.instance.initOAID()
        MainApp.instance.initConvertSdk(this)
        //在提交隐私协议授权弹窗结果后
        MobSDK.submitPolicyGrantResult(true)
    }

    override fun splashContainer(): ViewGroup {
        return findViewById<FrameLayout>(R.id.splash_container)
    }

    override fun skipView(): View? {
        return findViewById<TextView>(R.id.tvSkipAd)
    }

    override fun jumpAndFinish() {
        if (agreeChecked && skipAd) {
            // Skipped while an ad is on screen or the activity is finishing or destroyed, so extra
            // calls after finish() do nothing.
            if (!adShowing && !isFinishing && !isDestroyed) {
                Log.d(TAG, "finish and start MainActivity")
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCustomSplashClose(event: String) {
        Log.d(TAG, "eventbus $event")
        // Only this exact string is handled. It is passed to the inherited close handler as a
        // close with a null argument and 0. Any other string is only logged.
        if (event == "onCustomSplashAdClose") {
            onSplashAdClose(null, 0)
            Log.d(TAG, "onCustomSplashClose")
        }
    }

}

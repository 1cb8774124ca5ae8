/*
 * Hosts a navigation graph behind a bottom radio-group tab bar and keeps the checked tab and the
 * current destination in step in both directions. Around that, it drives location, runtime
 * permissions, privacy consent, several ad SDKs, text-to-speech and analytics from the activity
 * lifecycle. onCreate wires navigation, starts location when allowed and schedules the feed-ad
 * preload. onResume sets isActInFront, which the event, ad and interstitial methods poll on timers
 * until it is true, and onPause clears it. A location result flows from startLocation through
 * onLocationResult into the view models and EventBus, then into a phone-state or notification
 * prompt. Back on the graph's start destination shows the exit ad and the exit sheet instead of
 * finishing.
 */
package cn.garsano.android.weather.module.main.view

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavController

import cn.garsano.android.ad.bannerAd.BannerAdManager
import cn.garsano.android.ad.expressAd.FeedAdManager
import cn.garsano.android.ad.expressAd.FeedAdUtils
import cn.garsano.android.ad.expressAd.NativeAdFrameLayout
import cn.garsano.android.ad.expressAd.OnResumeEvent
import cn.garsano.android.ad.expressAd.TTAdInteractionListenerExt
import cn.garsano.android.ad.interstitialAd.InterstitialAdManager
import cn.garsano.android.ad.mySimpleListener.NativeAdLoadCallback
import cn.garsano.android.weather.R
import cn.garsano.android.weather.base.view.BaseLifeCycleActivity
import cn.garsano.android.weather.common.AppManager
import cn.garsano.android.weather.common.UMENG
import cn.garsano.android.weather.common.Window
import cn.garsano.android.weather.common.checkUpdate
import cn.garsano.android.weather.common.getDisplayName
import cn.garsano.android.weather.common.getEventViewModel
import cn.garsano.android.weather.common.isNotificationEnabled
import cn.garsano.android.weather.common.removeParent
import cn.garsano.android.weather.common.navigation.NavHostFragment
import cn.garsano.android.weather.common.permission.PermissionPageManager
import cn.garsano.android.weather.common.permission.PermissionResult
import cn.garsano.android.weather.common.permission.Permissions
import cn.garsano.android.weather.common.thread.GlobalTask
import cn.garsano.android.weather.common.util.DisplayUtil
import cn.garsano.android.weather.common.util.LocationUtil
import cn.garsano.android.weather.common.util.Log
import cn.garsano.android.weather.common.util.MmkvUtil
import cn.garsano.android.weather.common.widget.dialog.LaunchPermissionDialog
import cn.garsano.android.weather.constants.EventLogType
import cn.garsano.android.weather.databinding.ActivityMainBinding
import cn.garsano.android.weather.lifecyler.ForegroundCallbacks
import cn.garsano.android.weather.model.City
import cn.garsano.android.weather.model.SelectedCity
import cn.garsano.android.weather.module.app.MainApp
import cn.garsano.android.weather.module.main.viewModel.MainViewModel
import cn.garsano.android.weather.news.CpuChannel
import cn.garsano.android.weather.news.NewsFrameLayout

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.baidu.mobads.sdk.api.CpuChannelListManager
import com.baidu.mobads.sdk.api.CpuChannelResponse
import com.beizi.fusion.InterstitialAd
import com.beizi.fusion.InterstitialAdListener
import com.beizi.fusion.NativeAd
import com.beizi.fusion.NativeAdListener
import com.bytedance.applog.AppLog
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.google.gson.Gson
import com.hjq.window.EasyWindow
import com.mob.MobSDK
import com.mob.pushsdk.MobPush
import com.permissionx.guolindev.PermissionX
import com.umeng.analytics.MobclickAgent
import com.yl.lib.sentry.hook.PrivacySentry
import com.zackratos.ultimatebarx.ultimatebarx.statusBarOnly

import net.gotev.speech.Speech
import net.gotev.speech.TextToSpeechCallback

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The generic arguments bind this screen to MainViewModel and the ActivityMainBinding type, while
 * getLayoutId supplies the layout resource; mViewModel and appViewModel used throughout are
 * reached through the superclass.
 */
@Suppress("DEPRECATION", "MemberVisibilityCanBePrivate")
class MainActivity : BaseLifeCycleActivity<MainViewModel, ActivityMainBinding>() {
    /**
     * Set in onCreate from the NavHostFragment before initTabs runs. The tab listeners,
     * onBackPressed and backToHome all read it, so none of them may run before onCreate.
     */
    private lateinit var controller: NavController
    /**
     * Timestamp in ms of the last pause. onCreate also sets it, so the first onResume after
     * creation sees a gap of a few ms and does not post OnResumeEvent.
     */
    private var oPauseTime = 0L
    /**
     * When true, loadGMInterstitialFull returns without loading anything.
     */
    private var haveShowAd: Boolean = false
    var iconAd: TTNativeExpressAd? = null
    /**
     * Music-stream volume read once in onCreate; it falls back to 1 when audioManager is null.
     */
    private var curAudioVolume = 0
    var audioManager: AudioManager? = null
    /**
     * One-shot latch for locateFail: once set, later failures in this activity instance return at
     * once and show nothing.
     */
    private var locateFailAlertShow = false
    /**
     * Set when location permission is gained during a request while the stored flag was still
     * false, or when the privacy dialog is accepted. onLocationResult reads it to ask for
     * READ_PHONE_STATE, and requestPhoneStatePms clears it once that request resolves.
     */
    var shouldRequestPhonePms = false
    /**
     * True between onResume and onPause. eventLog, loadAndShowExpressInterstitial, showFullVideoAd
     * and loadAndShowInterstitialFullAd check it, and the first three retry on a timer while it is
     * false.
     */
    private var isActInFront = false
    private var exitAd: TTFeedAd? = null
    private var exitAd1: TTFeedAd? = null

    override fun getLayoutId() = R.layout.activity_main

    /**
     * Stays null until the Baidu channel list loads in initCpuChannel; the listener then builds it
     * with the loaded channels already stored on MainApp.
     */
    var newsTabFrameLayout: NewsFrameLayout? = null

    /**
     * super.onCreate must run first so the layout exists for findFragmentById and findViewById.
     * controller is assigned before initTabs because initTabs registers a destination listener on
     * it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An as-cast: if the fragment container does not hold this NavHostFragment type, or holds
        // nothing, the cast throws and onCreate fails.
        val host = supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment
        controller = host.navController
        initTabs()
        val navHeight = getNavigationBarHeight()
        Log.d("navHeight", "height0= navHeight0 height1=$navHeight")
        // The navigation bar height in px, or 0 when the framework reports no bar, is persisted
        // under the key navHeight.
        MmkvUtil.putInt("navHeight", navHeight)
        statusBarOnly(StatusBarOnlyConfigAction)
        // The feed-ad preload waits 3000 ms on the UI thread; loadFeedAd itself returns at once in
        // visitor mode.
        GlobalTask.uiThreadDelay({ loadFeedAd() }, 3000L)
        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        curAudioVolume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: 1
        // Location starts when the stored location-permission flag is set, or when the first saved
        // city is a location-based one. For example, with the flag false but cities[0].isLocation
        // true, startLocation still runs; with no cities and no flag it does not.
        if(MmkvUtil.hasLocationPms() || (!appViewModel.mSelectedCities.value.isNullOrEmpty() &&
            appViewModel.mSelectedCities.value?.get(0)?.isLocation == true)) {
            startLocation()
        }

        // 初始化百度聚合
        initCpuChannel()
        // Both ad managers are initialised even when ads are off; showPrivacyAlert initialises
        // them again after the user accepts.
        FeedAdManager.init(this)
        BannerAdManager.init(this)
        // With ads off, ttAdLoader stays null and every preLoadExtAd call passes through its safe
        // call without loading.
        if(MmkvUtil.showAd()) {
            ttAdLoader = TTAdSdk.getAdManager().createAdNative(this)
        }

        // 关闭插屏
        findViewById<ImageView>(R.id.ivCloseInterstitial).setOnClickListener {
            findViewById<ConstraintLayout>(R.id.llInterstitialHome).visibility = View.GONE
        }
        // The news tab is hidden when ads are off or in visitor mode, matching the conditions
        // under which initCpuChannel loads nothing.
        if(!MmkvUtil.showAd() || MmkvUtil.isVisitorMode() || "vivo" == "yyb") {
            findViewById<RadioButton>(R.id.tabNews).visibility = View.GONE
        }
        oPauseTime = System.currentTimeMillis()

        // Paired with unregister in onDestroy. It is needed for the dismissKsVideoAd subscriber to
        // receive String events.
        EventBus.getDefault().register(this)
    }

    /**
     * -1 means no active-day value has been reported yet. Code that gains new consent, such as a
     * phone-state grant or privacy acceptance, resets it to -1 to force checkEventLog to report
     * again.
     */
    private var lastEventActiveDays = -1
    /**
     * Reports once per distinct active-day value. Traced: activeDays 0 logs ACTIVE_REAL only; 1
     * runs customizedActiveEvent and logs SEC_STAY; 3 runs customizedActiveEvent only. A repeat
     * call with the same value returns at the first check. Callers reach it through
     * GlobalTask.backgroundDelay, so the field is read and written off the UI thread.
     */
    private fun checkEventLog() {
        val activeDays = MmkvUtil.getActiveDays()
        if (lastEventActiveDays == activeDays) return
        if(activeDays != 0) {
            customizedActiveEvent()
        }

        when (activeDays) {
            0 -> {
                eventLog(EventLogType.ACTIVE_REAL)
            }
            1 -> {
                eventLog(EventLogType.SEC_STAY)
            }
        }
        lastEventActiveDays = activeDays
    }

    /**
     * 自定义的激活实况事件*/
    fun customizedActiveEvent() {
        // Both AppLog V3 events fire with no parameters on each call; checkEventLog calls this for
        // any non-zero active-day value.
        AppLog.onEventV3("on_customized_active")
        AppLog.onEventV3("on_start_weather_detail_page")
        Log.i("AppLog", "on_customized_active|on_start_weather_detail_page")
    }

    /**
     * Forwards to the view model only when the activity is in front and not in visitor mode.
     * Otherwise it reschedules itself every 10000 ms on a background thread with no retry limit,
     * so in visitor mode the retry keeps running for as long as the process does.
     */
    fun eventLog(eventType: EventLogType) {
        Log.d("eventLog", "event ---->$eventType isActInFront=$isActInFront")
        if(isActInFront && !MmkvUtil.isVisitorMode()) {
            mViewModel.eventLog(eventType)
        } else {
            GlobalTask.backgroundDelay({
                eventLog(eventType)
            }, 10000L)
        }
    }

    /**
     * Returns at once when ads are off or in visitor mode. Otherwise it starts an asynchronous
     * channel-list load and, without waiting for it, writes a fixed default channel list to MMKV.
     * A later successful load replaces MainApp.instance.cpuChannelList and builds the news layout.
     */
    private fun initCpuChannel() {
        if (!MmkvUtil.showAd() || MmkvUtil.isVisitorMode() || "vivo" == "yyb") return
        val cpuChannelListManager = CpuChannelListManager(this, object : CpuChannelListManager.CpuChannelListListener{
            override fun onChannelListError(s: String?, p1: Int) {
                Log.d("cpuView", "onChannelListError(msg=$s, code=$p1)")
            }

            override fun onChannelListLoaded(cpuResp: MutableList<CpuChannelResponse>?) {
                Log.d("cpuView", "onChannelListLoaded(cpuResp=$cpuResp)")


                // A null response is ignored. An empty list still produces an empty channel list
                // on MainApp and a new NewsFrameLayout.
                cpuResp?.let {
                    val channelList: ArrayList<CpuChannel> = ArrayList()
                    for (cpuInfo in it) {
                        val channelId: Int = cpuInfo.channelId
                        val name: String = cpuInfo.channelName
                        channelList.add(CpuChannel(channelId, name))
                    }
                    MainApp.instance.cpuChannelList = channelList
                    // A new NewsFrameLayout is created on each successful load, replacing any
                    // earlier one held in newsTabFrameLayout.
                    newsTabFrameLayout = NewsFrameLayout(this@MainActivity)
                }
            }
        })

        // The call returns before the listener fires, so the default list below is written first,
        // whatever the load result is.
        cpuChannelListManager.loadChannelList("YOUR_BAIDU_CPU_APP_ID", "134968")
        // The nine id/name pairs are serialised with Gson and stored under cpuChannelList on each
        // call. This happens independently of the listener, which writes to MainApp instead.
        val channelList: MutableList<CpuChannel> = ArrayList()
        channelList.add(CpuChannel(1022, "推荐"))
        channelList.add(CpuChannel(1001, "娱乐"))
        channelList.add(CpuChannel(1002, "体育"))
        channelList.add(CpuChannel(1006, "财经"))
        channelList.add(CpuChannel(1007, "汽车"))
        channelList.add(CpuChannel(1009, "时尚"))
        channelList.add(CpuChannel(1036, "文化"))
        channelList.add(CpuChannel(1013, "科技"))
        channelList.add(CpuChannel(1057, "视频"))
        MmkvUtil.putString("cpuChannelList", Gson().toJson(channelList))
    }

    /**
     * Resources.getIdentifier returns 0 when a name is not found, so a device without the
     * config_showNavigationBar bool, or with it false, yields 0. Otherwise the framework
     * navigation_bar_height dimen is returned in px.
     */
    private fun getNavigationBarHeight(): Int {
        val showId = resources.getIdentifier("config_showNavigationBar", "bool", "android")
        return if (showId != 0 && resources.getBoolean(showId)) {
            val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            resources.getDimensionPixelSize(identifier)
        } else {
            0
        }
    }
    
    /**
     * True while the notification-settings dialog is on screen; loadAndShowExpressInterstitial
     * keeps delaying itself until the dismiss listener resets it.
     */
    private var isNotificationDialogShowing = false
    /**
     * isActInFront is set first, so timer-driven retries that fire during or after this call see
     * the activity as in front.
     */
    override fun onResume() {
        super.onResume()
        isActInFront = true
        // OnResumeEvent is posted only after a pause longer than 60000 ms. For example, paused at
        // t=0 and resumed at t=61000 posts it; resumed at t=30000 does not.
        if (oPauseTime == 0L || (oPauseTime > 0 && System.currentTimeMillis() - oPauseTime > 60000)) {
            EventBus.getDefault().post(OnResumeEvent())
        }
        Log.d("interstitial", "on resume ------->show ad")
        // initTTS guards itself with ttsInit, so only the first resume of this instance
        // initialises speech.
        initTTS()
        GlobalTask.backgroundDelay({ checkEventLog() }, 500L)
        // Starts the self-reposting loop that clears FLAG_KEEP_SCREEN_ON every 20000 ms; onPause
        // removes it.
        mainHandler.post(clearScreenOnFlagTask)
    }

    /**
     * Clears isActInFront so the event and ad retries start waiting again. It saves changed cities
     * and removes the pending screen-flag task so the loop does not run in the background.
     */
    override fun onPause() {
        super.onPause()
        oPauseTime = System.currentTimeMillis()
        isActInFront = false
        appViewModel.saveCitiesChanged()
        mainHandler.removeCallbacks(clearScreenOnFlagTask)
        Log.d("exit", "onPause isFront=$isActInFront")
    }

    override fun onStop() {
        super.onStop()
        // Location updates stop whenever the activity is no longer visible.
        MainApp.instance.locationUtil.stop()
        Log.d("exit", "onStop isFront=$isActInFront")
    }

    override fun onRestart() {
        super.onRestart()
        Log.d("exit", "onRestart isFront=$isActInFront")
    }

    /**
     * 处理定位成功的逻辑
     *
     * @param location 定位成功后的信息，定位失败时传入空
     */
    private fun onLocationResult(location: AMapLocation?) {
        // Handles both outcomes. dismissLoading runs first so the locating overlay from
        // startLocation goes away on success and on failure alike. A null location or a non-zero
        // AMap errorCode goes to locateFail and stops there. On success, the city lookup,
        // view-model load and EventBus post run on a background thread, while push tags and the
        // follow-up permission or notification prompt run on the calling thread without waiting
        // for them.
        Log.d("onLocationResult", "location=>$location")
        dismissLoading()
        if (location == null || location.errorCode != 0) {
            locateFail()
            return
        }
        GlobalTask.background {
            val city: City? = mViewModel.searchCity(location.adCode)
            // The database city's coordinates win over the raw fix. For example, a lookup with lat
            // "39.9" gives "39.9"; a miss falls back to location.latitude as text, such as
            // "39.91234".
            val lat = city?.lat ?: location.latitude.toString()
            val lng = city?.lng ?: location.longitude.toString()
            val selectedCity = SelectedCity(
                isLocation = true,
                adCode = location.adCode,
                province = location.province,
                city = location.city,
                district = location.district,
                address = getDisplayName(location),
                lng = lng,
                lat = lat
            )
            Log.d("onLocationResult", "loc lat=${location.latitude}, loc lng=${location.longitude}, city lat=${city?.lat}, city lat=${city?.lng}")
            // Adding the city is posted to the UI thread, while loadWeatherMixed and the EventBus
            // post continue on the background thread. Subscribers may therefore see the city
            // before appViewModel holds it.
            GlobalTask.uiThread {
                appViewModel.addSelectedCity(selectedCity)
            }
            mViewModel.loadWeatherMixed(selectedCity.lng, selectedCity.lat)
            EventBus.getDefault().post(selectedCity)
        }
        // 定位成功，推送并设置id
        if (MmkvUtil.isPrivacyChecked()) {
            MobPush.getRegistrationId { s -> Log.i(TAG, "RegistrationId: $s") }
            MobPush.cleanTags()
            MobPush.addTags(arrayOf(location.adCode))
        }
        // READ_PHONE_STATE is requested when permission was gained during this run or when it has
        // never been denied (stored count 0). For example, with count 1 and the flag false, the
        // notification-settings prompt is shown instead. The done callback passed here is empty,
        // so after the phone-state request no notification prompt follows.
        if((shouldRequestPhonePms || MmkvUtil.getInt("phone_state_pms_deny_count", 0) == 0) && !("vivo" == "huawei" && !MmkvUtil.isAuditPass())) {
            // 定位完成后，是否在过程中获得的定位权限
            requestPhoneStatePms {

            }
        } else {
            showNotificationSetting()
        }
    }


    /**
     * 当定位失败的时候设置的默认逻辑
     */
    private fun locateFail() {
        // The latch is set before the empty-cities check, so even when cities exist and no dialog
        // is shown, later failures are silenced too.
        if (locateFailAlertShow) return
        locateFailAlertShow = true
        // 如果定位失败，并且没有设置过城市，则提醒用户添加城市
        if (appViewModel.mSelectedCities.value.isNullOrEmpty()) {
            AlertDialog.Builder(this).setTitle("定位失败")
                .setMessage("请检查定位服务是否开启，也可以手动添加城市")
                .setPositiveButton(
                    "好"
                ) { di: DialogInterface, _: Int ->
                    di.dismiss()
                    // The notification prompt follows the location-failure dialog only after the
                    // user presses its positive button.
                    showNotificationSetting()
                }
                .show()
        }
    }

    /**
     * Returns in visitor mode. If the ad SDK is ready, the exit ad is preloaded now; otherwise
     * preloading waits for MainApp's init callback, and an init failure leaves no ad loaded.
     */
    fun loadFeedAd() {
        if (MmkvUtil.isVisitorMode()) return

        if (TTAdSdk.isSdkReady()) {
            preLoadExtAd()
        } else {
            MainApp.instance.setGMInitStatusCallback(object : MainApp.GMInitStatusCallback {
                override fun success() {
                    preLoadExtAd()
                }

                override fun failed() {

                }
            })
        }
    }

    /**
     * The most recent home full-screen ad. showFullVideoAd shows it, and the floating close button
     * from showInterstitialClose passes it to dismissInterstitial.
     */
    var mInterstitialAd: TTFullScreenVideoAd? = null
    /**
     * Created in onCreate only when ads are enabled. Accepting the privacy dialog does not create
     * it, so preLoadExtAd stays a no-op until the activity is recreated with ads on.
     */
    var ttAdLoader: TTAdNative? = null


    /**
     * Builds a full-screen slot with mediation bid notification on and an accepted express size of
     * 480x720, a 2:3 ratio (480/720 = 0.667).
     */
    private fun createInterstitialAdSlot(adId: String): AdSlot {
        return AdSlot.Builder()
            .setCodeId(adId)
            .setMediationAdSlot(MediationAdSlot.Builder().setBidNotify(true).build())
            // 宽高比 2:3
            .setExpressViewAcceptedSize(480f, 720f)
            .build()
    }

    /**
     * Exit-time ad. preLoadExtAd fills it, showExitAd shows it when the mediation layer reports
     * ready, and the exit sheet's negative button destroys it before preloading a replacement.
     */
    private var extInterstitialAd: TTFullScreenVideoAd? = null
    fun preLoadExtAd() {
        // A load starts when there is no ad or the held one is not ready. A ready ad is kept, so
        // repeated calls do not waste a loaded ad.
        if ((extInterstitialAd == null || !extInterstitialAd!!.mediationManager.isReady)) {
            Log.d("YT load exit ad id=103064609")
            ttAdLoader?.loadFullScreenVideoAd(createInterstitialAdSlot("103064609"),
                object : TTAdNative.FullScreenVideoAdListener {
                    override fun onError(code: Int, message: String?) {
                        Log.d(TAG, "load fail code=$code msg=$message")
                    }

                    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                        // Both the load and the cached callbacks store the ad, so the field is
                        // filled before caching ends. showExitAd checks mediationManager.isReady
                        // before showing it.
                        extInterstitialAd = ad
                    }

                    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                        extInterstitialAd = ad
                    }

                    override fun onFullScreenVideoCached() {

                    }

                })
        }
    }

    /**
     * Shows the locating overlay, which dismisses itself after 3000 ms if no result arrives first.
     * It then asks MainApp's LocationUtil for a cached or fresh fix. Both callbacks end in
     * onLocationResult, with failure passed as null; hasLocationPms is only logged here.
     */
    fun startLocation() {
        val hasLocationPms = MmkvUtil.hasLocationPms()
        showLoading("定位中...")
        Log.d("location", "start location() has pms=$hasLocationPms")
        MainApp.instance.locationUtil.startOrGetCacheLocation(
            object : LocationUtil.OnGetLocation {
                override fun getLocation(location: AMapLocation) {
                    onLocationResult(location)
                }

                override fun locationFail() {
                    onLocationResult(null)
                }
            })
    }

    /**
     * 检查是否有定位权限，如果权限被拒绝提醒授权
     */
    fun requestLocationPms(granted: () -> Unit, denied: () -> Unit = RequestLocationPmsNoOp) {
        // Returns silently while finishing, or when privacy was rejected and not later accepted.
        // With a stored deny count of 0, the in-layout explanation flow is used; after any denial,
        // PermissionX runs with a rationale dialog and a settings hand-off. In both flows,
        // isRequestingPms stays true while a request is pending.
        if(isFinishing) return
        if (!MmkvUtil.isPrivacyChecked() && MmkvUtil.isPrivacyReject()) {
            return
        }

        if (MmkvUtil.getInt("location_pms_deny_count", 0) == 0) {
            isRequestingPms = true
            requestLocationPmsNoExplain({
                // The stored flag is still false at grant time only when permission was gained by
                // this request, which is what arms the later phone-state request.
                if(!MmkvUtil.hasLocationPms()) {
                    shouldRequestPhonePms = true
                }
                // granted runs before isRequestingPms is cleared, so code inside the callback
                // still sees a request in progress.
                granted()
                isRequestingPms = false
            }, {
                isRequestingPms = false
                denied()
            })
            return
        }

        // Local to one request, it keeps the rationale dialog and its deny-count increment from
        // happening more than once per request.
        var clickDenied = false
        val permissions = arrayListOf(
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
        )

        isRequestingPms = true
        PermissionX.init(this)
            .permissions(permissions)
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList ->
                if(clickDenied) return@onExplainRequestReason
                clickDenied = true
                // A full denial after the rationale counts twice. For example, count 1 becomes 2
                // here and 3 in the request callback below.
                MmkvUtil.addCount("location_pms_deny_count")
                Log.d("permissionX", "onExplainRequestReason deniedList=>$deniedList")
                val message = getString(R.string.location_rationale)
                scope.showRequestReasonDialog(
                    deniedList,
                    message,
                    "开启权限",
                    "放弃使用"
                )
            }
            .onForwardToSettings { _, deniedList ->
                PermissionPageManager.goToSetting(this)
                Log.d("permissionX", "onForwardToSettings deniedList=>$deniedList")
            }
            .request { allGranted, grantList, deniedList ->
                isRequestingPms = false
                // Denial means nothing was granted. Granting only coarse location leaves grantList
                // non-empty, so granted() runs even though allGranted is false.
                if (!allGranted && grantList.isEmpty()) {
                    Log.d("permissionX", "onExplainRequestReason deniedList=>$deniedList")
                    MmkvUtil.addCount("location_pms_deny_count")
                    denied()
                } else {
                    if(!MmkvUtil.hasLocationPms()) {
                        shouldRequestPhonePms = true
                    }
                    granted()
                }
            }
    }

    @SuppressLint("SetTextI18n")
    private fun requestLocationPmsNoExplain(granted: () -> Unit, denied: () -> Unit = RequestLocationPmsNoExplainNoOp) {
        // The explanation banner is shown in the layout while the system dialog is up, and hidden
        // in the observer once a result arrives.
        findViewById<LinearLayout>(R.id.llPermissionExplain).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvExplain).text = "获取精准天气实况，提供定位城市天气"
        findViewById<TextView>(R.id.tvPermissionName).text = "需要申请位置信息"
        val permissions = Permissions(this)
        permissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            .observe(this) {
                // Any result other than Grant counts as denial and raises location_pms_deny_count.
                // Later requests therefore take the PermissionX path in requestLocationPms.
                if (it is PermissionResult.Grant) {
                    granted()
                } else {
                    Log.d("permissionX", "onExplainRequestReason deniedList=>")
                    MmkvUtil.addCount("location_pms_deny_count")
                    denied()
                }
                findViewById<LinearLayout>(R.id.llPermissionExplain).visibility = View.GONE
            }
    }

    @SuppressLint("SetTextI18n")
    private fun requestPhoneStatePms(done: () -> Unit) {
        // The same explanation banner is reused with phone-state text and hidden once the result
        // arrives.
        findViewById<LinearLayout>(R.id.llPermissionExplain).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvExplain).text = "天气预警推送，及问题分析和诊断"
        findViewById<TextView>(R.id.tvPermissionName).text = "需要申请设备权限"
        val permissions = Permissions(this)
        permissions.request(Manifest.permission.READ_PHONE_STATE)
            .observe(this) {
                val isGranted = it is PermissionResult.Grant
                Log.d("Permissions", "request phone state pms result===>$it  isGranted=$isGranted")
                // done runs before the stored flag and counters are updated, so it cannot observe
                // the new permission state.
                done()

                // The stored flag is cleared first and set again on grant, so it ends true on
                // grant and false on any other result.
                MmkvUtil.setPhoneStatePms(false)
                if (isGranted) {
                    MmkvUtil.setPhoneStatePms(true)
                    // Resetting the last reported day lets checkEventLog report the current day
                    // again 1000 ms later, after umShouldCollectAid is enabled.
                    lastEventActiveDays = -1
                    GlobalTask.backgroundDelay({
                        MainApp.instance.umShouldCollectAid = true
                        checkEventLog()
                    }, 1000L)
                }else {
                    MmkvUtil.addCount("phone_state_pms_deny_count")
                }
                findViewById<LinearLayout>(R.id.llPermissionExplain).visibility = View.GONE
                // Cleared on both outcomes, so onLocationResult asks again only if a new location
                // grant or privacy acceptance sets it.
                shouldRequestPhonePms = false
            }
    }

    /**
     * True while a location-permission request started by requestLocationPms is pending; both
     * request paths reset it in their callbacks.
     */
    var isRequestingPms = false

    private var privacyDialog: LaunchPermissionDialog? = null
    /**
     * The dialog and its listener are built on the first call and reused afterwards. The listener
     * captures the block from that first call, so a block passed to a later call is not run.
     */
    fun showPrivacyAlert(block: () -> Unit = ShowPrivacyAlertNoOp) {
        if (privacyDialog == null) {
            privacyDialog = LaunchPermissionDialog(this@MainActivity).setPermissionListener(object : LaunchPermissionDialog.LaunchPermissionListener {
                // Runs on acceptance, in this order: arm the phone-state request, record privacy,
                // enable AMap's privacy agreement before MainApp.initSDK, grant MobSDK policy,
                // initialise ad managers, load feed ads, run the caller's block, then re-report
                // the active day after 1000 ms.
                override fun nextOption() {
                    shouldRequestPhonePms = true
                    //隐私协议受控后
                    PrivacySentry.Privacy.updatePrivacyShow()
                    MmkvUtil.privacyChecked()
                    //定位
                    AMapLocationClient.updatePrivacyAgree(this@MainActivity, true)
                    Log.e("initSDK from MainActivity privacy")
                    MainApp.instance.initSDK(this@MainActivity)
                    MobSDK.submitPolicyGrantResult(true)

                    FeedAdManager.init(this@MainActivity)
                    BannerAdManager.init(this@MainActivity)
                    loadFeedAd()
                    block()
                    lastEventActiveDays = -1
                    GlobalTask.backgroundDelay({ checkEventLog() }, 1000L)
                }

                override fun reject() {
                    // Only stores the rejection. While privacy stays unaccepted,
                    // requestLocationPms returns without asking.
                    MmkvUtil.privacyReject()
                }
            })
        }
        privacyDialog?.show()
    }

    /**
     * 通知未开启时弹出引导，点击按钮后打开通知设置
     */
    private fun showNotificationSetting() {
        // Shown only when notifications are off and the prompt has never been shown. The flag is
        // written before the dialog appears, so it stays set even if the app is killed while the
        // dialog is open.
        if(isNotificationEnabled(this)) return
        val haveShowNotificationSetting = MmkvUtil.getBoolean("haveShowNotificationSetting", false)
        if(haveShowNotificationSetting) return
        MmkvUtil.putBoolean("haveShowNotificationSetting", true)
        val inflate = LayoutInflater.from(this@MainActivity).inflate(R.layout.dialog_notification_setting, null)
        val alertDialog = AlertDialog.Builder(this@MainActivity).create()
        alertDialog.setCancelable(false)
        alertDialog.show()
        isNotificationDialogShowing = true
        // Content is set on the dialog window after show(), so it replaces the layout the dialog
        // builds when first shown; before show() the window could hold the wrong content.
        val window = alertDialog.window!!
        window.setContentView(inflate)
        alertDialog.findViewById<View>(R.id.tvGoSetting).setOnClickListener {
            val intent = Intent()
            // Both branches use the app-notification settings action. From Android 8.0 the package
            // goes in the standard extra key; older releases take the package and uid under
            // app_package and app_uid.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //8.0以上
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
            } else {
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("app_package", packageName)
                intent.putExtra("app_uid", applicationInfo.uid)
            }
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            alertDialog.dismiss()
        }
        // Covers both buttons, since each one dismisses the dialog, so the flag resets whichever
        // is pressed.
        alertDialog.setOnDismissListener { isNotificationDialogShowing = false }
        alertDialog.findViewById<View>(R.id.tvCancel).setOnClickListener { alertDialog.dismiss() }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Unregisters the EventBus subscriber registered in onCreate and shuts down
        // text-to-speech.
        EventBus.getDefault().unregister(this)
        destroySpeech()
    }

    private fun destroySpeech() {
        // The catch covers a Speech singleton that was never initialised, as in visitor mode where
        // initTTS returns early.
        try {
            Speech.getInstance().shutdown()
        } catch (e: IllegalStateException) {
            Log.e("destroySpeech", "exception" + e.message)
            e.printStackTrace()
        }
    }

    private fun backToHome() {
        // Pops back to homeFragment and keeps it, since inclusive is false. If home is not on the
        // back stack, nothing is popped.
        controller.popBackStack(R.id.homeFragment, false)
    }

    override fun onBackPressed() {
        // The daily detail, air-quality and calendar pages jump straight to home instead of
        // stepping back. navigateUp returns false at the graph's start, and only then the exit ad
        // or sheet appears. super.onBackPressed is never called, so Back alone does not finish the
        // activity.
        if (controller.currentDestination?.id == R.id.dailyDetailFragment
            || controller.currentDestination?.id == R.id.aqiDetailFragment
            || controller.currentDestination?.id == R.id.homeCalendarFragment) {
            backToHome()
        } else {
            if (!controller.navigateUp()) {
                showExitAd()
            }
        }
    }

    private fun initTabs() {
        // The weather tab is checked before the group listener is attached, so this initial check
        // does not navigate.
        findViewById<RadioButton>(R.id.tabWeather).isChecked = true
        // Setting isChecked on a tab from the destination listener below fires this group listener
        // again. The early return at the top of each branch stops that echo from navigating a
        // second time. The group also reports a tab being unchecked under that tab's id: such a
        // report is ignored.
        findViewById<RadioGroup>(R.id.tabGroup).setOnCheckedChangeListener { group, id ->
            if (!findViewById<RadioButton>(id).isChecked) return@setOnCheckedChangeListener
            // Each branch picks a direct action from the current destination. Destinations with no
            // matching action pop to home and use home's action. For example, tapping Air on the
            // tools page has no tools-to-aqi branch, so it goes home and then to aqi detail.
            when (id) {
                R.id.tabWeather -> {
                    if (controller.currentDestination?.id == R.id.homeFragment) return@setOnCheckedChangeListener
                    backToHome()
                }
                R.id.tabAir -> {
                    if (controller.currentDestination?.id == R.id.aqiDetailFragment) return@setOnCheckedChangeListener
                    if (controller.currentDestination?.id == R.id.homeFragment) {
                        controller.navigate(R.id.action_home_to_aqi_detail)
                    } else if (controller.currentDestination?.id == R.id.dailyDetailFragment) {
                        controller.navigate(R.id.action_daily_detail_to_aqi)
                    } else if (controller.currentDestination?.id == R.id.homeCalendarFragment) {
                        controller.navigate(R.id.action_calendar_to_aqi)
                    } else if(controller.currentDestination?.id == R.id.dairyTabFragment) {
                        controller.navigate(R.id.action_dairy_to_aqi)
                    } else if(controller.currentDestination?.id == R.id.newsTabFragment) {
                        controller.navigate(R.id.action_news_to_aqi)
                    } else {
                        backToHome()
                        controller.navigate(R.id.action_home_to_aqi_detail)
                    }
                }
                R.id.tab15 -> {
                    if (controller.currentDestination?.id == R.id.dailyDetailFragment) return@setOnCheckedChangeListener
                    if (controller.currentDestination?.id == R.id.homeFragment) {
                        controller.navigate(R.id.action_homeFragment_to_dailyDetailFragment)
                    } else if (controller.currentDestination?.id == R.id.aqiDetailFragment) {
                        controller.navigate(R.id.action_aqi_to_15)
                    } else if (controller.currentDestination?.id == R.id.homeCalendarFragment) {
                        controller.navigate(R.id.action_calendar_to_15)
                    } else if(controller.currentDestination?.id == R.id.dairyTabFragment) {
                        controller.navigate(R.id.action_dairy_to_15)
                    } else if(controller.currentDestination?.id == R.id.newsTabFragment) {
                        controller.navigate(R.id.action_news_to_15)
                    } else {
                        backToHome()
                        controller.navigate(R.id.action_homeFragment_to_dailyDetailFragment)
                    }
                }
                R.id.tabCalendar -> {
                    if (controller.currentDestination?.id == R.id.homeCalendarFragment) return@setOnCheckedChangeListener
                    if (controller.currentDestination?.id == R.id.homeFragment) {
                        controller.navigate(R.id.action_home_to_calendar)
                    } else if (controller.currentDestination?.id == R.id.dailyDetailFragment) {
                        controller.navigate(R.id.action_daily_detail_to_calendar)
                    } else if (controller.currentDestination?.id == R.id.aqiDetailFragment) {
                        controller.navigate(R.id.action_aqi_to_calendar)
                    } else if(controller.currentDestination?.id == R.id.dairyTabFragment) {
                        controller.navigate(R.id.action_dairy_to_calendar)
                    } else if(controller.currentDestination?.id == R.id.newsTabFragment) {
                        controller.navigate(R.id.action_news_to_calendar)
                    } else {
                        backToHome()
                        controller.navigate(R.id.action_home_to_calendar)
                    }
                    // The tab-click analytics events are logged only when navigation happens,
                    // since the early return skips them when the tab's page is already showing.
                    UMENG.log("CLICK_CALENDAR_TAB")
                }
                R.id.tabDiary -> {
                    if (controller.currentDestination?.id == R.id.dairyTabFragment) return@setOnCheckedChangeListener
                    if (controller.currentDestination?.id == R.id.homeFragment) {
                        controller.navigate(R.id.action_home_to_dairy_tab)
                    } else if (controller.currentDestination?.id == R.id.dailyDetailFragment) {
                        controller.navigate(R.id.action_daily_detail_to_dairy_tab)
                    } else if (controller.currentDestination?.id == R.id.aqiDetailFragment) {
                        controller.navigate(R.id.action_aqi_to_dairy_tab)
                    } else if(controller.currentDestination?.id == R.id.homeCalendarFragment) {
                        controller.navigate(R.id.action_calendar_to_dairy)
                    } else {
                        backToHome()
                        controller.navigate(R.id.action_home_to_dairy_tab)
                    }
                    UMENG.log("CLICK_DAIRY_TAB")
                }
                R.id.tabNews -> {
                    if (controller.currentDestination?.id == R.id.newsTabFragment) return@setOnCheckedChangeListener
                    if (controller.currentDestination?.id == R.id.homeFragment) {
                        controller.navigate(R.id.action_home_to_news)
                    } else if (controller.currentDestination?.id == R.id.dailyDetailFragment) {
                        controller.navigate(R.id.action_daily_detail_to_news)
                    } else if (controller.currentDestination?.id == R.id.aqiDetailFragment) {
                        controller.navigate(R.id.action_aqi_to_news)
                    } else if(controller.currentDestination?.id == R.id.homeCalendarFragment) {
                        controller.navigate(R.id.action_calendar_to_news)
                    } else {
                        backToHome()
                        controller.navigate(R.id.action_home_to_news)
                    }
                    UMENG.log("CLICK_NEWS_TAB")
                }
                R.id.tabRed -> {
                    // This branch has no early return: each tap goes back to home and then opens
                    // the sign page.
                    backToHome()
                    controller.navigate(R.id.action_home_to_sign)
                }
                R.id.tabTools -> {
                    if (controller.currentDestination?.id == R.id.toolsTabFragment) return@setOnCheckedChangeListener
                    if (controller.currentDestination?.id == R.id.homeFragment) {
                        controller.navigate(R.id.action_home_to_tools)
                    } else if (controller.currentDestination?.id == R.id.dailyDetailFragment) {
                        controller.navigate(R.id.action_daily_detail_to_tools)
                    } else if (controller.currentDestination?.id == R.id.aqiDetailFragment) {
                        controller.navigate(R.id.action_aqi_to_tools)
                    } else if(controller.currentDestination?.id == R.id.homeCalendarFragment) {
                        controller.navigate(R.id.action_calendar_to_tools)
                    } else {
                        backToHome()
                        controller.navigate(R.id.action_home_to_tools)
                    }
                    UMENG.log("CLICK_TOOLS_TAB")
                }
            }
            // Going through home, the destination listener checks the tapped tab while it is still
            // broadcasting, so the group is not told: the group is set to the tapped tab again. The
            // red packet tab always goes through home to a page without the bar and is left as is.
            if (id != R.id.tabRed) group.check(id)
        }
        // For the seven tab destinations, the listener checks the matching tab, unchecks the
        // others and shows the bar. Any other destination hides the bar; the sign page reached
        // from the red tab is one such case. The local booleans only feed the log line, and
        // toolsTabFragment sets none of them.
        controller.addOnDestinationChangedListener { _, destination, _ ->
            var isWeather = false
            var is15 = false
            var isAir = false
            var isCalendar = false
            var isDairy = false
            var isNews = false
            when(destination.id) {
                R.id.homeFragment -> {
                    isWeather = true
                    findViewById<RadioButton>(R.id.tabWeather).isChecked = true
                    findViewById<RadioButton>(R.id.tabAir).isChecked = false
                    findViewById<RadioButton>(R.id.tab15).isChecked = false
                    findViewById<RadioButton>(R.id.tabCalendar).isChecked = false
                    findViewById<RadioButton>(R.id.tabDiary).isChecked = false
                    findViewById<RadioButton>(R.id.tabNews).isChecked = false
                    findViewById<RadioButton>(R.id.tabTools).isChecked = false
                    findViewById<RadioGroup>(R.id.tabGroup).visibility = View.VISIBLE
                }
                R.id.dailyDetailFragment -> {
                    is15 = true
                    findViewById<RadioButton>(R.id.tab15).isChecked = true
                    findViewById<RadioButton>(R.id.tabWeather).isChecked = false
                    findViewById<RadioButton>(R.id.tabAir).isChecked = false
                    findViewById<RadioButton>(R.id.tabCalendar).isChecked = false
                    findViewById<RadioButton>(R.id.tabDiary).isChecked = false
                    findViewById<RadioButton>(R.id.tabNews).isChecked = false
                    findViewById<RadioButton>(R.id.tabTools).isChecked = false
                    findViewById<RadioGroup>(R.id.tabGroup).visibility = View.VISIBLE
                }
                R.id.aqiDetailFragment -> {
                    isAir = true
                    findViewById<RadioButton>(R.id.tabAir).isChecked = true
                    findViewById<RadioButton>(R.id.tabWeather).isChecked = false
                    findViewById<RadioButton>(R.id.tab15).isChecked = false
                    findViewById<RadioButton>(R.id.tabCalendar).isChecked = false
                    findViewById<RadioButton>(R.id.tabDiary).isChecked = false
                    findViewById<RadioButton>(R.id.tabNews).isChecked = false
                    findViewById<RadioButton>(R.id.tabTools).isChecked = false
                    findViewById<RadioGroup>(R.id.tabGroup).visibility = View.VISIBLE
                }
                R.id.homeCalendarFragment -> {
                    isCalendar = true
                    findViewById<RadioButton>(R.id.tabCalendar).isChecked = true
                    findViewById<RadioButton>(R.id.tabWeather).isChecked = false
                    findViewById<RadioButton>(R.id.tab15).isChecked = false
                    findViewById<RadioButton>(R.id.tabAir).isChecked = false
                    findViewById<RadioButton>(R.id.tabDiary).isChecked = false
                    findViewById<RadioButton>(R.id.tabNews).isChecked = false
                    findViewById<RadioButton>(R.id.tabTools).isChecked = false
                    findViewById<RadioGroup>(R.id.tabGroup).visibility = View.VISIBLE
                }
                R.id.dairyTabFragment -> {
                    isDairy = true
                    findViewById<RadioButton>(R.id.tabDiary).isChecked = true
                    findViewById<RadioButton>(R.id.tabWeather).isChecked = false
                    findViewById<RadioButton>(R.id.tab15).isChecked = false
                    findViewById<RadioButton>(R.id.tabAir).isChecked = false
                    findViewById<RadioButton>(R.id.tabCalendar).isChecked = false
                    findViewById<RadioButton>(R.id.tabNews).isChecked = false
                    findViewById<RadioButton>(R.id.tabTools).isChecked = false
                    findViewById<RadioGroup>(R.id.tabGroup).visibility = View.VISIBLE
                }
                R.id.newsTabFragment -> {
                    isNews = true
                    findViewById<RadioButton>(R.id.tabNews).isChecked = true
                    findViewById<RadioButton>(R.id.tabTools).isChecked = false
                    findViewById<RadioButton>(R.id.tabWeather).isChecked = false
                    findViewById<RadioButton>(R.id.tab15).isChecked = false
                    findViewById<RadioButton>(R.id.tabAir).isChecked = false
                    findViewById<RadioButton>(R.id.tabCalendar).isChecked = false
                    findViewById<RadioButton>(R.id.tabDiary).isChecked = false
                    findViewById<RadioGroup>(R.id.tabGroup).visibility = View.VISIBLE
                }
                R.id.toolsTabFragment -> {
                    findViewById<RadioButton>(R.id.tabTools).isChecked = true
                    findViewById<RadioButton>(R.id.tabNews).isChecked = false
                    findViewById<RadioButton>(R.id.tabWeather).isChecked = false
                    findViewById<RadioButton>(R.id.tab15).isChecked = false
                    findViewById<RadioButton>(R.id.tabAir).isChecked = false
                    findViewById<RadioButton>(R.id.tabCalendar).isChecked = false
                    findViewById<RadioButton>(R.id.tabDiary).isChecked = false
                    findViewById<RadioGroup>(R.id.tabGroup).visibility = View.VISIBLE
                }
                else -> {
                    findViewById<RadioGroup>(R.id.tabGroup).visibility = View.GONE
                }
            }

            Log.d("nav", "OnDestinationChanged isWeather=$isWeather is15=$is15 isAir=$isAir isCalendar=$isCalendar isDairy=$isDairy isNews=$isNews")
        }
    }

    fun showTab() {
        // Public toggles for the bar. The destination listener resets visibility on the next
        // destination change, so these last only until then.
        findViewById<RadioGroup>(R.id.tabGroup)?.visibility = View.VISIBLE
    }

    fun hideTab() {
        findViewById<RadioGroup>(R.id.tabGroup)?.visibility = View.GONE
    }

    private fun exitApp() {
        Log.e("exit app", "background for 60s")
        // Umeng session data is saved through onKillProcess before the activity finishes and
        // AppManager exits the app.
        MobclickAgent.onKillProcess(this)
        finish()
        AppManager.getInstance().exitApp(this)
    }

    private fun showExitAlert() {
        // The sheet attaches to the activity MainApp records as current, falling back to this one
        // when the reference is cleared.
        val activity = MainApp.instance.curActRef.get() ?: this
        // True when the decor view height differs from the display's reported height, which this
        // code takes as a navigation bar being present. For example, decor 2340 against
        // heightPixels 2210 gives true.
        val heightDiff = window.decorView.height != DisplayMetrics().apply {
            windowManager.defaultDisplay.getMetrics(this)
        }.heightPixels
        EasyWindow.with(activity)
            .setContentView(R.layout.layout_ext_alert)
            .setAnimStyle(0)
            .setGravity(Gravity.BOTTOM)
            .addWindowFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            .setOnClickListener(R.id.tvNegative, object : EasyWindow.OnClickListener<View> {
                override fun onClick(window: EasyWindow<*>?, view: View?) {
                    window?.cancel()
                    dismissInterstitial(extInterstitialAd)
                    // Cancelling exit destroys the exit ad through dismissInterstitial and
                    // immediately preloads a new one for the next back press.
                    preLoadExtAd()
                }
            })
            .setOnClickListener(R.id.tvPositive, object : EasyWindow.OnClickListener<View> {
                override fun onClick(window: EasyWindow<*>?, view: View?) {
                    exitApp()
                }
            })
            .apply {
                // With the translucent-navigation flag, the sheet can extend under the bar, so
                // bottomView is sized to navigation_bar_height to lift the buttons above it.
                if(heightDiff) {
                    val res = this@MainActivity.resources
                    val height = res.getDimensionPixelSize(res.getIdentifier("navigation_bar_height", "dimen", "android"))
                    contentView.findViewById<View>(R.id.bottomView).apply {
                        layoutParams = layoutParams.apply {
                            this.height = height
                        }
                    }
                }
            }
            .show()
    }

    private fun showExitAd() {
        // A ready exit ad is shown first, with the exit sheet opened 800 ms after the ad appears
        // so it sits on top. Closing the ad cancels every EasyWindow, the sheet included. Without
        // a ready ad, the sheet opens directly. Cities are saved in both cases.
        if (extInterstitialAd?.mediationManager?.isReady == true) {
            extInterstitialAd?.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                override fun onAdShow() {
                    Log.d(TAG, "extInterstitialAd onAdShow")
                    GlobalTask.uiThreadDelay({
                        showExitAlert()
                    }, 800L)
                }

                override fun onAdVideoBarClick() {
                }

                override fun onAdClose() {
                    EasyWindow.cancelAll()
                }

                override fun onVideoComplete() {

                }

                override fun onSkippedVideo() {

                }
            })
            extInterstitialAd?.showFullScreenVideoAd(this)
        } else {
            showExitAlert()
        }
        appViewModel.saveCitiesChanged()
    }

    override fun initDataObserver() {
        super.initDataObserver()
        // Insert results are turned into one-shot true signals on the shared event view model;
        // null results are ignored.
        mViewModel.mPlaceInsertResult.observe(this) {
            it?.let {
                getEventViewModel(this).addPlace.postValue(true)
            }
        }
        mViewModel.mChoosePlaceInsertResult.observe(this) {
            it?.let {
                getEventViewModel(this).addChoosePlace.postValue(true)
            }
        }
        // Each new update-data value is passed to checkUpdate, with this activity as context.
        appViewModel.mUpdateData.observe(this) { version ->
            checkUpdate(this, version)
        }
    }

    /**
     * Set after the first initTTS, so speech is initialised once per activity instance.
     */
    private var ttsInit = false
    private fun initTTS() {
        if (MmkvUtil.isVisitorMode() || ttsInit) return
        Speech.init(this, packageName) {
            Log.d("Speech", "onInit() code=$it")
            // A negative init code marks TTS as unsupported. testTTS below can also set support to
            // true or false.
            if (it < 0) {
                MmkvUtil.setSupportTTS(false)
            }
        }
        testTTS()
        ttsInit = true
    }

    /**
     * Holds the music volume captured just before the TTS probe mutes it; resetVolume writes it
     * back.
     */
    var originVolume = 1
    private fun setVolume() {
        audioManager?.apply {
            originVolume = getStreamVolume(AudioManager.STREAM_MUSIC)
            // FLAG_REMOVE_SOUND_AND_VIBRATE suppresses the feedback sound and vibration that a
            // volume change can cause.
            setStreamVolume(AudioManager.STREAM_MUSIC, 0, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE)
        }
    }

    private fun resetVolume() {
        audioManager?.apply {
            setStreamVolume(AudioManager.STREAM_MUSIC, originVolume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE)
        }
    }

    /**
     * A single space is spoken with the music stream muted, to probe TTS. Support is marked true
     * only when it completes. The volume is restored when it completes, or when it fails after
     * muting.
     */
    private fun testTTS() {
        Speech.getInstance().say(" ", object : TextToSpeechCallback {
            // Tracks whether onStart ran, so onError restores volume only after it was actually
            // lowered.
            private var muted = false
            override fun onStart() {
                setVolume()
                muted = true
                Log.e("TTS", "testTTS onStart")
            }

            override fun onCompleted() {
                MmkvUtil.setSupportTTS(true)
                resetVolume()
                Log.e("TTS", "testTTS onCompleted")
            }

            override fun onError() {
                MmkvUtil.setSupportTTS(false)
                if (muted) resetVolume()
                Log.e("TTS", "testTTS onError")
            }
        })
    }

    // 倍孜
    private fun loadAndShowBzNativeAd() {
        // Beizi native ad. On load, the view is moved into the home interstitial container,
        // centred and shown; the closed callback clears and hides it. The load width is the screen
        // width in dp minus 30.
        NativeAd(this, "106080", object:NativeAdListener {
            override fun onAdClosed(p0: View?) {

            }

            override fun onAdLoaded(nativeAdView: View?) {
                Log.d("Beizis", "onAdLoaded")
                nativeAdView?.let {
                    // removeParent runs first because addView throws IllegalStateException for a
                    // view that already has a parent.
                    removeParent(it)
                    findViewById<NativeAdFrameLayout>(R.id.flHomeInterstitial).removeAllViews()
                    val params = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                    params.gravity = Gravity.CENTER
                    findViewById<NativeAdFrameLayout>(R.id.flHomeInterstitial).addView(nativeAdView, params)
                    findViewById<ConstraintLayout>(R.id.llInterstitialHome).visibility = View.VISIBLE
                    Log.d(TAG, "onRenderSuccess show")
                }
            }

            override fun onAdFailed(code: Int) {
                Log.d("Beizis", "onAdFailed code=$code")
            }

            override fun onAdClick() {

            }

            override fun onAdShown() {
                Log.d("Beizis", "onAdShown")
            }

            override fun onAdClosed() {
                findViewById<NativeAdFrameLayout>(R.id.flHomeInterstitial).removeAllViews()
                findViewById<ConstraintLayout>(R.id.llInterstitialHome).visibility = View.GONE
            }

        }, 5000, 1).loadAd((DisplayUtil.getScreenWdp(this) - 30), 0f)
    }


    /**
     * Held in a field so onAdLoaded can reach the instance created in the same assignment; the
     * listener runs asynchronously, after the assignment completes.
     */
    private var bzInterstitialAd: InterstitialAd? = null
    private fun loadAndShowBzInterstitial() {
        bzInterstitialAd= InterstitialAd(this, "106981", object : InterstitialAdListener {
            override fun onAdClosed() {
                Log.i(TAG, "onAdClosed")
            }

            override fun onAdLoaded() {
                Log.i(TAG, "onAdLoaded ecpm=${bzInterstitialAd?.ecpm}")
                // The interstitial is shown as soon as it loads, with no in-front check.
                bzInterstitialAd?.showAd(this@MainActivity)
            }

            override fun onAdFailed(code: Int) {
                Log.i(TAG, "onAdFailed($code)")
            }

            override fun onAdShown() {
                Log.i(TAG, "onAdShown")
            }

            override fun onAdClick() {
                Log.i(TAG, "onAdClick")
            }
        }, 5000L, 0)
        bzInterstitialAd?.setAdVersion(1)
        bzInterstitialAd?.loadAd()
    }

    val interstitial20SecTask = Runnable { }

    @SuppressLint("MissingPermission")
    fun loadAndShowExpressInterstitial() {
        // Stops once the activity is finishing or destroyed. Otherwise it re-checks every 400 ms
        // until the activity is in front and the notification dialog is gone, so the home ad never
        // covers that dialog.
        if(isFinishing || isDestroyed) return
        if(!isActInFront || isNotificationDialogShowing) {
            Log.d(TAG, "home native ad delay load")
            GlobalTask.uiThreadDelay({
                loadAndShowExpressInterstitial()
            }, 400L)
            return
        }
        FeedAdManager.loadNativeAd("102375751", object : NativeAdLoadCallback() {
            override fun onFeedAdLoad(nativeAdResources: MutableList<TTFeedAd>) {
                Log.d(TAG, "home native ad onAdLoaded--->$nativeAdResources")
                // Only the first ad in the list is used; an empty list leaves the container as it
                // is.
                if(nativeAdResources.isEmpty()) return
                val nativeAd = nativeAdResources[0]
                Log.d(TAG, "home native ad isReady=${nativeAd.mediationManager.isReady}")
                // A not-ready ad hides the container. A ready ad is rendered by the SDK when
                // express, or built into a view locally otherwise.
                if(nativeAd.mediationManager.isReady) {
                    if(nativeAd.mediationManager.isExpress) {
                        if(nativeAd.mediationManager.hasDislike()) {
                            nativeAd.setDislikeCallback(this@MainActivity, object : TTAdDislike.DislikeInteractionCallback {
                                override fun onShow() {

                                }

                                override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                                    // Picking a dislike reason removes the ad and hides the
                                    // container.
                                    findViewById<NativeAdFrameLayout>(R.id.flHomeInterstitial).removeAllViews()
                                    findViewById<ConstraintLayout>(R.id.llInterstitialHome).visibility = View.GONE
                                }

                                override fun onCancel() {

                                }
                            })
                        }
                        nativeAd.setExpressRenderListener(object : TTNativeAd.ExpressRenderListener {
                            override fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean) {
                                // A null adView after rendering leaves the container untouched.
                                val adView = nativeAd.adView ?: return
                                removeParent(adView)
                                findViewById<NativeAdFrameLayout>(R.id.flHomeInterstitial).removeAllViews()
                                val params = FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.WRAP_CONTENT,
                                    FrameLayout.LayoutParams.WRAP_CONTENT
                                )
                                params.gravity = Gravity.CENTER
                                findViewById<NativeAdFrameLayout>(R.id.flHomeInterstitial).addView(adView, params)
                                findViewById<ConstraintLayout>(R.id.llInterstitialHome).visibility = View.VISIBLE
                                Log.d(TAG, "onRenderSuccess show")
                            }
                        })
                        // The view is inserted only in onRenderSuccess; without a successful
                        // render nothing appears.
                        nativeAd.render()
                    } else {
                        // Non-express ads are built into a view by FeedAdUtils and inserted at
                        // once, with no render step.
                        val createFeedAdView = FeedAdUtils.getFeedAdFromFeedInfo(
                            nativeAd,
                            this@MainActivity,
                            null, object : TTAdInteractionListenerExt {
                                override fun onAdClicked(view: View?, ad: TTNativeAd?) {

                                }

                                override fun onAdCreativeClick(view: View?, ad: TTNativeAd?) {

                                }

                                override fun onAdShow(ad: TTNativeAd?) {
                                    Log.d(TAG, "home native ad onAdShow")
                                }
                            })
                        removeParent(createFeedAdView)
                        findViewById<NativeAdFrameLayout>(R.id.flHomeInterstitial).removeAllViews()
                        val params = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                        )
                        params.gravity = Gravity.CENTER
                        findViewById<NativeAdFrameLayout>(R.id.flHomeInterstitial).addView(createFeedAdView, params)
                        findViewById<ConstraintLayout>(R.id.llInterstitialHome).visibility = View.VISIBLE
                    }
                } else {
                    findViewById<ConstraintLayout>(R.id.llInterstitialHome).visibility = View.GONE
                }
            }

            override fun onError(code: Int, message: String?) {
                super.onError(code, message)
                Log.d(TAG, "onError code=$code msg=$message")
            }
        })
    }

    fun loadGMInterstitialFull() {
        Log.d("gromore", "home native ad audit=${MmkvUtil.isAuditPass()} haveShowAd=$haveShowAd isloading=$isLoadingInterstitial ")

        // isLoadingInterstitial is set here and never cleared in this class, so after the first
        // load attempt, later calls return early for the life of the activity.
        if (!MmkvUtil.showAd() || haveShowAd || isLoadingInterstitial) return
        isLoadingInterstitial = true
        if (!"vivo".contains("beizi")) {
            showHomeInterstitial(GmInterstitialFullNoOp)
        }

    }



    private var isLoadingInterstitial = false
    /**
     * 首页插屏-全屏
     */
    fun showHomeInterstitial(onShow: (TTFullScreenVideoAd) -> Unit) {
        // Uses one fixed full-screen ad id and passes onShow through to the loader.
        val adId = "103082405"
        loadAndShowInterstitialFullAd(adId, onShow)
    }

    fun dismissInterstitial(ad: TTFullScreenVideoAd?) {
        // Runs the full teardown even when ad is null: destroy the mediation ad, finish the ad
        // activity tracked by ForegroundCallbacks, cancel every EasyWindow, then post the string
        // event that dismissKsVideoAd acts on.
        ad?.mediationManager?.destroy()
        ForegroundCallbacks.get().activeAdActivity?.apply {
            finish()
        }
        EasyWindow.cancelAll()
        EventBus.getDefault().post("onKsCustomerInterstitialAdCloseFailed")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dismissKsVideoAd(event: String) {

        // Subscribes to any String posted on EventBus, on the main thread; only this value leads
        // to window removal.
        if (event != "onKsCustomerInterstitialAdCloseFailed") return
        GlobalTask.uiThreadDelay({
            // After 300 ms, views are collected from a snapshot and removed in a second pass, so
            // the removals do not change the collection being iterated. A view is picked when it
            // is not this activity's decor view and its toString mentions MainActivity.
            val needRemove = mutableListOf<View>()
            Log.d("window decor=${window.decorView}")
            Window.views.toList().forEach {
                if (it != window.decorView && it.toString().contains("MainActivity")) {
                    needRemove.add(it)
                    Log.d("add remove:$it")
                }
            }

            needRemove.forEach {
                Log.d(it.toString())
                windowManager.removeViewImmediate(it)
            }
        }, 300L)
    }

    /**
     * Logs the view tree depth-first, each parent before its children.
     */
    fun recursionPrint(root: View) {
        printView(root)
        if (root is ViewGroup) {
            val childCount = root.childCount
            (0 until childCount).forEach {
                val child = root.getChildAt(it)
                recursionPrint(child)
            }
        }
    }

    fun printView(view: View) {
        Log.d(
            "KsCustomerInterstitial", "printView className=${view.javaClass.simpleName} id=${
                view.id
            } obj=${view} parent=${view.parent}"
        )
    }

    private fun loadAndShowInterstitialFullAd(adId: String, onShow: (TTFullScreenVideoAd) -> Unit = InterstitialFullAdNoOp) {
        // Nothing is loaded unless the activity is in front and alive.
        if(!isActInFront || isFinishing || isDestroyed) {
            return
        }


        // If getAd returns an ad at once, it is shown immediately. Otherwise the listener stores
        // the ad and shows it once it is cached; a load error is only logged.
        InterstitialAdManager.getAd(adId, object : TTAdNative.FullScreenVideoAdListener {
            override fun onError(code: Int, message: String?) {
                Log.d(TAG, "load fail code=$code msg=$message")
            }

            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                mInterstitialAd = ad
            }

            override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                mInterstitialAd = ad
                showFullVideoAd(FullScreenVideoCachedShowAction(onShow, this@MainActivity))
            }

            override fun onFullScreenVideoCached() {

            }
        })?.let {
            mInterstitialAd = it
            showFullVideoAd(InterstitialFullAdShowAction(onShow, this@MainActivity))
        }
    }

    val exitInterstitialAdid = "103061438"
    /**
     * Main-looper Handler used to post and remove clearScreenOnFlagTask. removeCallbacks matches
     * on this Handler and Runnable instance, so both must stay the same objects.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    val TAG = "MainAct"

    /**
     * 插屏广告的关闭按钮
     */
    internal fun showInterstitialClose() {
        // Adds a floating close button at the top end of whichever activity MainApp records as
        // current. A tap cancels that window and tears down mInterstitialAd through
        // dismissInterstitial.
        val activity = MainApp.instance.curActRef.get() ?: this
        EasyWindow.with(activity)
            .setContentView(R.layout.layout_close_ad)
            .setImageDrawable(android.R.id.icon, R.mipmap.close_white)
            .setAnimStyle(-1)
            .setGravity(Gravity.TOP or Gravity.END)
            .setOnClickListener(object : EasyWindow.OnClickListener<View> {
                override fun onClick(window: EasyWindow<*>, view: View?) {
                    Log.d("window decor easywindow=$window")
                    window.cancel()
                    dismissInterstitial(mInterstitialAd)
                }
            })
            .show()
    }

    /**
     * Reposts itself every 20000 ms, so once posted it keeps clearing FLAG_KEEP_SCREEN_ON until
     * onPause removes it.
     */
    private val clearScreenOnFlagTask = object: Runnable {
        override fun run() {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            Log.i("clear flag FLAG_KEEP_SCREEN_ON")
            mainHandler.postDelayed(this, 20000L)
        }
    }

    private fun showFullVideoAd(onShow: () -> Unit = ShowFullVideoAdNoOp) {
        Log.d("KsCustomerInterstitial", "showFullVideoAd() isActInFront=$isActInFront")
        // While not in front, it retries every 500 ms and stops only when the activity is
        // finishing or destroyed. In front, a null mInterstitialAd means nothing is shown.
        if (!isActInFront) {
            if (isFinishing || isDestroyed) return
            GlobalTask.uiThreadDelay({
                showFullVideoAd(onShow)
            }, 500L)
        } else {
            mInterstitialAd?.let {
                it.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                    override fun onAdShow() {
                        // The caller's onShow runs when the SDK reports the ad on screen, not when
                        // showFullScreenVideoAd is called.
                        onShow.invoke()
                        Log.d(TAG, "onAdShow $it ")

                        // The screen is kept on while the ad plays. After 120000 ms, which is 2
                        // minutes, the flag is cleared and the periodic clear loop restarts if
                        // in front; otherwise onResume starts it.
                        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                        Log.i("add flag FLAG_KEEP_SCREEN_ON")
                        GlobalTask.uiThreadDelay({
                            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                            Log.i("clear flag FLAG_KEEP_SCREEN_ON")
                            if (isActInFront && !isDestroyed) mainHandler.post(clearScreenOnFlagTask)
                        }, 120000L)

                        // dismissKsVideoAd ignores this value, since it acts only on the
                        // close-failed string.
                        EventBus.getDefault().post("onKsCustomerInterstitialAdShowSuccess")

                    }

                    override fun onAdClose() {
                    }

                    override fun onAdVideoBarClick() {

                    }

                    override fun onSkippedVideo() {

                    }


                    override fun onVideoComplete() {
                    }
                })
                it.showFullScreenVideoAd(this)
            }
        }
    }

    fun showLoading(text: String) {
        // Each call schedules its own hide after 3000 ms. For example, calls at t=0 and t=2000
        // both hide at t=3000, because the first call's hide also clears the newer overlay.
        findViewById<ConstraintLayout>(R.id.loadingLayout).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvProgress).text = text
        findViewById<ConstraintLayout>(R.id.loadingLayout).postDelayed({
            dismissLoading()
        }, 3000L)
    }

    fun dismissLoading() {
        // Clears the text as well, so a later showLoading starts from a blank label until it sets
        // its own.
        findViewById<ConstraintLayout>(R.id.loadingLayout).visibility = View.GONE
        findViewById<TextView>(R.id.tvProgress).text = ""
    }
}

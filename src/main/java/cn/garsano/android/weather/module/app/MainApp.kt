/*
 * Acts as the app's Application: it records the instance, then chooses between full SDK
 * initialization and a Umeng pre-init based on the stored privacy-consent flag. initSDK can be
 * called again later, for example after consent. Guard flags make its analytics and OAID steps run
 * in the background, and its ad SDK setup run only once the audit check passes on a cell phone. A
 * foreground/background listener handles two cases: it schedules a delayed app exit when
 * MainActivity leaves the foreground with the screen on, and it reopens SplashActivity when
 * MainActivity returns more than a minute after leaving. The OAID is gathered through
 * MdidSdkHelper callbacks into oaId, and the result of the TTAdSdk start is passed to at most one
 * waiting GMInitStatusCallback.
 */
package cn.garsano.android.weather.module.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.webkit.WebView

import androidx.multidex.MultiDexApplication

import cn.garsano.android.weather.R
import cn.garsano.android.weather.base.BaseApplication
import cn.garsano.android.weather.common.AppManager
import cn.garsano.android.weather.common.thread.GlobalTask
import cn.garsano.android.weather.common.util.DeviceInfoUtil
import cn.garsano.android.weather.common.util.LocationUtil
import cn.garsano.android.weather.common.util.Log
import cn.garsano.android.weather.common.util.MmkvUtil
import cn.garsano.android.weather.lifecyler.ApplicationLifecycleListener
import cn.garsano.android.weather.lifecyler.LifecycleHelper
import cn.garsano.android.weather.lifecyler.LifecycleListener
import cn.garsano.android.weather.module.main.view.MainActivity
import cn.garsano.android.weather.module.splash.view.SplashActivity
import cn.garsano.android.weather.news.CpuChannel

import com.baidu.mobads.sdk.api.BDAdConfig
import com.beizi.fusion.BeiZis
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IdSupplier
import com.bun.miitmdid.pojo.IdSupplierImpl
import com.bytedance.applog.AppLog
import com.bytedance.applog.IDataObserver
import com.bytedance.applog.InitConfig
import com.bytedance.applog.alink.IALinkListener
import com.bytedance.hume.readapk.HumeSDK
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTCustomController
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment
import com.github.gzuliyujiang.oaid.DeviceID
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.github.gzuliyujiang.oaid.IGetter
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsCustomController
import com.kwad.sdk.api.KsInitCallback
import com.kwad.sdk.api.SdkConfig
import com.mob.MobSDK
import com.umeng.commonsdk.UMConfigure
import com.yl.lib.sentry.hook.PrivacyResultCallBack
import com.yl.lib.sentry.hook.PrivacySentry
import com.yl.lib.sentry.hook.PrivacySentryBuilder

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.lang.ref.WeakReference

import org.json.JSONObject

/**
 * Implements IIdentifierListener so the instance itself can be passed to MdidSdkHelper.InitSdk,
 * which reports identifiers back through onSupport.
 */
class MainApp : BaseApplication(), IIdentifierListener {
    private val TAG = javaClass.simpleName

    /**
     * Set to the current millis when MainActivity goes to the background and reset to 0 on return;
     * the one-minute return check reads the persisted MmkvUtil time instead.
     */
    private var backgroundTime: Long = 0
    var startTime: Long = 0
    var serverTime: Long = 0
    var cpuChannelList: ArrayList<CpuChannel>? = null
    var mobSplashAdShowTimeStamp = 0L
    var bzSplashAdShowTimeStamp = 0L

    /**
     * 广告SDK是否初始化
     */
    var isGMInitSuccess = false
    /**
     * Holds at most one waiting callback; a later setGMInitStatusCallback call before success
     * replaces it, and it is never cleared after being invoked.
     */
    private var gmInitCallback: GMInitStatusCallback? = null

    //主页面的弱引用
    private var mainActCache: WeakReference<MainActivity>? = null

    /**
     * Assigned in onCreate after SDK setup and lifecycle registration, so reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var locationUtil: LocationUtil
    /**
     * The same instance is registered for activity callbacks in registerLifecycles and is queried
     * by getCurActRef for the current activity.
     */
    val applicationLifecycleListener = ApplicationLifecycleListener()

    //当前激活的activity
    @get:JvmName("curActRef")
    val curActRef: WeakReference<Activity>
        get() = getCurActRef()
    /**
     * Written only by the LifecycleHelper listener; exitCallback re-reads it when it fires, so the
     * app does not exit if it came back to the foreground in the meantime.
     */
    private var isBackgroundStatus: Boolean = false
    /**
     * Stays null until the end of onCreate, so any lifecycle event before that skips the post and
     * remove calls through the safe-call operator.
     */
    private var exitHandler: Handler? = null

    /**
     * 在后台达到设置的这个事件后退出app
     */
    private var exitInterval = 30 * 1000L
    /**
     * Posted with exitInterval, which is 30 * 1000 = 30,000 ms, so the exit happens 30 seconds
     * after MainActivity is backgrounded unless a foreground event removes the callback first. On
     * Huawei or Honor devices the branch is empty, so the app stays alive.
     */
    private val exitCallback = Runnable {
        Log.d("LifecycleHelper", "exit delay runnable is in background=$isBackgroundStatus")
        if (isBackgroundStatus) {
            if (DeviceInfoUtil.isHuaweiDevice() || DeviceInfoUtil.isHonorDevice()) {
                // 华为、荣耀设备在后台时不退出应用
            } else {
                AppManager.instance.exitApp(this)
            }
        }
    }

    /**
     * From API 28, a WebView data directory cannot be shared by several processes, so each
     * non-main process gets its own process name as a suffix. Failures are only logged, and attach
     * continues.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = MultiDexApplication.getProcessName()
            if (packageName != processName) {
                try {
                    WebView.setDataDirectorySuffix(processName)
                } catch (e: Exception) {
                    Log.e("" + e.message)
                }
            }
        }
        Log.d(TAG, "app attach base context->${System.currentTimeMillis()}")
    }

    companion object {
        /**
         * Assigned at the start of onCreate; calling getInstance or instanceOf before that throws
         * because the property is lateinit.
         */
        lateinit var instance: MainApp

        @JvmName("instanceOf")
        fun getInstance(): MainApp = instance
    }

    /**
     * Configures PrivacySentry to write its results to a file named privacy_log and to watch for
     * 30 * 60 * 1000 = 1,800,000 ms (30 minutes), logging every result string.
     */
    private fun initPrivacy() {
        var privacyBuilder = PrivacySentryBuilder()
            .configResultFileName("privacy_log")
            .enableFileResult(true)
            .configWatchTime(30 * 60 * 1000L)
            .configResultCallBack(object : PrivacyResultCallBack {
                override fun onResultCallBack(result: String) {
                    Log.d("PrivacyOfficer", " onResultCallBack==>$result")
                }
            })
        PrivacySentry.Privacy.init(this, privacyBuilder)
        Log.d("PrivacyOfficer", " init")
    }

    override fun onCreate() {
        Log.d(TAG, "app on create start->${System.currentTimeMillis()}")
        super.onCreate()
        // Set before any SDK initialization so that background tasks started from initSDK can
        // already reach the instance.
        instance = this

        // With consent stored, full SDK and push initialization run. Without consent only the
        // Umeng pre-init runs, and initSDK is expected to be called later.
        if (MmkvUtil.isPrivacyChecked()) {
            initSDK()
            initPush()
        } else {
            preInitSDK()
        }
        Log.d(TAG, "humeSdk.channel=${HumeSDK.getChannel(instance)}")
        registerLifecycles()// 注册应用生命周期
        locationUtil = LocationUtil(this)
        Log.d(TAG, "app on create start finish->${System.currentTimeMillis()}")
        // Binds the handler to the calling thread's looper, falling back to the main looper when
        // the thread has none; postDelayed for exitCallback runs on this looper.
        exitHandler = Handler(if (Looper.myLooper() != null) Looper.myLooper()!! else Looper.getMainLooper())
        getAppViewModelProvider().get(AppViewModel::class.java).loadSelectedCity()
    }

    fun isBackground(): Boolean {
        Log.d("", "isBackground=$isBackgroundStatus")
        return isBackgroundStatus
    }

    /**
     * Returns null inside the reference if the listener has no current activity, so callers must
     * check get().
     */
    fun getCurActRef(): WeakReference<Activity> {
        // This is a new reference on each call, built from the listener's current activity.
        return WeakReference<Activity>(applicationLifecycleListener.getCurrActivity())
    }


    /**
     * Two listeners are registered. ApplicationLifecycleListener tracks the current activity, and
     * the LifecycleHelper listener drives the exit timer and the hot-start splash.
     */
    private fun registerLifecycles() {
        registerActivityLifecycleCallbacks(applicationLifecycleListener)
        LifecycleHelper.registerActivityLifecycle(this, object : LifecycleListener {
            override fun onBecameForeground(activity: Activity?) {
                Log.d("LifecycleHelper", "===>>> 前台  ${activity?.javaClass?.simpleName}");
                // removeCallbacks clears every pending exit post, including repeated posts from
                // several background events.
                exitHandler?.removeCallbacks(exitCallback)
                isBackgroundStatus = false
                backgroundTime = 0
                val homeTime = MmkvUtil.getHomeBackTime()
                val currentTime = System.currentTimeMillis()
                val isMain = activity is MainActivity
                // Example: the home-back time is saved at t, and MainActivity resumes at t +
                // 90,000 ms. The delta of 90,000 exceeds 60,000, so SplashActivity opens; a return
                // at t + 40,000 does not open it. Non-main activities never trigger it.
                val delta = currentTime - homeTime
                Log.d("LifecycleHelper", "onBecameForeground isMain=$isMain delta=$delta")
                var needRequest = false
                if (isMain) {
                    if (delta > 1 * 60 * 1000L) {
                        needRequest = true
                    }
                }
                if (needRequest) {
                    // The extra hotStart=true marks this launch as a return from the background;
                    // if the activity is null, the safe call skips starting it.
                    val intent = Intent(activity, SplashActivity::class.java)
                    intent.putExtra("hotStart", true)
                    activity?.startActivity(intent)
                    Log.d("LifecycleHelper", "onBecameForeground activity is MainActivity")
                }
            }

            // Any activity going to the background sets the flag. Only MainActivity saves the
            // home-back time and may start the exit timer.
            override fun onBecameBackground(activity: Activity?) {
                Log.d("LifecycleHelper", "===>>> 后台  ${activity?.javaClass?.simpleName}");
                isBackgroundStatus = true
                if (activity is MainActivity) {
                    mainActCache = WeakReference(activity)
                    backgroundTime = System.currentTimeMillis()
                    MmkvUtil.saveHomeBackTime()
                    // The timer starts only when the screen is on and MainActivity is not
                    // requesting permissions, so locking the screen or showing a permission dialog
                    // never schedules an exit.
                    val powerManager = activity.getSystemService(Context.POWER_SERVICE) as PowerManager
                    val isScreenOn = powerManager.isScreenOn
                    Log.d(
                        "LifecycleHelper",
                        "onBecameBackground isScreenOn=$isScreenOn   saveHomeBackTime=${backgroundTime}"
                    )
                    if (isScreenOn) {
                        if (!activity.isRequestingPms) {
                            exitHandler?.postDelayed(exitCallback, exitInterval)
                        }
                    }
                }
            }
        })
    }

    /**
     * Does nothing when MainActivity was never backgrounded or has already been collected.
     * NEW_TASK is required because the start comes from the application context rather than an
     * activity.
     */
    private fun tryGoSplashAct() {
        Log.d("LifecycleHelper", "exit tryGoSplashAct mainActCache=$mainActCache mainAct=${mainActCache?.get()}")
        mainActCache?.get()?.let { act ->
            val intent = Intent(act, SplashActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            act.finish()
        }
    }

    /**
     * Only Umeng pre-initialization is allowed before consent; full init happens in initInBg.
     */
    private fun preInitSDK() {
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", MmkvUtil.getInstallChannel())
    }

    /**
     * Set only after the audit check passes, so initSDK calls made before that repeat every step
     * of initInBg each time.
     */
    private var isInitSdk = false

    fun initSDK(act: Activity? = null) {
        if (isInitSdk) return
        Log.d(TAG, "==========initSDK=========")
        // The native library is loaded on the caller's thread before initInBg starts the
        // background OAID task that uses MdidSdkHelper.
        System.loadLibrary("msaoaidsec") // 手动加载so库
        initInBg(act)
        if (MmkvUtil.isAuditPass()) {
            isInitSdk = true
            // On devices that are not cell phones, the done-flag is still set but no ad SDK
            // starts; initAdInBg repeats this check on its own.
            if (!DeviceInfoUtil.isCellPhone(this)) return
            initAdInBg()
        }
    }

    /**
     * 延迟初始化推送SDK
     */
    private fun initPush() {
        // Runs 2000 ms later on a background thread; the policy-grant result must be submitted
        // before MobSDK.init.
        GlobalTask.backgroundDelay(
            {
                MobSDK.submitPolicyGrantResult(true)
                MobSDK.init(this)
                Log.d(TAG, "==========initPush=========")
            }, 2000L
        )
    }

    // 通过反射设置友盟是否采集aid
    var umShouldCollectAid = false
        set(aidAccessible) {
        // The setter passes the value to enableAzxSwitch and writes UMConfigure's static
        // shouldCollectAid field by reflection; the receiver argument is ignored for a static
        // field. If the field lookup fails, the error is logged and the backing field is still
        // updated.
        field = aidAccessible
        UMConfigure.enableAzxSwitch(aidAccessible)
        try {
            val declaredField = UMConfigure::class.java.getDeclaredField("shouldCollectAid")
            declaredField?.isAccessible = true
            declaredField?.setBoolean(UMConfigure::class.java, aidAccessible)
            Log.e("PrivacyOfficer", "shouldCollectAid=${UMConfigure.shouldCollectAid()}")
        } catch (e: Exception) {
            Log.e("PrivacyOfficer", "disableAidCollect=> ${e.message}")
        }
    }

    private fun initInBg(act: Activity? = null) {
        // The OAID and Umeng tasks run independently with no order between them; initConvertSdk
        // follows 2000 ms later and receives the activity, which may be null.
        GlobalTask.background({
            initOAID()
        })
        GlobalTask.background({
            UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", MmkvUtil.getInstallChannel())
            // Assigning here runs the custom setter, so the aid switch is decided from the
            // phone-state permission before UMConfigure.init.
            umShouldCollectAid = MmkvUtil.hasPhoneStatePms()
            UMConfigure.init(
                this, "YOUR_UMENG_APP_KEY",
                MmkvUtil.getInstallChannel(),
                UMConfigure.DEVICE_TYPE_PHONE,
                ""
            )
        })
        GlobalTask.backgroundDelay({
            initConvertSdk(act)
        }, 2000L)
    }

    private var hasAdInit = false
    fun initAdInBg() {
        // The flag is set only after the cell-phone check, so a call rejected on a non-phone
        // device can be retried later.
        if (hasAdInit) return
        if (!DeviceInfoUtil.isCellPhone(this)) return
        hasAdInit = true
        var randomChannel = "YOUR_BEIZI_APP_ID"
        if (randomChannel.isNotEmpty() || !randomChannel.isBlank()) {
            BeiZis.init(this, randomChannel)
        }

        // The three ad SDKs start on separate background tasks with no ordering among them, while
        // BeiZis above starts on the calling thread.
        GlobalTask.background({
            initGMSDK()
        })
        GlobalTask.background({
            initKSSDK()
        })
        GlobalTask.background({
            initBDSDK()
        })
    }


    var oaId: String = ""
        private set
        get() {
        Log.e("oaid", "getOaId() =>$field")
        var res = field
        if (res.isEmpty()) {
            res = if (MmkvUtil.isPrivacyChecked()) {
                DeviceIdentifier.getOAID(this)
            } else {
                ""
            }
        }
        return res
    }

    private var isCertInit = false
    /**
     * Certificate init is retried on each call until InitCert returns true; an exception leaves it
     * false. An exception from InitSdk is logged as code 0.
     */
    fun initOAID() {
        if (!isCertInit) {
            try {
                isCertInit = MdidSdkHelper.InitCert(this, loadPemFromAssetFile())
            } catch (e: Exception) {
                Log.e("OAID", "init cert exception ===>${e}")
            }
        }
        if (!isCertInit) {
            Log.e("OAID", "getDeviceIds: cert init failed")
        }
        val res = try {
            MdidSdkHelper.InitSdk(this, true, true, false, false, this)
        } catch (e: Exception) {
            Log.e("OAID", "init Oaid on exception ${e.message}")
            0
        }
        Log.d("OAID", "InitSdk ==> code=$res")
        // Calls onSupport directly with a new IdSupplierImpl, in addition to any callback the SDK
        // delivers to this listener.
        onSupport(IdSupplierImpl())
    }

    /**
     * A null supplier or an empty oaid leaves the stored value unchanged.
     */
    override fun onSupport(p0: IdSupplier?) {
        Log.e("OAID", "onSupport ==> supplier=$p0  oaid=${p0?.oaid}")
        p0?.apply {
            if (oaid.isNotEmpty()) {
                oaId = this.oaid
            }
        }
    }

    /**
     * Registers DeviceIdentifier and then requests the OAID asynchronously; an error is only
     * logged, and an empty result is ignored.
     */
    private fun initCNOAID() {
        DeviceIdentifier.register(this)
        DeviceID.getOAID(this, object : IGetter {
            override fun onOAIDGetComplete(result: String) {
                Log.e("OAID", "onSupport ==> onOAIDGetComplete=$result")
                if (result.isNotEmpty()) {
                    oaId = result
                }
            }

            override fun onOAIDGetError(error: Exception) {
                Log.d("OAID", "onSupport ==> onOAIDGetError$error")
            }

        })
    }

    /**
     * The Android ID is enabled only with phone-state permission; the attribution and data
     * observers are registered with empty bodies before AppLog.init.
     */
    fun initConvertSdk(act: Activity? = null) {
        val config = InitConfig("YOUR_APPLOG_APP_ID", MmkvUtil.getInstallChannel())
            .enableDeferredALink().setUriConfig(0)
            .setAutoStart(true)
            .setLogEnable(false)
        config.setAndroidIdEnabled(MmkvUtil.hasPhoneStatePms())
        AppLog.setEncryptAndCompress(true)
        AppLog.setALinkListener(object : IALinkListener {
            override fun onALinkData(routingInfo: MutableMap<String, String>?, exception: java.lang.Exception?) {
            }

            override fun onAttributionData(routingInfo: MutableMap<String, String>?, exception: java.lang.Exception?) {
            }
        })
        AppLog.addDataObserver(object : IDataObserver {
            override fun onRemoteConfigGet(p0: Boolean, p1: JSONObject?) {
            }

            override fun onIdLoaded(p0: String?, p1: String?, p2: String?) {
            }

            override fun onRemoteAbConfigGet(p0: Boolean, p1: JSONObject?) {
            }

            override fun onAbVidsChange(p0: String?, p1: String?) {
            }

            override fun onRemoteIdGet(p0: Boolean, p1: String?, p2: String?, p3: String?, p4: String?, p5: String?, p6: String?) {
            }
        })
        AppLog.init(this, config, act)
        // The csj_attribution header is set only after AppLog.init has run.
        AppLog.setHeaderInfo("csj_attribution", 1)
    }

    /**
     * The custom controller reads the stored permission flags each time the SDK asks, so a
     * permission granted later is seen without rebuilding the config.
     */
    private fun initGMSDK() {
        Log.d(TAG, " initGMSDK")
        val config = TTAdConfig.Builder()
            .appId("YOUR_PANGLE_APP_ID")
            .appName(resources.getString(R.string.app_name))
            .setMediationConfig(
                MediationConfig.Builder()
                    .setLocalExtra(createWMLocalConfig())
                    .setMediationConfigUserInfoForSegment(MediationConfigUserInfoForSegment().apply {
                        channel = MmkvUtil.getInstallChannel()
                    })
                    .build()
            )
            .useMediation(true)
            .customController(object : TTCustomController() {
                override fun isCanUseAndroidId(): Boolean {
                    return MmkvUtil.hasPhoneStatePms()
                }

                override fun isCanUsePhoneState(): Boolean {
                    return MmkvUtil.hasPhoneStatePms()
                }

                override fun isCanUseLocation(): Boolean {
                    return MmkvUtil.hasLocationPms()
                }
            })
            .build()
        TTAdSdk.init(this, config)
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {
                Log.d(TAG, "TTMediationSDK init on success")
                isGMInitSuccess = true
                gmInitCallback?.success()
            }

            // On failure isGMInitSuccess stays false, so a later setGMInitStatusCallback stores
            // its callback rather than firing it; the waiting callback is told failed().
            override fun fail(p0: Int, p1: String?) {
                Log.d(TAG, "TTMediationSDK init on fail code=$p0 , msg=$p1")
                gmInitCallback?.failed()
            }
        })
    }

    /**
     * Network state and OAID are always allowed, and audio recording is always denied. Wi-Fi state
     * and app list both follow the phone-state permission, and location follows the location
     * permission. Example: with phone state granted and location denied, both Wi-Fi state and app
     * list are true and location is false.
     */
    private fun createWMLocalConfig(): HashMap<String, Any> {
        val wmCustomConfig: HashMap<String, Any> = HashMap()
        val isCanUseNetworkState = true
        val isCanUseOaid = true
        val isCanUseReadPhoneState = MmkvUtil.hasPhoneStatePms()
        val isCanUseLocation = MmkvUtil.hasLocationPms()
        wmCustomConfig["debug"] = false
        wmCustomConfig["enable_personalized"] = true
        wmCustomConfig["isCanUseNetworkState"] = isCanUseNetworkState
        wmCustomConfig["isCanUseOaid"] = isCanUseOaid
        wmCustomConfig["isCanUseWifiState"] = isCanUseReadPhoneState
        wmCustomConfig["isCanUseAppList"] = isCanUseReadPhoneState
        wmCustomConfig["isCanUsePermissionRecordAudio"] = false
        wmCustomConfig["isCanUseLocation"] = isCanUseLocation
        return wmCustomConfig
    }

    private fun initBDSDK() {
        BDAdConfig.Builder()
            .setAppsid("YOUR_BAIDU_APPSID").setWXAppid("YOUR_WECHAT_APP_ID")
            .build(this).init()
    }

    /**
     * init must come before start; canReadLocation reads the stored location permission on every
     * query.
     */
    private fun initKSSDK() {
        KsAdSDK.init(
            this, SdkConfig.Builder().appId("YOUR_KUAISHOU_APP_ID")
                .appName("weather_ry")
                .customController(object : KsCustomController() {
                    override fun canReadLocation(): Boolean {
                        Log.d("KsCustomer", "canReadLocation = ${MmkvUtil.hasLocationPms()}")
                        return MmkvUtil.hasLocationPms()
                    }

                }).setInitCallback(object : KsInitCallback {
                    override fun onSuccess() {
                        Log.d("KsCustomer", "MainApp KsAdSDK init onSuccess")
                    }

                    override fun onFail(code: Int, msg: String?) {
                        Log.d("KsCustomer", "MainApp KsAdSDK init onFail code=$code msg=$msg")
                    }
                }).setStartCallback(object : KsInitCallback {
                    override fun onSuccess() {
                        Log.d("KsCustomer", "MainApp KsAdSDK start onSuccess")
                    }

                    override fun onFail(code: Int, msg: String?) {
                        Log.d("KsCustomer", "MainApp KsAdSDK start onFail code=$code msg=$msg")
                    }
                }).build()
        )
        KsAdSDK.start()
    }

    /**
     * If init has already succeeded, the callback fires immediately on the caller's thread.
     * Otherwise it is stored, replacing any earlier one; a failure that already happened is not
     * replayed.
     */
    fun setGMInitStatusCallback(callback: GMInitStatusCallback) {
        if (isGMInitSuccess) {
            callback.success()
        } else {
            gmInitCallback = callback
        }
    }

    /**
     * Reads the asset named packageName + ".cert.pem" and appends '\n' after each line, so two
     * lines "A" and "B" give "A\nB\n". An IOException yields "", which is then passed to InitCert.
     */
    private fun loadPemFromAssetFile(): String {
        var res: String
        try {
            val `in` = assets.open(
                applicationContext.packageName + ".cert.pem"
            )
            val reader = BufferedReader(InputStreamReader(`in`))
            val builder = StringBuilder()
            var line: String?
            reader.use {
                while (reader.readLine().also { line = it } != null) {
                    builder.append(line)
                    builder.append('\n')
                }
            }
            res = builder.toString()
            Log.d("OAID", "cert=>$res")
        } catch (e: IOException) {
            res = ""
            Log.e("OAID", "loadPemFromAssetFile failed $e")
        }
        return res
    }

    /**
     * Implemented by callers of setGMInitStatusCallback; exactly one of the two methods is called
     * per TTAdSdk start result.
     */
    interface GMInitStatusCallback {
        fun success()
        fun failed()
    }
}

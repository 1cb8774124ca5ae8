/*
 * Binds one HomeItemBean, a city's home weather page, to a recycled item view, and runs the voice
 * broadcast button for that page. Views are looked up once in init and kept as nullable fields.
 * bindData stores the bean and its realtime record, then fills the header, the today/tomorrow
 * cards, the 24-hour strip, the two-day notice, the air-quality and alert tips, and a floating
 * native ad, in that order. Several fillers treat realtime data older than one hour as stale and
 * use the second hourly entry instead. initVoice builds voiceText and voiceBundle, which the voice
 * click later either passes on by navigation or speaks in place, raising the music volume during
 * speech and restoring it afterwards.
 */
package cn.garsano.android.weather.module.home.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.AnimatedImageDrawable
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import cn.garsano.android.ad.expressAd.NativeAdFrameLayout
import cn.garsano.android.weather.R
import cn.garsano.android.weather.anim.LottieHelper
import cn.garsano.android.weather.common.UMENG
import cn.garsano.android.weather.common.callback.FragmentCallback
import cn.garsano.android.weather.common.navigate
import cn.garsano.android.weather.common.onSingleClick
import cn.garsano.android.weather.common.removeParent
import cn.garsano.android.weather.common.thread.GlobalTask
import cn.garsano.android.weather.common.util.DisplayUtil
import cn.garsano.android.weather.common.util.Log
import cn.garsano.android.weather.common.util.MmkvUtil
import cn.garsano.android.weather.common.util.MotionLottieHelper
import cn.garsano.android.weather.common.util.ToastUtils
import cn.garsano.android.weather.common.util.WeatherUtils
import cn.garsano.android.weather.common.util.getAirLevel
import cn.garsano.android.weather.common.widget.HomeTopTipsView
import cn.garsano.android.weather.common.widget.Hour24ItemView
import cn.garsano.android.weather.model.AlertWeather
import cn.garsano.android.weather.model.RealTime
import cn.garsano.android.weather.module.app.MainApp
import cn.garsano.android.weather.module.home.entity.CommonItemBean
import cn.garsano.android.weather.module.home.entity.HomeItemBean
import cn.garsano.android.weather.module.main.view.MainActivity
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.applog.AppLog
import com.bytedance.sdk.openadsdk.TTNativeAd
import java.io.File
import java.util.Calendar
import kotlin.math.roundToInt
import net.gotev.speech.Speech
import net.gotev.speech.TextToSpeechCallback

/**
 * Holds the fragment so it can reach its MainActivity for ads, audio and the app name.
 * fragmentCallback receives the bottom block's height after each bind that has realtime data.
 */
class ItemHolder<T : CommonItemBean>(view: View, fragment: Fragment, fragmentCallback: FragmentCallback?) :
    BaseItemHolder<HomeItemBean>(view, fragment) {

    /**
     * Constraint sets for the header's start and end states. No code here assigns them.
     * setAlertVisibility and setTyphoonVisible return early unless both are set, and
     * initMotionLayout edits endSet only through safe calls.
     */
    var startSet: ConstraintSet? = null
    var endSet: ConstraintSet? = null
    /**预警提示视图列表 */
    private var viewList = ArrayList<HomeTopTipsView>()
    /**
     * Latest bound bean. showBottomEndBanner reads its floatAd again, and initVoice takes cityName
     * from it, so bindData sets it before calling initVoice.
     */
    private var mHomeItemBean: HomeItemBean? = null

    /**
     * String form of the bound bean's areaCode, handed to every alert HomeTipsHolder; it is empty
     * until the first bind.
     */
    private var mAreaCode = ""

    private var mFragmentCallback: FragmentCallback? = null
    /**
     * onDestroy removes every pending callback and message on it by passing a null token.
     */
    private var mHandler: Handler? = null
    /**
     * Set through setOnItemClickListener and given to each alert tip when the tips are built. Tips
     * built before a listener is set get null.
     */
    private var mHomeItemCallback: HomeItemCallback? = null

    //region 根布局
    var layoutRoot: View
    //endregion

    //region 预警与广告
    var warningRlyt: LinearLayout? = null  //预警信息
    var warningTipsTv: TextView? = null //预警信息数量
    var typhoonView: HomeTopTipsView? = null //台风
    var viewFlipper: ViewFlipper? = null //预警文字信息

    //首页右下角广告图部分
    var homeItemLeftBottomAd: RelativeLayout? = null

    /**
     * Bottom block whose measured height is reported to mFragmentCallback. It is made INVISIBLE,
     * keeping its space, when the bean has no realtime data.
     */
    var llybottom: LinearLayout? = null

    //广告文字链
    var textChainContainer: FrameLayout? = null
    var llCesuan: LinearLayout? = null

    //顶部广告Banner容器
    var topBannerContainer: FrameLayout? = null

    //endregion

    //24小时天气
    var mHour24ItemView: Hour24ItemView? = null
    var mTextApparentTemp: TextView? = null
    var textTopWindLevel: TextView? = null
    var textDirectionWind: TextView? = null
    var textTopHumidity: TextView? = null
    var textTopPressure: TextView? = null
    var layoutNewsContainer: FrameLayout? = null

    //头部实时天气
    var motionTempTv: TextView? = null
    var motionSkyconTv: TextView? = null
    var motionTempMinTv: TextView? = null
    var motionTempMaxTv: TextView? = null
    var motionTempDescTv: TextView? = null
    var motionSkyconDescTv: TextView? = null
    var mLayoutTop: RelativeLayout? = null
    var tempClickArea: View? = null
    /**
     * Realtime record of the bound bean. It gates the header values in initMotionLayout and the
     * air tip in initAlertInfo, and its time field decides when hourly data replaces it.
     */
    private var mRealTimeBean: RealTime.Realtime? = null
    var tvWindAndHumidity: TextView? = null
    var tvKeyPoint: TextView? = null
    var nativeAdContainer: NativeAdFrameLayout? = null  //首页顶部广告位

    //语音播报相关
    var voiceIv: ImageView? = null  //播放按钮
    var voiceLottieView: LottieAnimationView? = null  //播放动画
    var voiceTipsTv: TextView? = null  //语音播报 文字
    var voiceContainer: View? = null //语音布局
    /**
     * Text spoken by playVoice. It is empty until initVoice runs, and the click handler always
     * uses the current value.
     */
    private var voiceText = ""

    /**
     * One bundle reused across binds, so a key put for an earlier bean stays when a later bean
     * skips it, such as the per-day keys when dailyList is null.
     */
    private val voiceBundle = Bundle()  //播放语音 携带信息

    //两日天气提示布局
    var layout2DaysNotice: View? = null
    var tv2DaysNotice: TextView? = null
    var iv2DaysNotice: ImageView? = null

    //今天、明天
    var layout2Day: View? = null

    var tvSkyConToday: TextView? = null
    var tvTempToday: TextView? = null
    var ivSkyConToday: ImageView? = null

    var tvSkyConTomorrow: TextView? = null
    var tvTempTomorrow: TextView? = null
    var ivSkyConTomorrow: ImageView? = null

    //头部根控件可见性
    var includeMotion: View? = null

    //广告相关
    var expressContainer: ConstraintLayout? = null
    var ivAdImg: ImageView? = null
    var tvAdDesc: TextView? = null
    var tvAdSource: TextView? = null
    var ivAdMute: ImageView? = null
    var ivAdDislike: ImageView? = null
    var tvAdTitle: TextView? = null
    var tvAdCreative: TextView? = null

    var fragment: Fragment = fragment

    //语音播报相关
    val assetsName = "voice/voidlottie.json"
    /**
     * Animation json and its image folder inside assets, used by startVoiceAnim; File.separator
     * supplies the trailing slash the folder path needs.
     */
    val assetsFolder = "voice/images" + File.separator
    /**
     * Music stream volume captured by setVolume when speech starts and written back by
     * resetVolume; it holds 1 until the first capture.
     */
    var originVolume: Int = 1  //记录播音前的 初始音量。
    var mVoiceLottieHelper: MotionLottieHelper? = null

    /**
     * Pixel values for 100 dp and 122 dp, computed once per holder from the app context.
     * initMotionLayout writes them as endSet top margins.
     */
    var topMargin = DisplayUtil.dip2px(MainApp.getInstance(), 100)
    var typhoonMargin = DisplayUtil.dip2px(MainApp.getInstance(), 122)

    /**
     * Click handlers registered here read fields such as voiceText, voiceBundle and mHomeItemBean
     * at click time, so each later bind changes what they use without re-registering.
     */
    init {
        this.mAreaCode = ""
        mFragmentCallback = fragmentCallback

        //region 根布局
        layoutRoot = view.findViewById(R.id.layout_home_root)
        //endregion

        //region 预警与广告
        //预警信息
        warningRlyt = view.findViewById(R.id.home_item_warningrlyt)
        warningTipsTv = view.findViewById(R.id.home_item_warningtips) //预警信息数量
        typhoonView = view.findViewById(R.id.home_item_typhoonview)
        viewFlipper = view.findViewById(R.id.home_item_viewflipper)
        homeItemLeftBottomAd = view.findViewById(R.id.home_item_right_bottom_ad)
        llybottom = view.findViewById(R.id.llybottom)

        //文字链广告
        textChainContainer = view.findViewById(R.id.ad_text_chain_container)

        //顶部广告Banner容器
        topBannerContainer = view.findViewById(R.id.ad_top_banner_container)
        //endregion

        //region view初始化
        //24小时天气预报
        mHour24ItemView = view.findViewById<Hour24ItemView>(R.id.item_home_hour24view)

        //头部 气温
        mTextApparentTemp = view.findViewById(R.id.text_top_temp)
        textTopWindLevel = view.findViewById(R.id.text_top_wind_level)
        textDirectionWind = view.findViewById(R.id.text_direction_wind)
        textTopHumidity = view.findViewById(R.id.text_top_humidity)
        textTopPressure = view.findViewById(R.id.text_top_pressure)
        layoutNewsContainer = view.findViewById(R.id.layoutNewsContainer)

        //头部实时天气
        motionTempTv = view.findViewById(R.id.home_item_top_realtime_temp)
        motionSkyconTv = view.findViewById(R.id.home_item_top_realtime_skycon)
        motionTempMinTv = view.findViewById(R.id.home_item_top_temp_min)
        motionTempMaxTv = view.findViewById(R.id.home_item_top_temp_max)
        motionTempDescTv = view.findViewById(R.id.home_item_top_temp_desc)
        motionSkyconDescTv = view.findViewById(R.id.home_item_top_skycon_desc)

        //顶部根布局
        mLayoutTop = view.findViewById(cn.rouyun.weather.app.R.id.layout_top)

        tvWindAndHumidity = view.findViewById(R.id.tvWindAndHumidity)
        tvKeyPoint = view.findViewById(R.id.tvKeyPoint)
        nativeAdContainer = view.findViewById(R.id.homeTopSmallNativeAd)

        // The key point text opens today's daily detail.
        tvKeyPoint?.onSingleClick {
            goWeatherDetail(it)
        }

        //语音播放相关
        voiceIv = view.findViewById(R.id.home_item_top_voice_icon)
        voiceLottieView = view.findViewById(R.id.home_item_top_voice_lottie)
        voiceTipsTv = view.findViewById(R.id.home_item_top_voice_tips)

        voiceContainer = view.findViewById(R.id.home_item_top_voice_bg)
        // The first tap ever sends a one-time analytics event, guarded by a stored flag. In
        // visitor mode the tap only shows a toast. Otherwise an interstitial is requested and
        // navigation with voiceBundle is tried. Only when navigate returns false does the button
        // toggle speech in place: it stops if the engine is speaking, otherwise it speaks.
        voiceContainer?.onSingleClick {
            if (!MmkvUtil.getBoolean("on_click_voice_button", false)) {
                AppLog.onEventV3("on_click_voice_button")
                MmkvUtil.putBoolean("on_click_voice_button", true)
            }

            if (MmkvUtil.isVisitorMode()) {
                ToastUtils.showLong("游客模式无法使用此功能")
                return@onSingleClick
            }

            // Skipped silently when the fragment has no MainActivity. It runs before the
            // navigation or playback step.
            activity?.loadGMInterstitialFull()

            if (!it.navigate(R.id.homeFragment, R.id.action_home_to_voice, voiceBundle)) {
                if (Speech.getInstance().isSpeaking) {
                    stopVoice()
                } else {
                    playVoice()
                }
            }
        }

        //两日天气提示
        layout2DaysNotice = view.findViewById(R.id.home_item_2_days_notice)
        tv2DaysNotice = view.findViewById(R.id.tv_home_item_2_days_notice)
        iv2DaysNotice = view.findViewById(R.id.iv_home_item_2_days_notice)

        //天气 详情 跳转
        layout2Day = view.findViewById(R.id.layout2Day)
        view.findViewById<View>(R.id.clickAreaToday)?.onSingleClick {
            goWeatherDetail(it)
        }

        view.findViewById<View>(R.id.clickAreaTomorrow)?.onSingleClick {
            // Tomorrow's card passes now plus 86,400,000 ms, exactly one day ahead.
            goWeatherDetail(it, System.currentTimeMillis() + 86400000)
        }

        tvSkyConToday = view.findViewById(R.id.tvSkyConToday)
        tvTempToday = view.findViewById(R.id.tvTempToday)
        ivSkyConToday = view.findViewById(cn.rouyun.weather.app.R.id.ivSkyConToday)
        tvSkyConTomorrow = view.findViewById(R.id.tvSkyConTomorrow)
        tvTempTomorrow = view.findViewById(R.id.tvTempTomorrow)
        ivSkyConTomorrow = view.findViewById(cn.rouyun.weather.app.R.id.ivSkyConTomorrow)

        includeMotion = view.findViewById(R.id.home_top_include)

        //广告相关
        expressContainer = view.findViewById(R.id.expressContainer)
        ivAdImg = view.findViewById(R.id.ivAdMain)
        tvAdDesc = view.findViewById(R.id.tvAdDesc)
        ivAdMute = view.findViewById(R.id.ivAdMute)
        ivAdDislike = view.findViewById(R.id.ivDislike)
        tvAdTitle = view.findViewById(R.id.tvAdTitle)
        tvAdCreative = view.findViewById(R.id.tvAdDownload)

        //endregion
        voiceText = ""
    }

    /**
     * Opens the daily detail screen from the home fragment with the target time in milliseconds
     * under "date" and hideTab set to true. date defaults to now, so callers add 86,400,000 ms for
     * each day ahead.
     */
    private fun goWeatherDetail(view: View, date: Long = System.currentTimeMillis()) {
        val bundle = Bundle()
        bundle.putLong("date", date)
        bundle.putBoolean("hideTab", true)
        view.navigate(R.id.homeFragment, R.id.action_homeFragment_to_dailyDetailFragment, bundle)
    }

    /**
     * The fields must be assigned first because initVoice, initMotionLayout and initAlertInfo read
     * mHomeItemBean or mRealTimeBean rather than only the parameter. The header container becomes
     * GONE when realTime is null.
     */
    override fun bindData(bean: HomeItemBean) {
        //初始化顶部态数据
        mHomeItemBean = bean
        mAreaCode = bean.areaCode.toString()

        mRealTimeBean = bean.realTime

        includeMotion?.visibility = if (mRealTimeBean != null) View.VISIBLE else View.GONE
        initBaseInfo(bean, false)
        initVoice(bean)
        initTodayTomorrow(bean)
        init24HourView(bean)
        //不需要局部刷新
        bean.refresh = false

        initMotionLayout(bean)
        initTyphoon(bean)
        initAlertInfo(bean)
        initTwoDaysNotice(bean)

        // A float ad carried by the bean goes to the native ad container; showBottomEndBanner can
        // repeat this later from the stored bean.
        bean.floatAd?.run {
            addFloatAd(this)
        }
    }

    /**
     * Picks at most one notice. Tomorrow (index 1) is checked for rain, then snow, then a maximum
     * at or above 35. Only if none match is the day after (index 2) checked the same way. Example:
     * tomorrow clear with a maximum of 36 gives tomorrow's high-temperature tip at now +
     * 86,400,000 ms, even if the day after has rain. With no list or fewer than 3 days the method
     * returns and the notice keeps its previous visibility.
     */
    private fun initTwoDaysNotice(homeItemBean: HomeItemBean) {
        homeItemBean.dailyList?.let { list ->
            if (list.size < 3) return
            val tomorrowIndex = 1

            // Starts at now and moves forward one or two days in milliseconds to match the chosen
            // tip; the click lambda below captures it.
            var timeStamp = System.currentTimeMillis()
            var tip = ""
            list[tomorrowIndex].let { tomorrow ->
                when {
                    // contains with ignoreCase true matches the substring anywhere in the skycon
                    // value, in any letter case.
                    tomorrow.skycon.value.contains("rain", true) -> {
                        tip = "明天降雨"
                        timeStamp += 86400000
                    }
                    tomorrow.skycon.value.contains("snow", true) -> {
                        tip = "明天降雪"
                        timeStamp += 86400000
                    }
                    tomorrow.temperature.max >= 35 -> {
                        tip = "明天高温"
                        timeStamp += 86400000
                    }
                    else -> list[tomorrowIndex + 1].let { afterTomorrow ->
                        when {
                            afterTomorrow.skycon.value.contains("rain", true) -> {
                                tip = "后天降雨"
                                timeStamp += 172800000
                            }
                            afterTomorrow.skycon.value.contains("snow", true) -> {
                                tip = "后天降雪"
                                timeStamp += 172800000
                            }
                            afterTomorrow.temperature.max >= 35 -> {
                                tip = "后天高温"
                                timeStamp += 172800000
                            }
                        }
                    }
                }

                // This block shows the notice and sets its click target, or hides it when there is
                // no tip.
                if (tip.isNotEmpty()) {
                    layout2DaysNotice?.visibility = View.VISIBLE

                    tv2DaysNotice?.text = "$tip 〉"

                    // On API 28 (P) and above, the icon's drawable is handled as an
                    // AnimatedImageDrawable and started with a repeat count of 15. A null drawable
                    // skips this.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        (iv2DaysNotice?.drawable as AnimatedImageDrawable?)?.run {
                            repeatCount = 15
                            start()
                        }
                    }

                    // Registered again on every bind so the click uses this bind's timeStamp.
                    layout2DaysNotice?.onSingleClick {
                        goWeatherDetail(it, timeStamp)
                    }
                } else {
                    layout2DaysNotice?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Does nothing when no bean is bound or the bean has no float ad.
     */
    fun showBottomEndBanner() {
        addFloatAd(mHomeItemBean?.floatAd)
    }

    /**
     * Logs a view's layout width, height and visibility under the bannerAd tag; missing
     * layoutParams print as null.
     */
    private fun printView(view: View) {
        Log.d(
            "bannerAd",
            "printView view->$view  w=${view.layoutParams?.width}  h=${view.layoutParams?.height} visibility=${view.visibility}"
        )
    }

    /**
     * Runs on the UI thread. The view is detached from any current parent first, because a view
     * with a parent cannot be added to another. It is then recorded on the bean and shown in the
     * text-chain container.
     */
    private fun addBannerToContainer(view: View) {
        GlobalTask.uiThread {
            view.removeParent()

            mHomeItemBean?.bannerView = view

            textChainContainer?.addView(view)
            textChainContainer?.visibility = View.VISIBLE
        }
    }

    /**
     * Null ads are ignored. Otherwise the container is started on the UI thread with the current
     * MainActivity, which is null when the fragment has no such host.
     */
    private fun addFloatAd(bannerAd: TTNativeAd?) {
        if (bannerAd != null) {
            GlobalTask.uiThread {
                nativeAdContainer?.start(activity, bannerAd, null)
            }
        }
    }

    /**
     * Uses GONE, so the top banner area also gives up its space.
     */
    private fun noAd() {
        topBannerContainer?.visibility = View.GONE
    }

    /**组装语音播报文本*/
    private fun initVoice(homeItemBean: HomeItemBean) {
        // Builds the text from parts. The day forecast comes from dailyList[0] and tomorrow's from
        // dailyList[1]. Realtime parts replace the today, wind and air wording when realtime is
        // under an hour old. Any part without a source stays empty.
        var today = ""
        var tomorrow = ""
        var windSpeedToday = ""
        var windSpeedAverage = ""
        var aqi = ""
        // Besides the spoken parts, the bundle gets per-day wind direction, wind level, AQI text
        // and the first image id for today and tomorrow.
        homeItemBean.dailyList?.get(0)?.let {
            today = "今天白天到夜间,${it.skycon.desc()},"
            // windSpeedToday receives the low and high temperature clause. toInt truncates, so a
            // maximum of 27.9 is spoken as 27.
            windSpeedToday = "气温最低${it.temperature.min.toInt()}摄氏度,最高${it.temperature.max.toInt()}摄氏度,"
            windSpeedAverage =
                WeatherUtils.getWindDirection(it.wind.avg.direction) + "," + WeatherUtils.getwindSpeed(it.wind.avg.speed) + "。"
            voiceBundle.putString("windDirToday", WeatherUtils.getWindDirection(it.wind.avg.direction))
            voiceBundle.putString("windLevelToday", WeatherUtils.getwindSpeed(it.wind.avg.speed))
            voiceBundle.putString("aqiToday", WeatherUtils.getWeatherAqi(it.aqi.avg.chn))
            voiceBundle.putInt("skyConToday", WeatherUtils.getWeatherImgID(it.skycon.value, false)[0])
            aqi = WeatherUtils.getAqiVoice(it.aqi.avg.chn.toInt()).toString()

            val tomorrowDaily = homeItemBean.dailyList!![1]
            tomorrow =
                "明天天气 ${tomorrowDaily.skyConDesc()},气温最低${tomorrowDaily.temperature.min.toInt()}摄氏度,最高${tomorrowDaily.temperature.max.toInt()}摄氏度, " + WeatherUtils.getWindDirection(
                    tomorrowDaily.wind.avg.direction
                ) + "," + WeatherUtils.getwindSpeed(
                    tomorrowDaily.wind.avg.speed
                ) + "。 "
            voiceBundle.putString("windDirTomorrow", WeatherUtils.getWindDirection(tomorrowDaily.wind.avg.direction))
            voiceBundle.putString("windLevelTomorrow", WeatherUtils.getwindSpeed(tomorrowDaily.wind.avg.speed))
            voiceBundle.putString("aqiTomorrow", WeatherUtils.getWeatherAqi(tomorrowDaily.aqi.avg.chn))
            voiceBundle.putInt("skyConTomorrow", WeatherUtils.getWeatherImgID(tomorrowDaily.skycon.value, false)[0])
        }

        // 当前实时数据在60分钟内，拼装实时语音
        var realTimeStr = ""
        val realTime = homeItemBean.realTime
        // Example: a reading from 50 minutes ago passes (3,000,000 ≤ 3,600,000 ms). It replaces
        // today's sky, wind and air wording and adds the current temperature. At 61 minutes the
        // daily wording stays. The temperature-range clause is kept in both cases.
        if (realTime != null && ((System.currentTimeMillis() - realTime.time) <= 60 * 60 * 1000)) {
            today = "今天 ${realTime.skyconDesc()},"
            realTimeStr = "当前气温${realTime.temperature.toInt()}摄氏度,"
            windSpeedAverage = "" + WeatherUtils.getWindDirection(realTime.wind.direction) + "," + WeatherUtils.getwindSpeed(
                realTime.wind.speed
            ) + ","
            aqi = WeatherUtils.getAqiVoice(realTime.air_quality.aqi.chn.toInt()) + "。"
        }

        // App name from resources, or a fixed fallback when no MainActivity is attached.
        val placeName = activity?.resources?.getString(R.string.app_name) ?: "舒云天气"
        // Order spoken: greeting with the app name, city, today's sky, temperature range, current
        // temperature, wind, air quality, then tomorrow.
        voiceText =
            "您好,${placeName}为您播报,${homeItemBean.cityName},$today$windSpeedToday$realTimeStr$windSpeedAverage$aqi$tomorrow"
        voiceBundle.putString("voiceText", voiceText)

        // mHomeItemBean is the same bean here, because bindData assigns it before calling
        // initVoice.
        voiceBundle.putString("cityName", mHomeItemBean?.cityName)
    }

    /**
     * Swaps the static icon for the animation view. It returns early if the animation is already
     * running, so repeated onStart calls do not restart it. The image folder is set before loading
     * the json so the json's images resolve from it.
     */
    private fun startVoiceAnim() {
        val lottie = voiceLottieView ?: return
        lottie.visibility = View.VISIBLE
        voiceIv?.visibility = View.INVISIBLE
        if (lottie.isAnimating) {
            return
        }
        lottie.setImageAssetsFolder(assetsFolder)
        LottieHelper(lottie).start(MainApp.getInstance(), null, assetsName)
    }

    /**
     * Reverses the visibility swap from startVoiceAnim, showing the static icon again.
     */
    private fun stopVoiceAnim() {
        val lottie = voiceLottieView ?: return
        lottie.visibility = View.INVISIBLE
        voiceIv?.visibility = View.VISIBLE
        lottie.clearAnimation()
    }

    /**
     * Raises the music stream to half its maximum only when the current volume is lower. Example:
     * a maximum of 15 gives a target of 7 (7.5 truncated), so 4 is raised to 7 and 10 is left
     * alone. The original volume is captured either way.
     */
    private fun setVolume() {
        activity?.audioManager?.run {
            val maxVolume = getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            originVolume = getStreamVolume(AudioManager.STREAM_MUSIC)
            val targetVolume = (maxVolume * 0.5).toInt()
            if (originVolume < targetVolume) {
                setStreamVolume(AudioManager.STREAM_MUSIC, targetVolume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE)
            }
        }
    }

    /**
     * Writes originVolume back even when setVolume made no change, and is skipped when no
     * MainActivity is attached.
     */
    private fun resetVolume() {
        activity?.audioManager?.run {
            //播音结束时 复原至 播音前的 音量。
            setStreamVolume(AudioManager.STREAM_MUSIC, originVolume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE)
        }
    }

    /**
     * Null when the fragment is detached or its host is not a MainActivity. Every use goes through
     * a safe call or a fallback.
     */
    private val activity: MainActivity?
        get() = fragment.activity as? MainActivity

    /**
     * Speaks voiceText. onStart raises the volume and starts the animation. onCompleted and
     * onError restore the volume and stop the animation, and completion also stores two TTS flags.
     * An exception from say is logged and swallowed, and no callback runs then.
     */
    private fun playVoice() {
        try {
            Speech.getInstance().say(voiceText, object : TextToSpeechCallback {
                override fun onStart() {
                    setVolume()
                    UMENG.log("VOICE_START")
                    startVoiceAnim()
                }

                override fun onCompleted() {
                    resetVolume()
                    UMENG.log("VOICE_FINISH")
                    stopVoiceAnim()
                    MmkvUtil.setIsTTSSwitch(false)
                    MmkvUtil.setSupportTTS(true)
                }

                override fun onError() {
                    stopVoiceAnim()
                    resetVolume()
                    Log.d("tts", "play voice onError")
                }
            })
        } catch (e: Exception) {
            Log.e("tts", "speak on error" + e)
        }
    }

    /**
     * Any exception from stopping speech is ignored; the volume and icon are then restored
     * regardless.
     */
    private fun stopVoice() {
        try {
            Speech.getInstance().stopTextToSpeech()
        } catch (_: Exception) {
        }
        resetVolume()
        stopVoiceAnim()
    }

    /**
     * A null realtime leaves the previous apparent temperature, wind, humidity and pressure texts
     * in place.
     */
    private fun initRealTimeData(realTime: RealTime.Realtime?) {
        realTime?.run {
            mTextApparentTemp?.text = apparent_temperature.toString() + "°"
            textTopWindLevel?.text = WeatherUtils.getwindSpeed(wind.speed)
            textDirectionWind?.text = WeatherUtils.getWindDirection(wind.direction)
            textTopHumidity?.text = humidityDesc()
            textTopPressure?.text = pressureHundred()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initTodayTomorrow(homeItemBean: HomeItemBean) {
        // Without dailyList the two-day block turns INVISIBLE and keeps its space; with it,
        // indexes 0 and 1 are read. roundToInt rounds halves up, so 18.5 and 26.4 show as 19~26℃.
        // A null big icon leaves the previous image.
        layout2Day?.visibility = if (homeItemBean.dailyList == null) View.INVISIBLE else View.VISIBLE
        val today = homeItemBean.dailyList?.get(0)
        val tomorrow = homeItemBean.dailyList?.get(1)
        tvSkyConToday?.text = today?.skyConDesc()
        tvTempToday?.text = "${today?.temperature?.min?.roundToInt()}~${today?.temperature?.max?.roundToInt()}℃"
        ivSkyConToday?.let {
            today?.weatherBigIcon?.run { it.setImageResource(this) }
        }

        tvSkyConTomorrow?.text = tomorrow?.skyConDesc()
        tvTempTomorrow?.text = "${tomorrow?.temperature?.min?.roundToInt()}~${tomorrow?.temperature?.max?.roundToInt()}℃"
        ivSkyConTomorrow?.let {
            tomorrow?.weatherBigIcon?.run { it.setImageResource(this) }
        }
    }

    private fun init24HourView(homeItemBean: HomeItemBean) {
        //初始化24小时数据
        mHour24ItemView?.initView(homeItemBean.hour24Data)
        // Set after initView on every bind.
        mHour24ItemView?.isHomePage = true
        // Reads day 0's sunrise and sunset time strings into locals scoped to this block.
        homeItemBean.dailyList?.let { dailyData ->
            var sunrise_time: String? = null
            var sunset_time: String? = null
            dailyData[0]?.astro?.sunrise?.time?.let {
                sunrise_time = it
            }
            dailyData[0]?.astro?.sunset?.time?.let {
                sunset_time = it
            }
        }
    }

    /**
     * Missing realtime hides the bottom block and skips the height report; otherwise the block is
     * shown and its height is reported.
     */
    private fun initBaseInfo(homeItemBean: HomeItemBean, isPartRefresh: Boolean) {
        if (homeItemBean.realTime == null) {
            llybottom?.visibility = View.INVISIBLE
            return
        }
        llybottom?.visibility = View.VISIBLE
        initFloatViewHeight()
    }

    /**
     * Rebuilds warningRlyt on every bind. An air-quality tip comes first when realtime has
     * air_quality, followed by one row per alert with a 4 dp top margin. The air tip is added, and
     * opens the AQI detail screen on click, only when a resource id other than -1 is found.
     */
    private fun initAlertInfo(homeItemBean: HomeItemBean) {
        val alerList = homeItemBean.warnList
        warningRlyt?.removeAllViews()

        //空气质量
        mRealTimeBean?.let {
            it.air_quality?.let { _airquality ->
                val mTipsView = HomeTopTipsView(itemView.context)
                mTipsView.textView!!.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                var layoutParams = mTipsView.textView!!.layoutParams as LinearLayout.LayoutParams
                layoutParams.setMargins(DisplayUtil.dip2px(mContext!!, 4), 0, 0, 0)
                mTipsView.textView!!.layoutParams = layoutParams
                mTipsView.textView!!.setTextColor(mContext!!.resources.getColor(R.color.white))
                // Level name followed by the truncated AQI; a value of 57.8 shows its level and
                // 57.
                var airTitleTemp = "${getAirLevel(_airquality.aqi.chn).airLevel} ${_airquality.aqi.chn.toInt()}"
                var airResId = WeatherUtils.getAirQualityResId(_airquality.aqi.chn)

                //实况不在1小时内
                if (System.currentTimeMillis() - mRealTimeBean!!.time > 60 * 60 * 1000) {
                    //逐小时数据，剔除实况点
                    homeItemBean.hour24Data?.get(1)?.let {
                        // Used only when realtime is over an hour old; a null hourly entry keeps
                        // the realtime figures.
                        airTitleTemp = "${it.airLevel} ${it.aqiValue.toInt()}"
                        airResId = WeatherUtils.getAirQualityResId(it.aqiValue)
                    }
                }

                mTipsView.textView?.text = airTitleTemp
                if (airResId != -1) {
                    mTipsView.iconView?.setImageResource(airResId)

                    warningRlyt?.addView(mTipsView)

                    mTipsView.onSingleClick {
                        it.navigate(R.id.homeFragment, R.id.action_home_to_aqi_detail)
                    }
                }
            }
        }

        if (alerList != null) {
            for (i in 0 until alerList.size) {

                val mTipsView = HomeTopTipsView(itemView.context)
                mTipsView.textView!!.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                val layoutParams = mTipsView.textView!!.layoutParams as LinearLayout.LayoutParams
                layoutParams.setMargins(DisplayUtil.dip2px(mContext!!, 4), 0, 0, 0)
                mTipsView.textView!!.layoutParams = layoutParams
                mTipsView.textView!!.setTextColor(mContext!!.resources.getColor(R.color.white))
                // Each holder gets the full list, its own index and the area code, plus whatever
                // callback is set at this moment.
                val holder = HomeTipsHolder(mTipsView)

                holder.setHomeItemCallback(mHomeItemCallback)
                holder.initData(alerList, i, mAreaCode)

                // The dimension resource converted to pixels and truncated, used as the fixed row
                // height.
                val height = itemView.resources.getDimension(R.dimen.dp_26).toInt()
                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height)

                params.setMargins(0, DisplayUtil.dip2px(mContext!!, 4), 0, 0)

                warningRlyt?.addView(mTipsView, params)
            }
        }
    }

    /**
     * Empty or null input hides the alert area in both constraint sets and returns. Otherwise one
     * tip per alert goes into the flipper, built from a copied list. The count badge is set, then
     * onResume starts or stops flipping. An exception during the build is printed, and any tips
     * added before it stay in the flipper.
     */
    private fun initWarningInfo(alerList: List<AlertWeather>?) {
        if (alerList == null || alerList.isEmpty()) {
            setAlertVisibility(View.GONE)
            return
        }
        setAlertVisibility(View.VISIBLE)
        viewList = ArrayList()
        warningTipsTv!!.visibility = View.VISIBLE
        val list = ArrayList<AlertWeather>()
        list.addAll(alerList)
        try {
            val alertCount = alerList.size
            viewFlipper!!.removeAllViews()
            for (i in 0 until alertCount) {
                val mTipsView = HomeTopTipsView(itemView.context)
                mTipsView.setBackgroudNull()
                mTipsView.textView!!.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                val layoutParams = mTipsView.textView!!.layoutParams as LinearLayout.LayoutParams
                layoutParams.setMargins(DisplayUtil.dip2px(mContext!!, 4), 0, 0, 0)
                mTipsView.textView!!.layoutParams = layoutParams
                mTipsView.textView!!.setTextColor(mContext!!.resources.getColor(R.color.white))
                val holder = HomeTipsHolder(mTipsView)
                holder.setHomeItemCallback(mHomeItemCallback)
                holder.initData(list, i, mAreaCode)
                viewFlipper!!.addView(mTipsView)
                viewList.add(mTipsView)
            }
            val count = viewFlipper!!.childCount
            // With 3 alerts the badge shows 3. With 1 it becomes INVISIBLE but keeps its space.
            // The top margin is set in both cases.
            if (count > 1) {
                warningTipsTv!!.visibility = View.VISIBLE
                warningTipsTv!!.text = count.toString()
                setWarningTipsMargin()
            } else {
                warningTipsTv!!.visibility = View.INVISIBLE
                setWarningTipsMargin()
            }
            onResume()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The cast requires the flipper's layout params to be RelativeLayout params; the margin is 8
     * dp.
     */
    private fun setWarningTipsMargin() {
        if (viewFlipper == null) return
        val layoutParmas = viewFlipper!!.layoutParams as RelativeLayout.LayoutParams
        layoutParmas.topMargin = DisplayUtil.dip2px(MainApp.getInstance(), 8)
        viewFlipper!!.layoutParams = layoutParmas
    }

    /**
     * Flips only with two or more children; one or none stops it so a single tip stays still.
     */
    fun onResume() {
        viewFlipper?.also {
            if (it.childCount > 1) {
                it.startFlipping()
            } else {
                it.stopFlipping()
            }
        }
    }

    fun onPause() {
        viewFlipper?.stopFlipping()
    }

    /**
     * Stops flipping and drops all pending handler work.
     */
    fun onDestroy() {
        viewFlipper?.stopFlipping()
        mHandler?.removeCallbacksAndMessages(null)
    }

    /**
     * Changes the alert row's visibility only inside both constraint sets, not on the view, so the
     * change shows once a set is applied.
     */
    private fun setAlertVisibility(visibility: Int) {
        if (startSet == null || endSet == null) {
            return
        }
        var constraint = startSet!!.getConstraint(R.id.home_item_warningrlyt)
        constraint?.propertySet?.visibility = visibility

        constraint = endSet!!.getConstraint(R.id.home_item_warningrlyt)
        constraint?.propertySet?.visibility = visibility
    }

    /**
     * Sets the view directly and then mirrors the value into both sets when present, so applying a
     * set later keeps the same visibility.
     */
    private fun setTyphoonVisible(visibility: Int) {
        typhoonView?.visibility = visibility
        if (startSet == null || endSet == null) {
            return
        }
        var constraint = startSet!!.getConstraint(R.id.home_item_typhoonview)
        constraint?.propertySet?.visibility = visibility
        constraint = endSet!!.getConstraint(R.id.home_item_typhoonview)
        constraint?.propertySet?.visibility = visibility
    }

    private fun initTyphoon(homeItemBean: HomeItemBean) {
        // Called on every bind: sets the label and hides the typhoon view.
        typhoonView!!.setDesc("台风路径")
        setTyphoonVisible(View.GONE)
    }

    /**根据底部布局的实际高度通知浮层高度 */
    private fun initFloatViewHeight() {
        // Runs on the UI thread, where measuring views is allowed. 66 dp is added to the measured
        // height: at 3x density, 300 px measured becomes about 300 + 198 = 498 px sent to the
        // callback.
        GlobalTask.uiThread {
            if (llybottom == null) return@uiThread
            val bottomHeight = bottomHeight + DisplayUtil.dip2px(itemView.context, 66)
            mFragmentCallback?.loadLayoutHeight(bottomHeight)

        }
    }

    /**
     * Measures with UNSPECIFIED specs on both axes, so the result is the block's natural height
     * without parent limits. This call overwrites the block's measured size until the next layout
     * pass. It returns 0 when the block is absent.
     */
    private val bottomHeight: Int
        /**测量底部布局高度 */
        get() {
            val w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            llybottom?.measure(w, h)
            return llybottom?.measuredHeight ?: 0
        }

    /**
     * With realtime present, the header uses realtime values unless they are over an hour old and
     * hour24Data[1] exists, in which case that hourly entry supplies temperature, sky and wind.
     * Today's min, max and sky come from dailyList[0] when it has at least two days; otherwise the
     * sky text reads 未知. The method ends by setting endSet top margins.
     */
    private fun initMotionLayout(homeItemBean: HomeItemBean) {
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)

        var temp = ""
        var skycon: String? = null
        var wind: String? = null
        val currentHourly = homeItemBean.hour24Data?.get(1)
        if (mRealTimeBean != null) {
            if (System.currentTimeMillis() - mRealTimeBean!!.time > 60 * 60 * 1000 && currentHourly != null) {
                temp = currentHourly.temp.toString()
                skycon = currentHourly.skycon.desc()
                wind = currentHourly.windOri + currentHourly.windLevel
            } else {
                temp = mRealTimeBean!!.temperature.roundToInt().toString()
                skycon = mRealTimeBean!!.skyconDesc()
                // A speed below 1.0, or a null wind treated as 0.0, shows the calm word. Otherwise
                // it shows the direction description, the character 风, then the speed description.
                wind = if ((mRealTimeBean?.wind?.speed ?: 0.0) < 1.0) "微风" else "${mRealTimeBean?.wind?.directionDesc()}风${mRealTimeBean?.wind?.speedDesc()}"
            }

            // Humidity is a fraction: 0.634 × 100 = 63.4, which toInt truncates to 63%.
            val humidity = "湿度${((mRealTimeBean?.humidity ?: 0.0) * 100).toInt()}%"

            motionTempTv!!.text = temp
            // Temperatures longer than two characters, such as -12 or 100, use 120sp; shorter
            // ones, like -5 or 28, use 150sp.
            if (temp.length > 2) {
                motionTempTv?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 120f)
            } else {
                motionTempTv?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 150f)
            }
            motionSkyconTv?.text = skycon

            tvWindAndHumidity?.text = "$wind" + "  $humidity"
        }

        if (homeItemBean.dailyList != null && homeItemBean.dailyList!!.size > 1) {
            // Truncated with toInt and followed by the degree string resource.
            motionTempMinTv?.text = homeItemBean.dailyList!![0].temperature.min.toInt()
                .toString() + MainApp.getInstance().resources.getString(R.string.degree)
            motionTempMaxTv?.text = homeItemBean.dailyList!![0].temperature.max.toInt()
                .toString() + MainApp.getInstance().resources.getString(R.string.degree)
            motionSkyconDescTv?.text = homeItemBean.dailyList!![0].skycon.desc()
        } else {
            motionSkyconDescTv!!.text = "未知"
        }

        // When keyPoint contains 加班, keyPointHour is shown instead.
        if (homeItemBean.keyPoint.contains("加班")) {
            tvKeyPoint?.text = homeItemBean.keyPointHour
        } else {
            tvKeyPoint?.text = homeItemBean.keyPoint
        }

        // These margins change endSet only, so they take effect when that set is applied; nothing
        // happens while endSet is null.
        val constraintSet = endSet?.getConstraint(R.id.home_item_top_realtime_temp)
        constraintSet?.layout?.topMargin = topMargin

        (endSet?.getConstraint(R.id.home_item_top_realtime_temp_du)?.layout)?.topMargin = topMargin

        (endSet?.getConstraint(R.id.home_item_typhoonview)?.layout)?.topMargin = typhoonMargin
    }

    /**
     * Affects alert tips built by later binds, because each tip copies the callback when it is
     * created.
     */
    fun setOnItemClickListener(listener: HomeItemCallback) {
        mHomeItemCallback = listener
    }

    fun updateLayout(perc: Float) {
    }

    /**
     * 更新预警视图布局，仅在进度为0或1时轮播
     */
    private fun updateWarningLayout(perc: Float) {
        // Every HomeTopTipsView child gets the same progress; other child types are skipped by the
        // safe cast. The exact float comparison means a value such as 0.999 stops flipping.
        viewFlipper?.also {
            for (i in 0 until it.childCount) {
                (it.getChildAt(i) as? HomeTopTipsView)?.updateLayout(perc)
            }
            if (it.childCount > 1 && (perc == 0f || perc == 1f)) {
                it.startFlipping()
            } else {
                it.stopFlipping()
            }
        }
    }

    /**
     * Given to each alert HomeTipsHolder; onItemClick reports one of the two ItemPosition values.
     */
    interface HomeItemCallback {
        enum class ItemPosition {
            ALERT, DETAIL
        }

        fun onItemClick(position: ItemPosition)
    }
}

/*
 * Hosts four main tabs as fragments in one container, and also drives a home native ad, a
 * preloaded exit ad and text-to-speech setup. onCreate recovers any fragments already held under
 * their class-name tags, selects tab 0, starts speech, preloads the exit ad and then requests the
 * home ad. Each tab click goes through setSelect, which resets all tab labels, hides every
 * fragment, builds the chosen one on first use and adds or shows it by tag. The home ad is placed
 * in flHomeInterstitial and revealed by making llInterstitialHome visible; exitAd is handed to the
 * dialog that Back opens.
 */
package cn.landarix.lunar.app.activity

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

import cn.rouyun.weather.app.R
import cn.garsano.android.ad.expressAd.FeedAdManager
import cn.garsano.android.ad.expressAd.FeedAdUtils
import cn.garsano.android.ad.expressAd.NativeAdFrameLayout
import cn.garsano.android.ad.expressAd.TTAdInteractionListenerExt
import cn.garsano.android.ad.mySimpleListener.NativeAdLoadCallback
import cn.garsano.android.weather.R as WeatherR
import cn.garsano.android.weather.common.AppManager
import cn.garsano.android.weather.common.removeParent
import cn.garsano.android.weather.common.util.Log
import cn.garsano.android.weather.common.util.MmkvUtil
import cn.garsano.android.weather.common.widget.ExtAlertDialog
import cn.garsano.android.weather.common.widget.dialog.LaunchPermissionDialog
import cn.garsano.android.weather.module.calendar.YellowCalendarFragment
import cn.garsano.android.weather.module.huawei.ToolsFragment
import cn.landarix.lunar.app.bean.AMapIPGeoBean
import cn.landarix.lunar.app.fragment.CalendarFragment
import cn.landarix.lunar.app.fragment.WeatherFragment

import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.umeng.analytics.MobclickAgent
import com.yl.lib.sentry.hook.PrivacySentry
import com.zackratos.ultimatebarx.ultimatebarx.statusBarOnly

import net.gotev.speech.Speech

class CalendarMainAct : AppCompatActivity() {
    /**
     * One cached instance per tab, created on first selection; setSelect relies on these staying
     * non-null once built so a tab's fragment is added only once.
     */
    private var calendarFragment: CalendarFragment? = null
    private var yellowFragment: YellowCalendarFragment? = null
    private var weatherFragment: WeatherFragment? = null
    private var toolsFragment: ToolsFragment? = null

    /**
     * Index of the last tab passed to setSelect, 0 to 3 for the handled tabs; only written here.
     */
    private var tabSelected: Int = 0

    /**
     * Read only when the weather fragment is first built in setSelect; assigning it after that has
     * no effect on an existing weather fragment.
     */
    var geoBean: AMapIPGeoBean? = null


    /**
     * Built on the first showPrivacyAlert call and reused afterwards.
     */
    private var privacyDialog: LaunchPermissionDialog? = null

    val TAG = "CalendarMain"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        setContentView(R.layout.activity_calendar_main)

        // Fragments are looked up by the same simple-name tag addFragment uses, so instances the
        // fragment manager restored are reused instead of new copies being added on top.
        calendarFragment = supportFragmentManager.findFragmentByTag(CalendarFragment::class.java.simpleName) as? CalendarFragment
        yellowFragment = supportFragmentManager.findFragmentByTag(YellowCalendarFragment::class.java.simpleName) as? YellowCalendarFragment
        weatherFragment = supportFragmentManager.findFragmentByTag(WeatherFragment::class.java.simpleName) as? WeatherFragment
        toolsFragment = supportFragmentManager.findFragmentByTag(ToolsFragment::class.java.simpleName) as? ToolsFragment

        // initView selects tab 0 before anything else, so a fragment is in place before the ad
        // loads start.
        initView()

        initTTS()

        preLoadExtAd()

        // Runs last; it returns early unless its audit and state guards allow a load.
        loadGMInterstitialFull()

    }


    /**
     * Selects tab 0 first, then wires each bottom label to its tab index; the close icon only
     * hides the ad container and leaves the ad view inside it.
     */
    private fun initView() {

        setSelect(0)

        findViewById<TextView>(WeatherR.id.tvMainCalendar).setOnClickListener {
            setSelect(0)
        }

        findViewById<TextView>(WeatherR.id.tvMainYellow).setOnClickListener {
            setSelect(1)
        }

        findViewById<TextView>(WeatherR.id.tvMainWeather).setOnClickListener {
            setSelect(2)
        }

        findViewById<TextView>(WeatherR.id.tvMainTools).setOnClickListener {
            setSelect(3)
        }

        findViewById<ImageView>(WeatherR.id.ivCloseInterstitial).setOnClickListener {
            findViewById<ConstraintLayout>(WeatherR.id.llInterstitialHome).visibility = View.GONE
        }
    }

    /**
     * Starts the speech engine for this package; only a negative init status records that TTS is
     * unsupported, and nothing here sets support back to true.
     */
    private fun initTTS() {
        Speech.init(this, this.packageName,
            TextToSpeech.OnInitListener {
                Log.d("Speech", "onInit() code=$it")
                if(it < 0) {
                    MmkvUtil.setSupportTTS(false)
                }
            })
    }

    /**
     * Status bar with an opaque textbarColor fill and the light flag off; the fit argument is not
     * read.
     */
    private fun redStatus(fit:Boolean = true) {
        statusBarOnly {
            fitWindow = false
            light = false
            color = resources.getColor(R.color.textbarColor, null)
            lvlColor = resources.getColor(R.color.textbarColor, null)
        }
    }

    /**
     * Counterpart of redStatus: a transparent status bar with the light flag on, so content can
     * draw beneath it.
     */
    private fun transStatus() {
        statusBarOnly {
            fitWindow = false
            light = true
            color = Color.TRANSPARENT
            lvlColor = Color.TRANSPARENT
        }
    }

    /**
     * Order matters: resImg first returns all four labels to the normal colour and icon, then
     * every fragment is hidden, then only the chosen tab is highlighted and shown. An index
     * outside 0..3 leaves all fragments hidden and no label highlighted.
     */
    fun setSelect(tab: Int) {
        resImg()
        tabSelected = tab
        hideFragments()

        when (tab) {
            0 -> {
                if(calendarFragment == null) {
                    calendarFragment = CalendarFragment()
                }
                addFragment(calendarFragment!!)
                findViewById<TextView>(WeatherR.id.tvMainCalendar).setTextColor(resources.getColor(R.color.main_but_down))
                setDrawable(findViewById<TextView>(WeatherR.id.tvMainCalendar), getDrawableById(R.mipmap.ic_calendar_down))

            }
            1 -> {
                if(yellowFragment == null) {
                    yellowFragment = YellowCalendarFragment()
                }
                addFragment(yellowFragment!!)
                findViewById<TextView>(WeatherR.id.tvMainYellow).setTextColor(resources.getColor(R.color.main_but_down))
                setDrawable(findViewById<TextView>(WeatherR.id.tvMainYellow), getDrawableById(R.mipmap.ic_yello_down))
            }
            2 -> {
                if(weatherFragment == null) {

                    // Fixed fallback city and coordinate strings, used when geoBean is null or its
                    // rectangle cannot be parsed into two values.
                    var city = "上海市"
                    var jd = "121.4767528"
                    var wd = "31.224348955"

                    if(geoBean != null) {
                        city = geoBean!!.city
                        // The rectangle is reduced to its centre point; an empty result keeps the
                        // fallback coordinates while the city still comes from geoBean.
                        val lnglat = geoRectangleToLngLat(geoBean!!.rectangle)
                        if (lnglat.size == 2) {
                            jd = lnglat[0]
                            wd = lnglat[1]
                        }
                    }
                    weatherFragment = WeatherFragment.newInstance(city, jd, wd)
                }
                addFragment(weatherFragment!!)
                findViewById<TextView>(WeatherR.id.tvMainWeather).setTextColor(resources.getColor(R.color.main_but_down))
                setDrawable(findViewById<TextView>(WeatherR.id.tvMainWeather), getDrawableById(R.mipmap.ic_weather_down))


            }
            3 -> {
                if(toolsFragment == null) {
                    toolsFragment = ToolsFragment()
                }
                addFragment(toolsFragment!!)
                findViewById<TextView>(WeatherR.id.tvMainTools).setTextColor(resources.getColor(R.color.main_but_down))
                setDrawable(findViewById<TextView>(WeatherR.id.tvMainTools), getDrawableById(R.mipmap.ic_star_down))
            }
        }
    }

    fun geoRectangleToLngLat(rectangle: String): List<String> {
        // 按分号切割成两个坐标点字符串
        val coordinates = rectangle.split(";")

        // 确保切割出来的坐标点字符串数量正确
        if (coordinates.size == 2) {
            // 分别按逗号切割每个坐标点，获取经度和纬度
            val coordinate1 = coordinates[0].split(",")
            val coordinate2 = coordinates[1].split(",")

            // 提取经度和纬度值
            val longitude1 = coordinate1[0].toDoubleOrNull()
            val latitude1 = coordinate1[1].toDoubleOrNull()
            val longitude2 = coordinate2[0].toDoubleOrNull()
            val latitude2 = coordinate2[1].toDoubleOrNull()

            if (longitude1 != null && latitude1 != null && longitude2 != null && latitude2 != null) {
                // 计算经度和纬度的平均值
                val avgLongitude = (longitude1 + longitude2) / 2
                val avgLatitude = (latitude1 + latitude2) / 2

                // 返回经度和纬度
                return listOf(avgLongitude.toString(), avgLatitude.toString())
            }
        }
        return ArrayList()
    }

    /**
     * Puts every tab label back to main_but and its plain icon, so setSelect only has to highlight
     * the chosen one.
     */
    private fun resImg() {

        findViewById<TextView>(WeatherR.id.tvMainCalendar).setTextColor(resources.getColor(R.color.main_but))
        setDrawable(findViewById<TextView>(WeatherR.id.tvMainCalendar), getDrawableById(R.mipmap.ic_calendar))

        findViewById<TextView>(WeatherR.id.tvMainYellow).setTextColor(resources.getColor(R.color.main_but))
        setDrawable(findViewById<TextView>(WeatherR.id.tvMainYellow), getDrawableById(R.mipmap.ic_yello))

        findViewById<TextView>(WeatherR.id.tvMainWeather).setTextColor(resources.getColor(R.color.main_but))
        setDrawable(findViewById<TextView>(WeatherR.id.tvMainWeather), getDrawableById(R.mipmap.ic_weather))

        findViewById<TextView>(WeatherR.id.tvMainTools).setTextColor(resources.getColor(R.color.main_but))
        setDrawable(findViewById<TextView>(WeatherR.id.tvMainTools), getDrawableById(R.mipmap.ic_star))
    }


    /**
     * setCompoundDrawables draws using the drawable's existing bounds, so they are set to the
     * minimum size first; the icon goes above the label text.
     */
    fun setDrawable(textView: TextView, drawable: Drawable) {
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight);
        textView.setCompoundDrawables(
            null,
            drawable,
            null,
            null
        )
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun getDrawableById(resId: Int): Drawable {
        var drawable: Drawable? = null
        try {
            // 使用新的 getDrawable API
            drawable = ResourcesCompat.getDrawable(resources, resId, null)
        } catch (e: Resources.NotFoundException) {
            Log.e("", e.toString())
        }
        return if (drawable != null) drawable else ColorDrawable(Color.WHITE)
    }

    /**
     * Hides every fragment the manager holds in one transaction; the empty check avoids committing
     * a transaction with no operations.
     */
    fun hideFragments() {
        if (supportFragmentManager.fragments.isNotEmpty()) {
            val trans = supportFragmentManager.beginTransaction()
            for (fragment in supportFragmentManager.fragments) {
                trans.hide(fragment)
            }
            trans.commit()
        }
    }

    /**
     * A fragment not yet added is added to frame_layout under its simple class name and also
     * pushed on the back stack under that name. An added fragment is shown by matching class names
     * over all held fragments, with one separate transaction for each fragment shown or hidden.
     */
    fun addFragment(fragment: Fragment) {
        if (!fragment.isAdded) {
            hideFragments()
            supportFragmentManager
                .beginTransaction()
                .add(R.id.frame_layout, fragment, fragment.javaClass.simpleName)
                .addToBackStack(fragment.javaClass.simpleName)
                .commit()
        } else {
            val transaction = supportFragmentManager
            val fragments = transaction.fragments
            for (i in fragments.indices) {
                if (fragments[i].javaClass.simpleName == fragment.javaClass.simpleName)
                    transaction.beginTransaction().show(fragments[i])
                        .commit()
                else transaction.beginTransaction().hide(fragments[i]).commit()
            }
        }
    }



    /**
     * The listener, and with it the block it runs, is fixed on the first call; later calls only
     * show the cached dialog again.
     */
    fun showPrivacyAlert(block:()->Unit = {}){
        if(privacyDialog == null) {
            privacyDialog = LaunchPermissionDialog(this).setPermissionListener(object :
                LaunchPermissionDialog.LaunchPermissionListener {
                // On accept, the privacy hook is told the notice was shown and acceptance is
                // stored before the caller's block runs.
                override fun nextOption() {
                    PrivacySentry.Privacy.updatePrivacyShow()
                    MmkvUtil.privacyChecked()

                    block()

                }
                // Rejection is only recorded; nothing else runs here.
                override fun reject() {
                    MmkvUtil.privacyReject()
                }
            })
        }
        privacyDialog?.show()

    }


    /**
     * Guard flags for loadGMInterstitialFull; in the shown code neither is ever set back to false.
     */
    private var isLoadingInterstitial = false
    private var haveShowAd = false


    /**
     * Loads the home ad only when the audit check passes, no ad has been shown and no load is
     * running; the loading flag is set before the request so a repeat call returns early.
     */
    fun loadGMInterstitialFull() {
        Log.d("gromore", "home native ad audit=${MmkvUtil.isAuditPass()} haveShowAd=$haveShowAd isloading=$isLoadingInterstitial ")
        if (!MmkvUtil.isAuditPass()) return
        if(haveShowAd)return
        if(isLoadingInterstitial)return
        isLoadingInterstitial = true

        loadAndShowExpressInterstitial()

    }

    /**
     * Only the first ad of a non-empty result is used. A not-ready ad hides the container; a ready
     * ad is either rendered by the SDK (express) or turned into a view by FeedAdUtils, and in both
     * cases the view is put in flHomeInterstitial and the container made visible. An empty list
     * changes nothing on screen.
     */
    private fun loadAndShowExpressInterstitial() {
        FeedAdManager.loadNativeAd("HOME_NATIVE_AD_UNIT_ID",
            object : NativeAdLoadCallback() {
                override fun onFeedAdLoad(ads: List<TTFeedAd>) {
                    Log.d(TAG,
                        "home native ad onAdLoaded--->" + ads
                    )
                    if(ads.isNotEmpty()) {
                        val ad = ads[0]
                        Log.d(TAG,
                            "home native ad isReady=" + ad.mediationManager.isReady
                        )
                        if(ad.mediationManager.isReady) {
                            if(ad.mediationManager.isExpress) {
                                // 使用渲染
                                if (ad.mediationManager.hasDislike()) {
                                    // The dislike callback is set only when the mediation layer
                                    // reports a dislike option; choosing a reason hides the
                                    // container and destroys the ad.
                                    ad.setDislikeCallback(
                                        this@CalendarMainAct,
                                        object : TTAdDislike.DislikeInteractionCallback {
                                            override fun onSelected(
                                                p0: Int,
                                                p1: String?,
                                                p2: Boolean
                                            ) {
                                                findViewById<ConstraintLayout>(WeatherR.id.llInterstitialHome).visibility = View.GONE
                                                ad.destroy()
                                            }

                                            override fun onCancel() {

                                            }

                                            override fun onShow() {

                                            }

                                        })
                                }

                                ad.setExpressRenderListener(object :
                                    MediationExpressRenderListener {
                                    override fun onAdShow() {
                                    }

                                    // A click hides the container so the ad does not stay over the
                                    // page after the user returns.
                                    override fun onAdClick() {
                                        findViewById<ConstraintLayout>(WeatherR.id.llInterstitialHome).visibility = View.GONE
                                    }

                                    override fun onRenderFail(
                                        p0: View?,
                                        p1: String?,
                                        p2: Int
                                    ) {
                                        Log.d(
                                            TAG,
                                            "home native ad onRenderFail msg=$p1 code=$p2"
                                        )
                                        findViewById<ConstraintLayout>(WeatherR.id.llInterstitialHome).visibility = View.GONE
                                    }

                                    // The container is made visible only here, after rendering
                                    // succeeds and adView is non-null; a null view leaves the
                                    // screen unchanged.
                                    override fun onRenderSuccess(
                                        p0: View?,
                                        p1: Float,
                                        p2: Float,
                                        p3: Boolean
                                    ) {
                                        Log.d(
                                            TAG,
                                            "home native ad onRenderSuccess view=$p0 width=$p1 height=$p2 p3=$p3"
                                        )

                                        val view = ad.adView
                                        if (view != null) {
                                            // For the "ks" source the view's own padding and
                                            // background are cleared so it sits flush in the
                                            // holder.
                                            if ("ks" == ad.source) {
                                                if (view is ViewGroup) {
                                                    view.setPadding(0, 0, 0, 0)
                                                }
                                                view.background = ColorDrawable(
                                                    Color.TRANSPARENT
                                                )
                                            }

                                            // The view is detached from any earlier parent and the
                                            // holder is emptied before adding, since a view can
                                            // have only one parent and the holder should show one
                                            // ad.
                                            removeParent(view)
                                            findViewById<NativeAdFrameLayout>(WeatherR.id.flHomeInterstitial).removeAllViews()
                                            val params1 =
                                                FrameLayout.LayoutParams(
                                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                                )
                                            params1.gravity = Gravity.CENTER
                                            findViewById<NativeAdFrameLayout>(WeatherR.id.flHomeInterstitial).addView(
                                                view, params1
                                            )
                                            findViewById<ConstraintLayout>(WeatherR.id.llInterstitialHome).visibility = View.VISIBLE
                                            Log.d(TAG, "onRenderSuccess show")
                                        }
                                    }
                                })
                                // Rendering starts here; its result arrives through the listener
                                // set just above, which is why the listeners are set first.
                                ad.render()


                                // Zeroes the holder's margins for the "ks" source for either of
                                // the two parent layout types; the params are assigned back so the
                                // view is laid out again.
                                if ("ks" == ad.source) {
                                    val params = findViewById<NativeAdFrameLayout>(WeatherR.id.flHomeInterstitial).layoutParams
                                    if (params is FrameLayout.LayoutParams) {
                                        val marginLayoutParams: FrameLayout.LayoutParams = params
                                        marginLayoutParams.setMargins(0,0,0,0)
                                        findViewById<NativeAdFrameLayout>(WeatherR.id.flHomeInterstitial).layoutParams = marginLayoutParams
                                    }else if(params is ConstraintLayout.LayoutParams) {
                                        val marginLayoutParams: ConstraintLayout.LayoutParams = params
                                        marginLayoutParams.setMargins(0,0,0,0)
                                        findViewById<NativeAdFrameLayout>(WeatherR.id.flHomeInterstitial).layoutParams = marginLayoutParams
                                    }

                                }
                            }else {
                                // 自渲染
                                val view = FeedAdUtils.getFeedAdFromFeedInfo(
                                    ad,
                                    this@CalendarMainAct,
                                    null,
                                    object : TTAdInteractionListenerExt {
                                        override fun onAdShow(p0: TTNativeAd?) {}

                                        override fun onAdClicked(p0: View?, p1: TTNativeAd?) {

                                        }

                                        override fun onAdCreativeClick(p0: View?, p1: TTNativeAd?) {}

                                        // The self-rendered path only hides the container on
                                        // dislike; it does not destroy the ad.
                                        override fun onClickDislike() {
                                            findViewById<ConstraintLayout>(WeatherR.id.llInterstitialHome).visibility = View.GONE
                                        }

                                    })
                                removeParent(view)

                                findViewById<NativeAdFrameLayout>(WeatherR.id.flHomeInterstitial).removeAllViews()
                                val params1 = FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                params1.gravity = Gravity.CENTER
                                findViewById<NativeAdFrameLayout>(WeatherR.id.flHomeInterstitial).addView(
                                    view, params1
                                )
                                findViewById<ConstraintLayout>(WeatherR.id.llInterstitialHome).visibility = View.VISIBLE
                            }
                        }else {
                            findViewById<ConstraintLayout>(WeatherR.id.llInterstitialHome).visibility = View.GONE
                        }

                    }
                }

                // Errors are only logged after the base handling, so the container keeps whatever
                // visibility it already had.
                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                    Log.d(TAG, "onError code=$code msg=$msg")
                }
            })

    }

    /**
     * The one preloaded exit ad handed to the exit dialog; it is destroyed when a newer one
     * replaces it and in onDestroy.
     */
    private var exitAd: TTFeedAd? = null
    /**
     * Loads an exit ad in the background; a non-empty result destroys the previous ad before
     * storing the first new one, and an empty result keeps the old ad.
     */
    fun preLoadExtAd() {
        FeedAdManager.loadNativeAd("EXIT_NATIVE_AD_UNIT_ID",
            object : NativeAdLoadCallback() {
                override fun onFeedAdLoad(ads: List<TTFeedAd>) {
                    Log.d("gromore", "exit native ad onAdLoaded--->" + ads)
                    if(ads.isNotEmpty()) {
                        exitAd?.destroy()
                        exitAd = ads[0]
                    }
                }
            })
    }

    /**
     * Releases the exit ad and shuts down the speech engine started in initTTS before the base
     * teardown.
     */
    override fun onDestroy() {
        exitAd?.destroy()
        exitAd = null
        Speech.getInstance().shutdown()
        super.onDestroy()
    }



    /**
     * Back always opens the exit dialog and never reaches the default handling, so the back stack
     * entries added by addFragment are not popped here.
     */
    override fun onBackPressed() {
        showExtAlert()
    }


    /**
     * A new dialog is built on each Back press with whatever exitAd holds at that moment, which
     * may be null. Staying in the app requests a fresh exit ad, which replaces and destroys the
     * one just shown once it loads.
     */
    private fun showExtAlert() {
        val dialog = ExtAlertDialog(
            this,
            exitAd, null
        )
        dialog.setCallback(object :
            ExtAlertDialog.ExtDialogCallback {
            override fun onPositive() {
                exitApp()
            }

            override fun onNegative() {
                preLoadExtAd()
            }
        }).show()
    }


    /**
     * The analytics agent is told the process is ending before this activity finishes and
     * AppManager exits the app.
     */
    private fun exitApp() {
        Log.e("exit app", "background for 60s")
        MobclickAgent.onKillProcess(this)
        this.finish()
        AppManager.getInstance().exitApp(this)
    }

}

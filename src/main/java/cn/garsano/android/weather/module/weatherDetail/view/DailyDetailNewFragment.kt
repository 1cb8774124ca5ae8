/*
 * Shows the detail screen for one day of a multi-day forecast. The view model's daily list fills a
 * five-column day picker, and its hourly list is split into per-day buckets keyed by day index.
 * Picking a day, at first the one matching the date argument, refreshes the summary, background,
 * 24-hour weather, hourly AQI strip and lunar calendar panel through setData. mDay16List and
 * mHourlyMap share one index, and setData reads the map when it is called. If the daily list
 * arrives before the hourly list, the hourly sections stay hidden until another day is picked. The
 * screen also loads one feed ad and sends a first-visit event.
 */
package cn.garsano.android.weather.module.weatherDetail.view

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.nlf.calendar.Lunar
import cn.garsano.android.ad.expressAd.FeedAdManager
import cn.garsano.android.ad.expressAd.NativeAdFrameLayout
import cn.garsano.android.ad.mySimpleListener.NativeAdLoadCallback
import cn.garsano.android.weather.R
import cn.garsano.android.weather.base.view.BaseLifeCycleFragment
import cn.garsano.android.weather.common.CurrentCity
import cn.garsano.android.weather.common.UMENG
import cn.garsano.android.weather.common.navigate
import cn.garsano.android.weather.common.navigateUp
import cn.garsano.android.weather.common.onSingleClick
import cn.garsano.android.weather.common.util.DateTimeUtil
import cn.garsano.android.weather.common.util.DisplayUtil
import cn.garsano.android.weather.common.util.Log
import cn.garsano.android.weather.common.util.MmkvUtil
import cn.garsano.android.weather.common.util.WeatherUtils
import cn.garsano.android.weather.common.widget.Hour24ItemView
import cn.garsano.android.weather.common.widget.MarqueeTextView
import cn.garsano.android.weather.common.widget.radius.RadiusTextView
import cn.garsano.android.weather.databinding.FragmentDailyDetailNewBinding
import cn.garsano.android.weather.model.DailyWeather
import cn.garsano.android.weather.model.HourlyWeather
import cn.garsano.android.weather.model.Wind
import cn.garsano.android.weather.module.app.MainApp
import cn.garsano.android.weather.module.main.view.MainActivity
import cn.garsano.android.weather.module.weatherDetail.adapter.DetailDailyRvAdapter
import cn.garsano.android.weather.module.weatherDetail.viewmodel.DailyDetailViewModel
import com.bytedance.applog.AppLog
import com.bytedance.sdk.openadsdk.TTFeedAd
import java.util.Date
import kotlin.math.roundToInt

class DailyDetailNewFragment :
    BaseLifeCycleFragment<DailyDetailViewModel, FragmentDailyDetailNewBinding>() {
    /**
     * Read from the "hideTab" argument. When it is true, the main activity's tab bar is hidden and
     * the back button is shown.
     */
    private var hideMainTab
            = false
    /**
     * Argument key holding the selected day as epoch milliseconds.
     */
    private val dateKey: String = "date"

    private val TAG = javaClass.simpleName

    /**
     * Holds at most 15 days. A day's position here is also its key into mHourlyMap.
     */
    private val mDay16List = ArrayList<DailyWeather>()
    /**
     * Hourly entries grouped by day, keyed by the day index as a string: "0" is the first day, "1"
     * the next. The map is filled in the mHourlyList observer.
     */
    private val mHourlyMap: HashMap<String, ArrayList<HourlyWeather>> =
        HashMap<String, ArrayList<HourlyWeather>>()
    /**
     * Captured once when the fragment is constructed. updateLocationIcon shows this value.
     */
    private var cityName: String? = CurrentCity.getCityName()
    /**
     * Defaults to the current time until initData replaces it from the arguments.
     */
    private var mSelectDate: Date = Date()

    /**
     * The adapter reports the tapped day and its position. The position picks the matching hourly
     * bucket.
     */
    private val dailyRvAdapter = DetailDailyRvAdapter(object :
        DetailDailyRvAdapter.ItemClickListener {
        override fun selectDate(data: DailyWeather, position: Int) {
            setData(data, position)
        }
    })

    override fun getLayoutId(): Int {
        return R.layout.fragment_daily_detail_new
    }

    override fun initView() {
        super.initView()
        val imageBack = view?.findViewById<ImageView>(R.id.image_back)
        imageBack?.onSingleClick {
            it.navigateUp()
        }
        // Falls back to false when there are no arguments or no such key.
        hideMainTab = arguments?.getBoolean("hideTab", false) ?: false
        if (hideMainTab) {
            (activity as MainActivity?)?.hideTab()
            view?.findViewById<ImageView>(R.id.image_back)?.visibility = View.VISIBLE
        } else {
            view?.findViewById<ImageView>(R.id.image_back)?.visibility = View.GONE
        }
        // Five columns in a vertical grid, so 15 days fill three rows.
        val manager = GridLayoutManager(context, 5)
        manager.orientation = RecyclerView.VERTICAL
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = manager
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = dailyRvAdapter

        updateLocationIcon(CurrentCity.isLocate())
        loadAd()
        // The first-visit event is checked only on the first active day. logFirstDetailPageVisit then sends it at
        // most once, guarded by a persisted flag.
        if (MmkvUtil.getActiveDays() == 0) {
            logFirstDetailPageVisit()
        }
    }

    override fun initData() {
        arguments?.apply {
            // With no date argument, getLong returns 0L and the date becomes the 1970 epoch. That
            // matches no forecast day, so the first day stays selected.
            mSelectDate = Date(getLong(dateKey, 0L))
            Log.d(TAG, "date=$mSelectDate")
        }
        // The results arrive later through the observers registered in initDataObserver.
        mViewModel.load15Weather(CurrentCity.getCityName())
        // Switches to the success state right away, before any forecast data has arrived.
        showSuccess()
    }

    /**
     * One position indexes both collections: position 2 shows mDay16List[2] with the hourly bucket
     * mHourlyMap["2"].
     */
    private fun setData(data: DailyWeather, position: Int) {
        setMixData(data)
        setWeatherBg(data)
        set24Weather(mHourlyMap[position.toString()])
        set24Aqi(mHourlyMap[position.toString()])
        setCalendar(data)
    }

    /**
     * 更新城市名称和前缀图标
     */
    private fun updateLocationIcon(isLocate: Boolean) {
        if (isLocate) {
            // setCompoundDrawables draws a drawable within its bounds, so they are set first to a
            // square of minimumWidth.
            val drawable: Drawable? = resources.getDrawable(R.mipmap.locate_white, null).apply {
                setBounds(0, 0, minimumWidth, minimumWidth)
            }
            view?.findViewById<MarqueeTextView>(R.id.tvCityName)
                ?.setCompoundDrawables(null, null, drawable, null)
        } else {
            view?.findViewById<MarqueeTextView>(R.id.tvCityName)
                ?.setCompoundDrawables(null, null, null, null)
        }
        view?.findViewById<MarqueeTextView>(R.id.tvCityName)?.text = cityName
    }

    private fun setMixData(dailyWeather: DailyWeather) {
        // The second entry of the array returned for the skycon value is used for both the small
        // and the big icon.
        val imgID: Int = WeatherUtils.getWeatherImgID(dailyWeather.skycon.value, false)[1]
        view?.findViewById<ImageView>(R.id.iv_weather)?.setImageResource(imgID)
        view?.findViewById<ImageView>(R.id.iv_weather_big)?.setImageResource(imgID)
        view?.findViewById<TextView>(R.id.tv_weather_status)?.text = dailyWeather.skycon.desc()
        view?.findViewById<TextView>(R.id.tv_s2)?.text =
            WeatherUtils.getHum100(dailyWeather.humidity.avg)
        view?.findViewById<TextView>(R.id.tv_s3)?.text =
            WeatherUtils.getPres(dailyWeather.pressure.avg)

        val sunrise: String = dailyWeather.astro.sunrise.time
        val sunset: String = dailyWeather.astro.sunset.time

        val aqi: Double = dailyWeather.aqi.avg.chn
        val wind: Wind = Wind(dailyWeather.wind.avg.direction, dailyWeather.wind.avg.speed, "")
        view?.findViewById<TextView>(R.id.tv_q1)?.text =
            WeatherUtils.getWindDirection(wind.direction)
        view?.findViewById<TextView>(R.id.tv_s1)?.text = WeatherUtils.getwindSpeed(wind.speed)
        view?.findViewById<TextView>(R.id.tv_s5)?.text = dailyWeather.uv?.desc
        // A missing visibility value falls back to 1, which shows as "1公里".
        view?.findViewById<TextView>(R.id.tv_s6)?.text =
            (dailyWeather.visibility?.avg ?: 1).toString() + "公里"

        // The row appears only when both times are non-empty, for example as "06:12/18:40".
        if (!sunrise.isNullOrEmpty() && !sunset.isNullOrEmpty()) {
            view?.findViewById<TextView>(R.id.tv_s4)?.text = "$sunrise/$sunset"
            view?.findViewById<LinearLayout>(R.id.ll_sun_rise_set)?.visibility = View.VISIBLE
        } else {
            view?.findViewById<LinearLayout>(R.id.ll_sun_rise_set)?.visibility = View.GONE
        }

        // Each bound is rounded, and a missing value shows as 0: min 12.6 and max 21.4 give
        // "13~21℃".
        view?.findViewById<TextView>(R.id.tv_wendu)?.text =
            "${
                dailyWeather.temperature?.min?.roundToInt() ?: 0
            }~${dailyWeather.temperature?.max?.roundToInt() ?: 0}℃"
        val aqiText = WeatherUtils.getCircleWeatherAqi(aqi)
        // The label is hidden when the AQI text is empty, but its text and background are still
        // set.
        if (TextUtils.isEmpty(aqiText)) {
            view?.findViewById<TextView>(R.id.tv_air_aqi)?.visibility = View.GONE
        } else {
            view?.findViewById<TextView>(R.id.tv_air_aqi)?.visibility = View.VISIBLE
        }
        view?.findViewById<TextView>(R.id.tv_air_aqi)?.text = aqiText
        view?.findViewById<TextView>(R.id.tv_air_aqi)
            ?.setBackgroundResource(WeatherUtils.getAqiBackground(aqi))
    }

    private fun set24Weather(list: ArrayList<HourlyWeather>?) {
        // A null or empty bucket hides both the container and the hour view.
        if (list == null || list.isEmpty()) {
            view?.findViewById<LinearLayout>(R.id.rooView)?.visibility = View.GONE
            view?.findViewById<Hour24ItemView>(R.id.days_15_detail_hour24view)?.visibility =
                View.GONE
            return
        } else {
            view?.findViewById<LinearLayout>(R.id.rooView)?.visibility = View.VISIBLE
            view?.findViewById<Hour24ItemView>(R.id.days_15_detail_hour24view)?.visibility =
                View.VISIBLE
            view?.findViewById<Hour24ItemView>(R.id.days_15_detail_hour24view)?.showSkyconDesc(true)
            view?.findViewById<Hour24ItemView>(R.id.days_15_detail_hour24view)?.initView(list)
        }
    }

    private fun set24Aqi(list: ArrayList<HourlyWeather>?) {
        if (list == null || list.isEmpty()) {
            view?.findViewById<LinearLayout>(R.id.ll_twenty_four)?.visibility = View.GONE
            return
        } else {
            view?.findViewById<LinearLayout>(R.id.ll_twenty_four)?.visibility = View.VISIBLE
            // The listener is set again on every call and opens the AQI screen.
            view?.findViewById<LinearLayout>(R.id.ll_twenty_four)?.onSingleClick {
                it.navigate(R.id.dailyDetailFragment, R.id.action_daily_detail_to_aqi)
            }

            var itemWidth = 0

            var index = 0
            val hourLayout = view?.findViewById<LinearLayout>(R.id.ll_hour24_layout)
            if (hourLayout != null) {
                // Views are rebuilt only when the child count differs from the number of entries.
                // Otherwise the existing item views are reused and only their contents change.
                if (hourLayout.childCount != list.size) {
                    hourLayout.removeAllViews()
                    view?.findViewById<LinearLayout>(R.id.ll_click_view)?.removeAllViews()

                    val wP: Int = DisplayUtil.dip2px(MainApp.instance, 10) * 2
                    val w: Int = DisplayUtil.getScreenWidth(MainApp.instance)
                    // Screen width minus two 10dp margins, divided by 5.5, so about five and a
                    // half items are visible. For a 1080 px screen with 10dp as 30 px: (1080 − 60)
                    // / 5.5 ≈ 185 px per item. The row is then list.size × itemWidth wide, so 24
                    // items make 4440 px and the row can scroll.
                    itemWidth = ((w - wP) / 5.5f).toInt()
                    //调整布局宽度
                    val params: RelativeLayout.LayoutParams =
                        RelativeLayout.LayoutParams(
                            list.size * itemWidth,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    hourLayout.layoutParams = params

                }


                for (item in list) {
                    var itemView: View? = null
                    var clickView: View? = null
                    // ll_click_view holds one plain view per item, of the same width and 95dp
                    // height. Both rows advance by the same index, so they stay aligned.
                    if (hourLayout.childCount > index) {
                        itemView = hourLayout.getChildAt(index)
                        clickView =
                            view?.findViewById<LinearLayout>(R.id.ll_click_view)?.getChildAt(index)
                    } else {
                        clickView = View(context)
                        itemView = LayoutInflater.from(context)
                            .inflate(R.layout.layout_aqi_item_view, null)

                        val itemHourParams = ViewGroup.LayoutParams(
                            itemWidth, DisplayUtil.dip2px(MainApp.instance, 95)
                        )
                        hourLayout.addView(itemView, itemHourParams)
                        val clickParams = LinearLayout.LayoutParams(
                            itemWidth, DisplayUtil.dip2px(MainApp.instance, 95), 1f
                        )
                        view?.findViewById<LinearLayout>(R.id.ll_click_view)
                            ?.addView(clickView, clickParams)
                    }
                    val hourTime: TextView? =
                        itemView?.findViewById<TextView>(R.id.item_hours_time)
                    val layout_root: LinearLayout? =
                        itemView?.findViewById<LinearLayout>(R.id.layout_root)
                    val tvValue: TextView? = itemView?.findViewById<TextView>(R.id.tv_aqi)
                    val tvAirGrade: RadiusTextView? =
                        itemView?.findViewById<RadiusTextView>(R.id.tv_grade)
                    // Each item shows the hour, the AQI number and the graded badge for that
                    // entry's aqiValue.
                    hourTime?.setText(item.time)
                    tvValue?.text = WeatherUtils.getWeatherAqiNumber(item.aqiValue)

                    tvAirGrade!!.setAirQualityGrade(item.aqiValue)
                    index++
                }
            }
        }
    }

    /**
     * The panel is built from Lunar(date). It shows the lunar month and day, the day's 宜/忌 lists,
     * the ganzhi year with its zodiac animal, and any festivals. Tapping the panel opens the
     * calendar screen.
     */
    private fun setCalendar(dailyWeather: DailyWeather) {
        val calendar: LinearLayout? = view?.findViewById<LinearLayout>(R.id.layout_calendar)
        calendar?.onSingleClick {
            it.navigate(R.id.dailyDetailFragment, R.id.action_daily_detail_to_calendar)
        }
        val lunarCalendar: Lunar = Lunar(dailyWeather.date)
        val tvCalendarDate: TextView? = view?.findViewById<TextView>(R.id.tvCalendarDate)
        tvCalendarDate?.text = "${lunarCalendar.monthInChinese}月${lunarCalendar.dayInChinese}"
        val tvYiContent: TextView? = view?.findViewById<TextView>(R.id.tvYiContent)
        tvYiContent?.text = lunarCalendar.dayYiStr

        val tvJiContent: TextView? = view?.findViewById<TextView>(R.id.tvJiContent)
        tvJiContent?.text = lunarCalendar.dayJiStr

        val tvLunarYear: TextView? = view?.findViewById<TextView>(R.id.tvLunarYear)
        tvLunarYear?.text =
            "${lunarCalendar.yearGan}${lunarCalendar.yearZhi}${lunarCalendar.yearShengXiao}年"

        val tvLunarFest: TextView? = view?.findViewById<TextView>(R.id.tvLunarFest)
        tvLunarFest?.text = lunarCalendar.festivalsStr
    }

    private fun setWeatherBg(weather: DailyWeather) {
        // The night background is used only for today. Any other day always gets the daytime
        // version.
        val isNight = if (DateTimeUtil.isToday(weather.date)) {
            weather.isNight
        } else {
            false
        }

        val resource: Int = WeatherUtils.getBackgroudFor15Details(weather.skycon.value, isNight)
        view?.findViewById<View>(R.id.weather_detail_bg)?.setBackgroundResource(resource)
    }

    override fun initDataObserver() {
        // Splits the hourly list into days at each "00:00" entry. A list running 21:00, 22:00,
        // 23:00, 00:00 and onward puts the first three entries in "0", and "1" starts at 00:00. If
        // the list begins at 00:00, the current bucket is still empty, so no split happens there.
        // The bucket still open after the loop is stored under the last index.
        mViewModel.mHourlyList.observe(this) { hourlyList ->
            if (hourlyList.size == 0) return@observe
            var list: ArrayList<HourlyWeather> = ArrayList<HourlyWeather>()
            var index = 0
            for (item in hourlyList) {
                // 每遇到 00:00 开始新的一天
                if (item.time == "00:00") {
                    if (!list.isEmpty()) {
                        mHourlyMap[index.toString()] = list
                        index++
                        list = ArrayList<HourlyWeather>()
                    }
                }
                list.add(item)
            }
            Log.d(TAG, "mHourlyMap[$index]=${list}")
            mHourlyMap[index.toString()] = list

        }


        mViewModel.mDailyList.observe(this) { dailyWeatherList ->
            if (dailyWeatherList.isNotEmpty()) {
                mDay16List.clear()
                var index = 0
                val size = dailyWeatherList.size
                // Only the first 15 days are kept for the picker.
                if (size > 15) {
                    mDay16List.addAll(dailyWeatherList.subList(0, 15))
                } else {
                    mDay16List.addAll(dailyWeatherList)
                }
                dailyRvAdapter.setData(mDay16List)

                // Day 0 is shown first. The loop below then overrides it with the day matching
                // mSelectDate and marks that position in the adapter. If none matches, day 0 stays
                // displayed.
                setData(mDay16List[0], 0)

                for (weather in mDay16List) {
                    if (DateTimeUtil.isSameDay(weather.date, mSelectDate)) {
                        setData(weather, index)
                        dailyRvAdapter.lastSelectedPosition = index
                    }
                    index++
                }
            }
        }
    }


    /**
     * Requests native feed ads and renders the first one into the container. An empty result hides
     * the container. On an error, the container's visibility is left as it is and only a log line
     * is written.
     */
    private fun loadAd() {
        FeedAdManager.loadNativeAd(
            "AD_CODE_ID_PLACEHOLDER",
            object : NativeAdLoadCallback() {

                override fun onFeedAdLoad(ads: MutableList<TTFeedAd>) {
                    if (ads.isEmpty()) {
                        view?.findViewById<FrameLayout>(R.id.container)?.visibility = View.GONE
                        return
                    }

                    view?.findViewById<NativeAdFrameLayout>(R.id.adView)
                        ?.start(activity, ads[0], view?.findViewById<FrameLayout>(R.id.container))
                    view?.findViewById<FrameLayout>(R.id.container)?.visibility = View.VISIBLE

                }

                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                    Log.d(TAG, "on no ad id=AD_CODE_ID_PLACEHOLDER code=$code , msg=$msg")

                }
            }
        )
    }

    /**
     * The flag is stored in MMKV, so the event goes to both analytics calls only once across
     * launches.
     */
    private fun logFirstDetailPageVisit() {
        //日志上报，只执行一次
        if (!MmkvUtil.getBoolean("on_start_weather_detail_page", false)) {
            AppLog.onEventV3("on_start_weather_detail_page")
            UMENG.log("on_start_weather_detail_page")
            MmkvUtil.putBoolean("on_start_weather_detail_page", true)
            Log.e(tag, "log event ---------->on_start_weather_detail_page")
        }
    }

    /**
     * Sends the second-visit event to the same two analytics calls whenever its MMKV flag is
     * unset.
     */
    private fun logSecondDetailPageVisit() {
        //日志上报
        if (!MmkvUtil.getBoolean("on_start_weather_detail_page_2", false)) {

            AppLog.onEventV3("on_start_weather_detail_page_2")
            UMENG.log("on_start_weather_detail_page_2")
            Log.e(tag, "log event ---------->on_start_weather_detail_page2")
        }
    }

}

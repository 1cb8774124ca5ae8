/*
 * Builds a horizontal 24-hour air quality strip inside a list card. bindData records the bean's
 * current value and hands todayData to set24HourData. That method hides the strip when there is no
 * data or fewer than five hours, picks its background from the hosting context, resizes the item
 * row only when the hour count changes, and finds the "现在" entry before calling addItemView for
 * each hour. addItemView keeps two rows in step, the visible items and a parallel row of plain
 * click views, reusing the child at the same index when one exists and inflating a new one
 * otherwise. Hours before the now index are dimmed and the now hour gets a highlight background.
 */
package cn.garsano.android.weather.module.home.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import cn.garsano.android.weather.R
import cn.garsano.android.weather.common.util.DisplayUtil
import cn.garsano.android.weather.common.util.WeatherUtils
import cn.garsano.android.weather.common.widget.radius.RadiusTextView
import cn.garsano.android.weather.model.HourlyWeather
import cn.garsano.android.weather.module.app.MainApp
import cn.garsano.android.weather.module.home.entity.AirQuality24HBean
import cn.garsano.android.weather.module.home.entity.CommonItemBean
import cn.garsano.android.weather.module.home.entity.HomeItemBean
import cn.garsano.android.weather.module.weatherDetail.DailyDetailActivity

class AirQuality24Holder<T : CommonItemBean>(itemView: View) : BaseItemHolder<AirQuality24HBean>(itemView) {
    /**
     * Row of plain views, one per hour, with the same column width as the item row. addItemView
     * adds to it only together with llHomeHour24Layout, so the two rows keep equal child counts
     * and matching indices.
     */
    private lateinit var llHourClickView: LinearLayout
    private lateinit var homeHour24RootView: LinearLayout
    private lateinit var llHomeHour24Layout: LinearLayout

    private lateinit var llTwentyFour: LinearLayout
    /**
     * Width of one hour column in pixels. It is recomputed only when the item count changes, so a
     * rebind with the same count reuses the value from the previous bind.
     */
    private var widthPer = 0
    private var alpha = 1.0f
    /**
     * Alpha for hours before the now entry; the now entry and later hours use alpha.
     */
    private var beforeAlpha = 0.4f
    private var mCurrentAirQuality: Long = 0
    private var mNowIndex: Int = 0
    private var isFirstLoad = false

    init {
        mContext = itemView.context
        isFirstLoad = true
        itemView.findViewById<TextView>(R.id.tvTitle).text  = "24小时空气质量"
        llTwentyFour = itemView.findViewById<LinearLayout>(cn.rouyun.weather.app.R.id.ll_twenty_four)
        homeHour24RootView = itemView.findViewById<LinearLayout>(R.id.hour24_view_root)
        llHourClickView = itemView.findViewById<LinearLayout>(cn.rouyun.weather.app.R.id.ll_click_view)
        llHomeHour24Layout = itemView.findViewById<LinearLayout>(cn.rouyun.weather.app.R.id.ll_hour24_layout)
    }

    override fun bindData(bean: AirQuality24HBean) {
        mCurrentAirQuality = bean.currentValue
        set24HourData(bean.todayData)

    }

    private fun set24HourData(
        aqWeatherBean: HomeItemBean?,
        isAirQuality: Boolean = true
    ) {
        val hourly24Weathers = aqWeatherBean?.hour24Data
        if (hourly24Weathers != null && hourly24Weathers.isNotEmpty()) {
            // A list of one to four hours hides the card just as an empty one does, and returns
            // before any child view is touched.
            if (hourly24Weathers.size < 5) {
                llTwentyFour.visibility = View.GONE
                return
            }

            if (isAirQuality) {
                // Inside DailyDetailActivity the card uses the bg_r14_white60 drawable; in any
                // other context it uses bg_r14_white.
                if (mContext is DailyDetailActivity) {
                    llTwentyFour.setBackgroundResource(R.drawable.bg_r14_white60)
                } else {
                    llTwentyFour.setBackgroundResource(R.drawable.bg_r14_white)
                }
                llTwentyFour.visibility = View.VISIBLE
            } else {
                llTwentyFour.visibility = View.GONE
            }
            // Resets the strip's scroll to the start, so a recycled holder does not keep the
            // offset from its previous binding.
            homeHour24RootView.scrollTo(0, 0)
            // Children are rebuilt only when the count differs; with an equal count, addItemView
            // rebinds the existing views in place. Both rows are cleared together so their indices
            // stay aligned.
            if (llHomeHour24Layout.childCount != hourly24Weathers.size) {
                llHomeHour24Layout.removeAllViews()
                llHourClickView.removeAllViews()
                // Padding for both sides. For example, if dip2px gives 30 px for 10 and the screen
                // is 1080 px wide, leftEdge is 60 and widthPer is (1080 - 60) / 5.5 ≈ 185.45,
                // truncated to 185, so 24 hours make a 4440 px row.
                val leftEdge = DisplayUtil.dip2px(MainApp.instance, 10) * 2

                // 一屏显示5.5个条目
                widthPer =
                    ((DisplayUtil.getScreenWidth(MainApp.instance) - leftEdge) / 5.5f).toInt()

                // 设置条目容器的宽度为所有条目宽度之和
                val params =
                    RelativeLayout.LayoutParams(
                        widthPer * hourly24Weathers.size,
                        -2
                    )
                llHomeHour24Layout.setLayoutParams(params)
            }

            val displayCount = hourly24Weathers.size
            // Takes the position of the entry marked 现在. If no entry has it, the earlier mNowIndex
            // stays, which starts at 0.
            for (dailyWeather in hourly24Weathers) {
                if ("现在" == dailyWeather.time) {
                    mNowIndex = (hourly24Weathers.indexOf(dailyWeather))
                }
            }
            // Every entry is bound, including those before now, which addItemView dims.
            for (i in 0..<displayCount) {
                addItemView(hourly24Weathers[i], widthPer, i)
            }
        } else {
            llTwentyFour.visibility = View.GONE
        }
    }

    /**
     * Binds one hour at the given index. It reuses the view at that index in both rows, or appends
     * a new pair. Because new views are appended, indices must be visited in ascending order from
     * 0 so that each new view lands at its own index.
     */
    private fun addItemView(hourlyWeather: HourlyWeather, width: Int, index: Int) {


        val rootItem: View
        val llClickItem: View
        if (llHomeHour24Layout.getChildCount() > index) {
            rootItem = llHomeHour24Layout.getChildAt(index)
            llClickItem = llHourClickView.getChildAt(index)
        } else {
            llClickItem =
                View(mContext)
            // Inflated without a parent. The params passed to addView fix its size at widthPer by
            // 95 dp.
            rootItem = LayoutInflater.from(MainApp.instance)
                .inflate(R.layout.layout_aqi_item_view, null)
            val clParams: ViewGroup.LayoutParams =
                ViewGroup.LayoutParams(widthPer, DisplayUtil.dip2px(MainApp.instance, 95))
            llHomeHour24Layout.addView(rootItem, clParams)


            val homeItemClickParams =
                LinearLayout.LayoutParams(
                    widthPer,
                    DisplayUtil.dip2px(MainApp.instance, 95),
                    1f
                )
            llHourClickView.addView(llClickItem, homeItemClickParams)
        }
        val clTime =
            rootItem.findViewById<TextView>(R.id.item_hours_time)
        val layoutRoot = rootItem.findViewById<LinearLayout>(R.id.layout_root)
        val clAQI = rootItem.findViewById<TextView>(R.id.tv_aqi)
        val tv_grade = rootItem.findViewById<RadiusTextView>(R.id.tv_grade)
        // Alpha and the background below are set on every call, because a reused view may still
        // carry the state of a different hour from the last bind.
        if (index < mNowIndex) {
            rootItem.setAlpha(beforeAlpha)
        } else {
            rootItem.setAlpha(alpha)
        }

        // An empty time, or one shorter than two characters, shows "-时". "现在" is exactly two
        // characters and passes the check. Any other time keeps its first five characters, so a
        // value "14:00:00" would show as "14:00".
        if (!TextUtils.isEmpty(hourlyWeather.time) && hourlyWeather.time.length >= 2) {
            if ("现在" == hourlyWeather.time) {
                clTime.text = "现在"
            } else {
                val time = hourlyWeather.time.take(5)
                clTime.text = time
            }
        } else {
            clTime.text = "-时"
        }
        if (index == mNowIndex) {
            layoutRoot.setBackgroundResource(R.mipmap.bg_air_quality_select)
        } else {
            layoutRoot.setBackgroundResource(0)
        }
        // The number text and the grade badge both come from the same aqiValue.
        clAQI.text = WeatherUtils.getWeatherAqiNumber(hourlyWeather.aqiValue)
        tv_grade.setAirQualityGrade(hourlyWeather.aqiValue)
    }
}

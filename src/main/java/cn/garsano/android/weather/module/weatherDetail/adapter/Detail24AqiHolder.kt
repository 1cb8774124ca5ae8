/*
 * Binds hourly air-quality readings into a horizontally scrolling strip with one inflated item per
 * hour. Alongside it sits a parallel row of blank click views of the same width. bindData shows
 * the section only for at least five readings, sizes the strip so about 5.5 items fill the screen
 * and finds the current hour. It then calls addItem for each reading, which reuses children by
 * index and creates views only past the current child count. Earlier hours are dimmed and the
 * current hour is highlighted; a null list or fewer than five readings hides the section.
 */
package cn.garsano.android.weather.module.weatherDetail.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import cn.garsano.android.weather.R
import cn.garsano.android.weather.common.navigate
import cn.garsano.android.weather.common.onSingleClick
import cn.garsano.android.weather.common.util.DateTimeUtil
import cn.garsano.android.weather.common.util.DisplayUtil
import cn.garsano.android.weather.common.util.WeatherUtils
import cn.garsano.android.weather.common.widget.radius.RadiusTextView
import cn.garsano.android.weather.model.Aqi
import cn.garsano.android.weather.module.app.MainApp
import cn.garsano.android.weather.module.home.adapter.BaseItemHolder
import cn.garsano.android.weather.module.weatherDetail.entity.AQI24HourBean

class Detail24AqiHolder (view : View) : BaseItemHolder<AQI24HourBean>(view) {

    /**
     * Pixel width of one hour column; it is recomputed only when the strip is rebuilt, so
     * rebinding a list of the same size keeps the earlier value.
     */
    private var widthPer = 0
    private val beforeAlpha = 0.4F
    private val alpha = 1.0F
    /**
     * Index of the last reading in the current hour, or -1 when none matches; addItem compares
     * every index against it.
     */
    private var mNowIndex = -1
    private val tvModelTitle: TextView = view.findViewById(R.id.tvTitle)

    private val rootLayout: LinearLayout = view.findViewById(cn.rouyun.weather.app.R.id.ll_twenty_four)

    private val homeHour24RootView: HorizontalScrollView = view.findViewById(R.id.hour24_view_root)

    private val llHomeHour24Layout: LinearLayout =
        view.findViewById(cn.rouyun.weather.app.R.id.ll_hour24_layout)

    private val llHourClickView: LinearLayout =
        view.findViewById(cn.rouyun.weather.app.R.id.ll_click_view)

    init {
        tvModelTitle.text = "24小时空气质量"
    }


    override fun bindData(bean: AQI24HourBean) {
        super.bindData(bean)
        // Tapping the section navigates from the daily detail fragment to the air-quality screen.
        rootLayout.onSingleClick {
            it.navigate(R.id.dailyDetailFragment, R.id.action_daily_detail_to_aqi)
        }
        bean.aqi?.aqi?.let {aqiList ->
            if (aqiList.size >= 5) {
                rootLayout.visibility = View.VISIBLE
                homeHour24RootView.scrollTo(0, 0)
                // The strip is rebuilt only when the reading count changes; with the same count,
                // the existing children are rebound in place.
                if (llHomeHour24Layout.childCount != aqiList.size) {
                    llHomeHour24Layout.removeAllViews()
                    llHourClickView.removeAllViews()
                    // Example: if dip2px turns 10 dp into 30 px on a 1080 px screen, widthSpase is
                    // 60 and widthPer is (1080 − 60) / 5.5 = 185. For 24 readings, the strip is
                    // then 4440 px wide.
                    val widthSpase = DisplayUtil.dip2px(MainApp.instance, 10) * 2
                    widthPer =
                        ((DisplayUtil.getScreenWidth(MainApp.instance) - widthSpase) / 5.5F).toInt()

                    val params: ViewGroup.LayoutParams =
                        RelativeLayout.LayoutParams(widthPer * aqiList.size,
                            ViewGroup.LayoutParams.WRAP_CONTENT)
                    llHomeHour24Layout.layoutParams = params

                }
                // Computed before the loop so that addItem already knows the current hour while
                // styling the items in front of it.
                mNowIndex = aqiList.indexOfLast { DateTimeUtil.isNowHour(it.datetime) }
                aqiList.forEachIndexed{ index , atqData ->
                    addItem(atqData , index)
                    if (DateTimeUtil.isNowHour(atqData.datetime)) {
                        mNowIndex = index
                    }
                }
                // Returning here skips the hide at the end of the method.
                return
            }
        }
        rootLayout.visibility = View.GONE
    }
    /**
     *
     * @param aqiData 某一小时的空气质量数据
     * @param index 在列表中的位置
     */
    private fun addItem(aqiData: Aqi, index: Int) {
        val llItem: View
        val llItemClick: View
        // Both rows are cleared and filled together, so a child index in the strip matches the
        // same index in the click row.
        if (llHomeHour24Layout.childCount > index) {
            llItem = llHomeHour24Layout.getChildAt(index)
            llItemClick = llHourClickView.getChildAt(index)
        } else {
            // The click view is a blank View with the item's width and 95 dp height, weighted 1 in
            // its row.
            llItemClick = View(mContext)

            llItem = LayoutInflater.from(mContext).inflate(R.layout.layout_aqi_item_view,
                null)

            val params: ViewGroup.LayoutParams =
                ViewGroup.LayoutParams(widthPer,
                    DisplayUtil.dip2px(MainApp.instance, 95))
            llHomeHour24Layout.addView(llItem, params)

            val paramsClick =
                LinearLayout.LayoutParams(widthPer,
                    DisplayUtil.dip2px(MainApp.instance, 95),
                    1.0f)
            llHourClickView.addView(llItemClick, paramsClick)
        }

        val tvTime = llItem.findViewById<TextView>(R.id.item_hours_time)

        val rootLayout = llItem.findViewById<LinearLayout>(R.id.layout_root)

        val tvAtvValue = llItem.findViewById<TextView>(R.id.tv_aqi)

        val tvAtvGrade = llItem.findViewById<RadiusTextView>(R.id.tv_grade)

        // Hours before the current one get 0.4 alpha and the rest 1.0. When mNowIndex is -1,
        // nothing is dimmed.
        if (index < mNowIndex) {
            llItem.alpha = beforeAlpha
        }else {
            llItem.alpha = alpha
        }

        // Takes characters 11 to 15 as the time, so a value ending in "T14:00:00" shows "14:00".
        // Empty or shorter strings show "00:00".
        if (!TextUtils.isEmpty(aqiData.datetime) && aqiData.datetime.length >= 16){
            val time = aqiData.datetime.substring(11, 16)
            tvTime.text = time
        } else {
            tvTime.text = "00:00"
        }

        // Non-current items are reset with resource 0 so that a reused view does not keep an old
        // highlight.
        if (index == mNowIndex) {
            rootLayout.setBackgroundResource(R.mipmap.bg_air_quality_select)
        } else {
            rootLayout.setBackgroundResource(0)
        }

        // The same chn value drives both the number text and the grade badge.
        tvAtvValue.text = WeatherUtils.getWeatherAqiNumber(aqiData.value.chn)
        tvAtvGrade.setAirQualityGrade(aqiData.value.chn)
    }
}

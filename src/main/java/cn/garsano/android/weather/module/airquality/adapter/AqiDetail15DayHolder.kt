/*
 * Shows a list of daily air-quality readings as a horizontally scrolling row of day cells, with a
 * line chart drawn across the same width. bindData copies the bean's daily list and hands it to
 * set15DayChart. When the day count has changed, set15DayChart resizes the row so five cells fill
 * the screen width minus padding. When the count is the same, it reuses the existing cells and
 * widths. Each cell shows the weekday, date, grade badge and whole-number value, and days before
 * today are dimmed. The same whole-number values drive the chart points and their colours, so the
 * chart must take the row width set in the same pass.
 */
package cn.garsano.android.weather.module.airquality.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import cn.garsano.android.weather.R
import cn.garsano.android.weather.common.util.DateTimeUtil
import cn.garsano.android.weather.common.util.DisplayUtil
import cn.garsano.android.weather.common.util.WeatherUtils
import cn.garsano.android.weather.common.widget.chart.SingleLineChartView
import cn.garsano.android.weather.common.widget.radius.RadiusTextView
import cn.garsano.android.weather.model.Daily
import cn.garsano.android.weather.module.airquality.AqiBean
import cn.garsano.android.weather.module.app.MainApp
import cn.garsano.android.weather.module.home.adapter.BaseItemHolder

import java.util.ArrayList
import java.util.Date

class AqiDetail15DayHolder(val view: View) : BaseItemHolder<AqiBean>(view) {
    private val scrollView: HorizontalScrollView
    private val llFifteenDayWeather: LinearLayout
    private val llFifteenClickView: LinearLayout
    private val airFifteenDayChart: SingleLineChartView

    /**
     * Full opacity is for today and later days, and beforeAlpha dims cells whose index comes
     * before today's.
     */
    private val alpha = 1F
    private val beforeAlpha = 0.4F
    //出现横向滑动时，设置宽度
    private var mAirFifteenWith = 0
    /**
     * This is the row width, cell width times day count. It is kept between binds so the chart
     * still gets it when the row is reused without resizing.
     */
    private var totalWidth = 0

    init {
        view.findViewById<TextView>(R.id.tvTitle).text = "15日空气指数"
        //15日空气指数
        scrollView = view.findViewById(R.id.aqi15DayScrollView)
        llFifteenDayWeather = view.findViewById(R.id.llFifteenDayWeather)
        llFifteenClickView = view.findViewById(R.id.llFifteenClickView)
        airFifteenDayChart = view.findViewById(R.id.airFifteenDayChart)
    }

   /**
    * Nothing happens when dailyList is null; otherwise set15DayChart gets a new ArrayList holding
    * the same entries.
    */
   override fun bindData(bean: AqiBean) {
        super.bindData(bean)
        val dailyAqiList = bean.dailyList
        dailyAqiList?.let {
            val addList = arrayListOf<Daily.Aqi>()
            addList.addAll(dailyAqiList)
            set15DayChart(addList)
        }
    }

    private fun set15DayChart(list: ArrayList<Daily.Aqi>) {
        // 重置scrollerView的滚动位置，回到第一页
        scrollView.scrollTo(0, 0)
        // The row is rebuilt only when the day count changes; with an equal count, the old
        // children and widths from the earlier pass stay in place.
        if (llFifteenDayWeather.childCount != list.size) {
            llFifteenDayWeather.removeAllViews()
            llFifteenClickView.removeAllViews()
            // 左侧第一条 距离左侧偏移量
            val padding: Int =
                DisplayUtil.dip2px(view.context, 8)
            // 每一项的宽度，一屏显示5项
            mAirFifteenWith =
                (DisplayUtil.getScreenWidth(MainApp.instance) - padding * 2) / 5
            // For example, a 1080 px screen with 24 px padding gives (1080 - 48) / 5 = 206 px per
            // cell, and 15 days give a 3090 px row.
            totalWidth = mAirFifteenWith * list.size
            val params = RelativeLayout.LayoutParams(
                totalWidth,
                DisplayUtil.dip2px(MainApp.instance, 143)
            )
            llFifteenDayWeather.layoutParams = params
        }
        // If no date matches today, this stays 0, so no cell is dimmed.
        var selectPos = 0
        val aqiList = IntArray(list.size)
        val now = Date()
        for ((_index, dayAqi) in list.withIndex()) {
            val dayDate = DateTimeUtil.parseCaiyunDate(dayAqi.date)
            if (DateTimeUtil.isSameDay(dayDate, now)) {
                // This is the index of today's entry; cells from here onward are shown at full
                // opacity.
                selectPos = list.indexOf(dayAqi)
            }
            val inflate: View
            // The cell already at this index is reused rather than inflated again.
            if (llFifteenDayWeather.childCount > _index) {
                inflate = llFifteenDayWeather.getChildAt(_index)
                llFifteenClickView.getChildAt(_index)
            } else {
                inflate = LayoutInflater.from(MainApp.instance).inflate(R.layout.layout_aqi_15day_scroll_item, null)
                // params里面的width和height表示子View的大小
                val params = ViewGroup.LayoutParams(
                    mAirFifteenWith,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
                llFifteenDayWeather.addView(inflate, params)
                //点击热门区域
                val childView = View(MainApp.instance)
                val childParam = LinearLayout.LayoutParams(
                    mAirFifteenWith,
                    DisplayUtil.dip2px(
                        MainApp.instance,
                        170
                    ),
                    1f
                )
                llFifteenClickView.addView(childView, childParam)
            }
            val tv_week = inflate.findViewById<TextView>(R.id.weather_week_day_txt)
            val weatherAqiGrade = inflate.findViewById<RadiusTextView>(R.id.weather_air_grade)
            weatherAqiGrade.setAirQualityGrade(dayAqi.avg.chn)
            // An empty date shows "-" in place of the weekday name.
            if (TextUtils.isEmpty(dayAqi.date)) {
                tv_week.text = "-"
            } else {
                tv_week.text = DateTimeUtil.getWeekShortName(dayDate)
            }
            if (_index < selectPos) {
                inflate.alpha = beforeAlpha
            } else {
                inflate.alpha = alpha
            }
            val day = inflate.findViewById<TextView>(R.id.weather_week_day_time)
            day.text = DateTimeUtil.getDateMMDD(dayDate)
            val airView = inflate.findViewById<TextView>(R.id.weather_aqi)
            // toInt drops the fraction, so 57.8 becomes 57, and the chart below gets the same
            // whole number as the label.
            airView.text = dayAqi.avg.chn.toInt().toString()
            aqiList[_index] = dayAqi.avg.chn.toInt()
        }
        // One colour comes back per value in the same order, so point colours line up with
        // aqiList.
        val tempColors = WeatherUtils.getColorsByAqi(aqiList)
        val chartLayoutParam =
            airFifteenDayChart.getLayoutParams()
        // The chart is stretched to the row width so each point sits above its cell; requestLayout
        // applies the width and invalidate redraws.
        chartLayoutParam?.width = totalWidth
        airFifteenDayChart.setTempDay(aqiList)
        airFifteenDayChart.setmPointColorDay(tempColors)
        airFifteenDayChart.requestLayout()
        airFifteenDayChart.invalidate()
    }
}

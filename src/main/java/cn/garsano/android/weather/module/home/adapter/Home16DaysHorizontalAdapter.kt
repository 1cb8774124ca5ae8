/*
 * Shows each DailyWeather as one fixed-width column with the weekday, date, day and night sky
 * icons and text, wind, AQI and one segment of a temperature line chart. The constructor works out
 * the column width as the screen width minus two dp_10 margins, divided by six. It also scans the
 * starting list once for the highest max and lowest min temperature. convert then sizes each
 * column, fills it and gives TemperatureChartView that shared range plus the previous, current and
 * next day's values, so neighbouring segments meet. Items added after construction do not widen
 * the range.
 */
package cn.garsano.android.weather.module.home.adapter

import android.view.View
import android.widget.TextView
import cn.garsano.android.weather.R
import cn.garsano.android.weather.common.util.DateTimeUtil
import cn.garsano.android.weather.common.util.DisplayUtil
import cn.garsano.android.weather.common.util.Log
import cn.garsano.android.weather.common.util.WeatherUtils
import cn.garsano.android.weather.common.widget.ChartData
import cn.garsano.android.weather.common.widget.TemperatureChartView
import cn.garsano.android.weather.model.DailyWeather
import cn.garsano.android.weather.module.app.MainApp
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import kotlin.math.roundToInt

class Home16DaysHorizontalAdapter(dataList: MutableList<DailyWeather>) :
    BaseMultiItemQuickAdapter<DailyWeather, BaseViewHolder>(dataList) {

    /**
     * These start far outside normal temperatures so the first day's values replace them; with an
     * empty list they stay inverted.
     */
    var charMaxNum = -1000//折线图最大温度
    var charMinNum = 1000//折线图最小温度
    var widthPer = 0

    init {
        val dp10Dimension = MainApp.getInstance().resources.getDimension(R.dimen.dp_10).toInt()
        val dp10Dimension1 = MainApp.getInstance().resources.getDimension(R.dimen.dp_10).toInt()
        // Example: a 1080 px screen with dp_10 at 30 px gives (1080 - 60) / 6 = 170 px per column,
        // so six columns fill the row.
        val parentWidth =
            (DisplayUtil.getScreenWidth(MainApp.getInstance()) - dp10Dimension - dp10Dimension1) / 6f
        //每一小项所占宽度
        widthPer = parentWidth.toInt()

        addItemType(0, R.layout.layout_home_item_16days_horizontal)

        for (daily in dataList) {
            daily.temperature.let {
                if (it.max > charMaxNum) {
                    // toInt truncates toward zero, so 31.8 is stored as 31 while convert rounds it
                    // to 32; the one-degree padding in setData keeps the rounded value inside the
                    // range.
                    charMaxNum = it.max.toInt()
                }

                if (it.min < charMinNum) {
                    charMinNum = it.min.toInt()
                }
            }
        }

        Log.d("DAILY_TEMP", "chartMin=$charMinNum chartMax=$charMaxNum")
    }

    override fun convert(holder: BaseViewHolder, item: DailyWeather) {
        // Marks the holder as not recyclable, so its views are not handed to another position
        // while it is in use.
        holder.setIsRecyclable(false)

        val rootView = holder.getView<View>(R.id.rootDayOfWeekHome16Horizontal)
        val layoutParams = rootView.layoutParams
        // Changes the existing params object in place to the precomputed sixth-of-screen width.
        layoutParams.width = widthPer
        holder.setText(
            R.id.tvDayOfWeekHome16Horizontal,
            DateTimeUtil.getWeekShortName(item.date)
        ).setText(R.id.tvDateHome16Horizontal, DateTimeUtil.getDateMMDD(item.date))
            .setText(R.id.tvSkyConDayHome16Horizontal, item.skyConD.desc())
            .setText(R.id.tvSkyConNightHome16Horizontal, item.skyConN.desc())
            .setImageResource(
                R.id.ivSkyConDayHome16Horizontal,
                WeatherUtils.getWeatherImgID(item.skyConD.value, false)[2]
            )
            .setImageResource(
                R.id.ivSkyConNightHome16Horizontal,
                WeatherUtils.getWeatherImgID(item.skyConN.value, false)[2]
            ).setText(
                R.id.tvWindDirectionHome16Horizontal,
                WeatherUtils.getWindDirection(item.wind.max.direction)
            )
            .setText(
                R.id.tvWindLevelHome16Horizontal,
                WeatherUtils.getwindSpeed(item.wind.max.speed)
            )

        val tvAqiLevelHome16Horizontal =
            holder.itemView.findViewById<TextView>(R.id.tvAqiLevelHome16Horizontal)
        // The AQI label and its colour block both come from the daily average value
        // item.aqi.avg.chn.
        tvAqiLevelHome16Horizontal.setText(
            WeatherUtils.getWeatherAqi(item.aqi.avg.chn)
        )
        val drawable =
            holder.itemView.resources.getDrawable(
                WeatherUtils.getAqiColorBlock(item.aqi.avg.chn), null
            )
        tvAqiLevelHome16Horizontal.setCompoundDrawablesWithIntrinsicBounds(
            drawable,
            null,
            null,
            null
        )
        val chartView = holder.itemView.findViewById<TemperatureChartView>(R.id.chartView)
        // The first column has no previous day and the last has no next day; there the current
        // day's average is used for both high and low, so the line runs toward that average at the
        // edge.
        val lastDayMax = item.lastDayTemp?.max ?: item.temperature.avg
        val lastDayMin = item.lastDayTemp?.min ?: item.temperature.avg
        val nextDayMax = item.nextDayTemp?.max ?: item.temperature.avg
        val nextDayMin = item.nextDayTemp?.min ?: item.temperature.avg

        // The range is padded by one degree on each side so the extremes do not touch the border;
        // for example, data from 18 to 31 gives a range of 17 to 32.
        chartView.setData(
            charMinNum - 1,
            charMaxNum + 1,
            ChartData(lastDayMax.roundToInt(), lastDayMin.roundToInt()),
            ChartData(item.temperature.max.roundToInt(), item.temperature.min.roundToInt()),
            ChartData(nextDayMax.roundToInt(), nextDayMin.roundToInt()),
            true
        )
    }

}

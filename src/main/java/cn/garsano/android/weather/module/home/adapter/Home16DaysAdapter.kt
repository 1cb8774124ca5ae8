/*
 * Binds each DailyWeather to one row of the daily forecast list. A row shows the short weekday and
 * the month-day from the date, a day/night condition text, an icon and a min~max temperature
 * range. Only item type 0 is registered, so every row uses the same layout.
 */
package cn.garsano.android.weather.module.home.adapter

import android.text.TextUtils

import cn.garsano.android.weather.R
import cn.garsano.android.weather.common.util.DateTimeUtil
import cn.garsano.android.weather.common.util.WeatherUtils
import cn.garsano.android.weather.model.DailyWeather

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class Home16DaysAdapter(dataList: MutableList<DailyWeather>) :
    BaseMultiItemQuickAdapter<DailyWeather, BaseViewHolder>(dataList) {
    init {
        addItemType(0, R.layout.layout_home_16days_item)
    }

    override fun convert(
        holder: BaseViewHolder,
        it: DailyWeather
    ) {
        holder.setText(R.id.tv_dateinfo, DateTimeUtil.getWeekShortName(it.date))
        holder.setText(R.id.tv_date, DateTimeUtil.getDateMMDD(it.date))
        val skyconDesc = it.skyConD.desc()
        val skyconDescN = it.skyConN.desc()
        // Shows "day转night" when the two differ, e.g. 晴转多云; otherwise shows one description
        // (the night text when the day text is empty).
        holder.setText(
            R.id.tv_weather, if (TextUtils.isEmpty(skyconDesc)) skyconDescN
            else if (skyconDesc != skyconDescN
            ) "${skyconDesc}转$skyconDescN" else skyconDesc
        )

        // Takes element 2 of the array that WeatherUtils returns for the skycon value and the
        // night flag.
        holder.setImageResource(
            R.id.iv_weather,
            WeatherUtils.getWeatherImgID(it.skycon.value, it.isNight)[2]
        )
        // toInt drops the fraction toward zero: a min of 12.7 and a max of 25.3 show as "12~25°",
        // and -3.6 shows as -3.
        holder.setText(
            R.id.tv_wendu,
            it.min.toInt().toString() + "~" + it.max.toInt() + "°"
        )
    }
}

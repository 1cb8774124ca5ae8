/*
 * Fills a combined home row with today's lunar calendar and, when the bean has it, air quality.
 * The lunar part comes from the device's current date on every bind, not from the bean; only the
 * AQI block reads bean data. Separate clicks on the calendar area and on the AQI block open the
 * action_home_to_yellow and AQI-detail destinations, each with hideTab set to true.
 */
package cn.garsano.android.weather.module.home.adapter

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import cn.nlf.calendar.Lunar
import cn.garsano.android.weather.R
import cn.garsano.android.weather.common.navigate
import cn.garsano.android.weather.common.onSingleClick
import cn.garsano.android.weather.common.util.WeatherUtils
import cn.garsano.android.weather.common.widget.radius.RadiusTextView
import cn.garsano.android.weather.module.home.entity.AqiCalendarBean

import java.util.Date

class HomeCalendarAirHolder(
        itemView: View
) : BaseItemHolder<AqiCalendarBean>(itemView) {
    var rootLayout: View = itemView.findViewById(R.id.layout_aqi_root)

    private val tvLunarDate: TextView = itemView.findViewById(R.id.tv_calendar_date_lunar)
    var llSolarTerm: LinearLayout = itemView.findViewById(R.id.ll_solar_term)
    var tvSolarTerm: TextView = itemView.findViewById(R.id.tv_solar_term)
    var tvYiContent: TextView = itemView.findViewById(R.id.tv_yi_content)
    var tvJiContent: TextView = itemView.findViewById(R.id.tv_ji_content)

    private val llAqi: View = itemView.findViewById(R.id.layoutAirQuality)

    private val tvAirQuality: TextView = itemView.findViewById(R.id.tv_air_quality)
    var tvAqiValue: RadiusTextView = itemView.findViewById(R.id.tv_aqi_value)
    var tvAqiDesc: TextView = itemView.findViewById(R.id.tv_aqi_desc)

    init {
        itemView.findViewById<View>(R.id.layoutCalendar).onSingleClick { v ->
            Bundle().apply { putBoolean("hideTab", true) }
                    .also { v.navigate(R.id.homeFragment, R.id.action_home_to_yellow, it) }
        }
        llAqi.onSingleClick { v ->
            Bundle().apply { putBoolean("hideTab", true) }
                    .also { v.navigate(R.id.homeFragment, R.id.action_home_to_aqi_detail, it) }
        }
    }

    /**
     * Silences the lint warning about building displayed text by concatenation, which the lunar
     * date and the AQI value below both do.
     */
    @SuppressLint("SetTextI18n")
    override fun bindData(bean: AqiCalendarBean) {
        super.bindData(bean)

        val lunar = Lunar.fromDate(Date())
        tvLunarDate.text = "${lunar.monthInChinese}月${lunar.dayInChinese}"

        val jqName = lunar.jieQi

        // An empty jieQi hides the whole solar-term row instead of showing a blank label.
        if (TextUtils.isEmpty(jqName)) {
            llSolarTerm.visibility = View.GONE
        } else {
            llSolarTerm.visibility = View.VISIBLE
            tvSolarTerm.text = jqName
        }

        tvYiContent.text = lunar.dayYiStr
        tvJiContent.text = lunar.dayJiStr
        // The block is reset to hidden before aqi is checked because the holder is reused. Without
        // this reset, a row bound to a bean with no aqi would still show the previous bean's
        // values.
        llAqi.visibility = View.GONE
        bean.aqi?.let {
            llAqi.visibility = View.VISIBLE
            // The single chn index drives the label, the badge grade, the integer value and the
            // advice text.
            tvAirQuality.text = WeatherUtils.getCircleWeatherAqi(it.aqi.chn)

            tvAqiValue.setAirQualityGrade(it.aqi.chn)
            tvAqiValue.text = "${it.aqi.chn.toInt()}"
            tvAqiDesc.text = WeatherUtils.getAqiRecommend(it.aqi.chn)
        }

    }


}

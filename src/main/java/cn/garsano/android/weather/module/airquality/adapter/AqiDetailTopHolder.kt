/*
 * Shows the current AQI at the top of the detail screen. bindData reads curAqi once and sets the
 * progress view, the number, a grade text and advice text from it, with the last two looked up
 * through WeatherUtils. The views are found once in init, so each bind only sets values.
 */
package cn.garsano.android.weather.module.airquality.adapter

import android.view.View
import android.widget.TextView

import cn.garsano.android.weather.R
import cn.garsano.android.weather.common.util.WeatherUtils
import cn.garsano.android.weather.common.widget.chart.AirQualityProgressView
import cn.garsano.android.weather.module.airquality.AqiBean
import cn.garsano.android.weather.module.home.adapter.BaseItemHolder

class AqiDetailTopHolder(view: View) : BaseItemHolder<AqiBean>(view) {

    private val progressVew: AirQualityProgressView
    private val tvAqiValue : TextView
    private val tvAqiGrade : TextView
    private val tvAqiAdv : TextView

    init {
        progressVew = view.findViewById(R.id.progressAqi)
        tvAqiValue = view.findViewById(R.id.tvAqiValue)
        tvAqiGrade = view.findViewById(R.id.tvAqiGrade)
        tvAqiAdv = view.findViewById(R.id.tvAqiAdvice)
    }

    override fun bindData(bean: AqiBean) {
        super.bindData(bean)
        val aqiValue = bean.curAqi
        // The progress view takes a Float, so the value is converted; the text fields show the
        // plain value.
        progressVew.setValue(aqiValue.toFloat())
        tvAqiValue.text = aqiValue.toString()
        tvAqiGrade.text = WeatherUtils.getCircleWeatherAqi(aqiValue)
        tvAqiAdv.text = WeatherUtils.getAqiRecommend(aqiValue)
    }
}

/*
 * Fills the current-conditions block of a detail item from a DetailBean. For today with realtime
 * data, icons, condition, humidity, wind and pressure come from the realtime reading; otherwise
 * they come from the day's averaged values in todayData. Either branch fills the local aqi,
 * sunrise and sunset, which the shared tail uses to show or hide the sun-time row and the AQI
 * badge. UV, visibility and the temperature range always come from todayData. If neither source is
 * present, the branch-specific views keep whatever text they showed before.
 */
package cn.garsano.android.weather.module.weatherDetail.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.rouyun.weather.app.R
import cn.garsano.android.weather.common.util.WeatherUtils
import cn.garsano.android.weather.model.Wind
import cn.garsano.android.weather.module.home.adapter.BaseItemHolder
import cn.garsano.android.weather.module.weatherDetail.entity.DetailBean

import kotlin.math.roundToInt

/**
 * 当前的天气状况
 */
class DetailMixHolder(view: View) : BaseItemHolder<DetailBean>(view) {
    /**
     * Each lookup is cast with as, so an id missing from the inflated layout makes construction of
     * the holder throw.
     */
    private val ivWeather = view.findViewById(R.id.iv_weather) as ImageView
    private val ivWeatherBig = view.findViewById(R.id.iv_weather_big) as ImageView
    private val tvWeatherStatus = view.findViewById(R.id.tv_weather_status) as TextView
    private val tvTemperature = view.findViewById(R.id.tv_wendu) as TextView
    private val sunRiseSetLayout = view.findViewById(R.id.ll_sun_rise_set) as LinearLayout
    
    /**
     * Some ids come from the cn.garsano.android.weather R class and the rest from the imported R,
     * so both must match ids in this item's layout.
     */
    private val detailsViewLlyt =
        view.findViewById(cn.garsano.android.weather.R.id.weather_detail_detailsview) as LinearLayout
    
    private val airAqi = view.findViewById(R.id.tv_air_aqi) as TextView
    private val tvQ1 = view.findViewById(R.id.tv_q1) as TextView
    private val tvQ2 = view.findViewById(cn.garsano.android.weather.R.id.tv_q2) as TextView
    private val tvS1 = view.findViewById(R.id.tv_s1) as TextView
    private val tvS2 = view.findViewById(R.id.tv_s2) as TextView
    private val tvS3 = view.findViewById(R.id.tv_s3) as TextView
    private val tvS4 = view.findViewById(R.id.tv_s4) as TextView
    private val tvS5 = view.findViewById(R.id.tv_s5) as TextView
    private val tvS6 = view.findViewById(R.id.tv_s6) as TextView
    
    private val mTopInfoTips: TextView = view.findViewById(cn.garsano.android.weather.R.id.text_top_tips)
    
    
    override fun bindData(bean: DetailBean) {
        super.bindData(bean)
        val todayData = bean.todayData
        // These defaults are used when neither branch runs: the empty sun times hide the
        // sunrise/sunset row.
        var aqi = 0.0
        var sunrise = ""
        var sunset = ""
        if (bean.isToday && bean.realtime != null) {
            //  使用实时天气情况
            val realtimeWeather = bean.realtime
            realtimeWeather?.let {
                ivWeather.setImageResource(it.weatherBigIcon)
                ivWeatherBig.setImageResource(it.dayWeatherBigIcon)
                tvWeatherStatus.text = it.skyconDesc()
                tvS2.text = it.humidityDesc()
                tvS1.text = WeatherUtils.getwindSpeed(it.wind.speed)
                tvQ1.text = WeatherUtils.getWindDirection(
                    it.wind.direction
                )
                tvS3.text = it.pressureHundred()
                // Even in the realtime branch, sun times come from todayData; if it or its astro
                // is null, they stay empty and the row is hidden.
                val astro = bean.todayData?.astro
                if (astro != null) {
                    sunrise = astro.sunrise.time
                    sunset = astro.sunset.time
                }
                
                aqi = it.air_quality.aqi.chn
            }
        } else if (todayData != null) {
            //  使用当天详细天气情况
            val skycon =
                WeatherUtils.getWeatherImgID(todayData.skycon.value, false)
            // Index 1 of the returned array is used for both icon views, whereas the realtime
            // branch sets two different icons.
            val weatherIcon = skycon[1]
            ivWeather.setImageResource(weatherIcon)
            ivWeatherBig.setImageResource(weatherIcon)
            tvWeatherStatus.text = todayData.skycon.desc()
            
            tvS2.text = WeatherUtils.getHum100(todayData.humidity.avg)
            tvS3.text = WeatherUtils.getPres(todayData.pressure.avg)
            
            sunrise = todayData.astro.sunrise.time
            sunset = todayData.astro.sunset.time
            
            aqi = todayData.aqi.avg.chn
            
            // The daily average direction and speed are wrapped in a Wind so the same formatters
            // as the realtime branch can be used.
            val wind =
                Wind(todayData.wind.avg.direction, todayData.wind.avg.speed, "")
            tvQ1.text = WeatherUtils.getWindDirection(wind.direction)
            tvS1.text = WeatherUtils.getwindSpeed(wind.speed)
            
            
        }
        
        
        // When todayData is null, the UV text becomes null and visibility shows 1公里.
        tvS5.text = todayData?.uv?.desc
        tvS6.text = "${todayData?.visibility?.avg ?: 1}公里"
        
        
        
        
        // Both times are required, e.g. "06:10" and "18:30" give "06:10/18:30"; if either is
        // empty, the whole row is hidden.
        if (!TextUtils.isEmpty(sunrise) && !TextUtils.isEmpty(sunset)) {
            tvS4.text = "$sunrise/$sunset"
            sunRiseSetLayout.visibility = View.VISIBLE
        } else {
            sunRiseSetLayout.visibility = View.GONE
        }
        // Both bounds are rounded, e.g. min 12.4 and max 20.6 give "12~21℃", and a missing bound
        // shows 0.
        tvTemperature.text =
            "${todayData?.temperature?.min?.roundToInt() ?: 0}~${todayData?.temperature?.max?.roundToInt() ?: 0}℃"
        val aqiStr = WeatherUtils.getCircleWeatherAqi(aqi)
        // The badge is hidden when the formatter returns an empty string, yet its text and
        // background are still set, so they are ready if it is shown again.
        if (TextUtils.isEmpty(aqiStr)) {
            airAqi.visibility = View.GONE
        } else {
            airAqi.visibility = View.VISIBLE
        }
        airAqi.text = aqiStr
        airAqi.setBackgroundResource(
            WeatherUtils.getAqiBackground(aqi)
        )
    }
    
    
}

package cn.garsano.android.weather.common.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import cn.garsano.android.weather.databinding.HourlyItemBinding
import cn.garsano.android.weather.model.HourlyWeather

/**
 * One hour of the hourly chart (layout hourly_item): air level, temperature point, time, sky,
 * wind direction and level.
 */
class HourlyWeatherItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = HourlyItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * [min] and [max] span the whole chart; [pre] and [next] are the neighbouring hours, or null.
     */
    fun setData(weather: HourlyWeather, min: Int, max: Int, pre: HourlyWeather?, next: HourlyWeather?, lineWidth: Float) {
        binding.hourlyAirLevel.text = weather.airLevel
        binding.hourlyTemp.setLineWidth(lineWidth)
        binding.hourlyTemp.setData(min, max, pre?.temp, weather.temp, next?.temp)
        binding.hourlyTime.text = weather.time
        binding.hourlyWeather.text = weather.skyConDesc
        binding.hourlyWeatherImg.setImageResource(weather.skyConIcon)
        binding.hourlyWindOri.text = weather.windOri
        binding.hourlyWindLevel.text = weather.windLevel
    }
}

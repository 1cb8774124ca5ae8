/*
 * Fills one card with a three-day forecast from a WeatherChangeItemBean. The init block looks up
 * every view once, when the holder is created, and stores it in a nullable field. bindData then
 * hands the first three DailyWeather entries to one setter per day. Each setter writes the day and
 * night sky descriptions, the rounded maximum and minimum temperatures with a degree sign, and the
 * day and night icons. Every view is written with a safe call, so a layout that lacks one of the
 * ids skips that view instead of failing.
 */
package cn.garsano.android.weather.module.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.garsano.android.weather.R
import cn.garsano.android.weather.common.util.WeatherUtils
import cn.garsano.android.weather.model.DailyWeather
import cn.garsano.android.weather.module.home.entity.CommonItemBean
import cn.garsano.android.weather.module.home.entity.WeatherChangeItemBean
import kotlin.math.roundToInt

class HomeWeatherChangeHolder<T : CommonItemBean>(itemView: View) :
    BaseItemHolder<WeatherChangeItemBean>(itemView) {

    /**
     * Fields start null and are assigned in init. A field stays null when findViewById finds no
     * matching id in the item layout, and the setters then skip that view.
     */
    var tvSkyConTodayDay: TextView? = null
    var tvSkyConTomorrowDay: TextView? = null
    var tvSkyConAfterTomorrowDay: TextView? = null

    var tvSkyConTodayNight: TextView? = null
    var tvSkyConTomorrowNight: TextView? = null
    var tvSkyConAfterTomorrowNight: TextView? = null

    var ivSkyConTodayDay: ImageView? = null
    var ivSkyConTomorrowDay: ImageView? = null
    var ivSkyConAfterTomorrowDay: ImageView? = null

    var ivSkyConTodayNight: ImageView? = null
    var ivSkyConTomorrowNight: ImageView? = null
    var ivSkyConAfterTomorrowNight: ImageView? = null

    var tvMaxTempToday: TextView? = null
    var tvMaxTempTomorrow: TextView? = null
    var tvMaxTempAfterTomorrow: TextView? = null

    var tvMinTempToday: TextView? = null
    var tvMinTempTomorrow: TextView? = null
    var tvMinTempAfterTomorrow: TextView? = null

    /**
     * A null weatherList leaves every view showing whatever it showed before. A non-null list must
     * hold at least three entries, because indices 0 to 2 are read without a size check and a
     * shorter list throws IndexOutOfBoundsException.
     */
    override fun bindData(bean: WeatherChangeItemBean) {
        super.bindData(bean)

        bean.weatherList?.let {
            setToday(it[0])
            setTomorrow(it[1])
            setDayAfterTomorrow(it[2])
        }
    }

    private fun setToday(data: DailyWeather) {
        tvSkyConTodayDay?.text = data.skyConD.desc()
        tvSkyConTodayNight?.text = data.skyConN.desc()

        // roundToInt rounds to the nearest integer, with ties going up. A max of 23.5 becomes
        // "24°" and a min of -2.5 becomes "-2°".
        tvMaxTempToday?.text = data.temperature.max.roundToInt().toString() + "°"
        tvMinTempToday?.text = data.temperature.min.roundToInt().toString() + "°"

        // The icon is the third element of the array that getWeatherImgID returns for the sky
        // code. The boolean is false for the day icon and true for the night icon, and all six
        // icons use the same index.
        ivSkyConTodayDay?.setImageResource(WeatherUtils.getWeatherImgID(data.skyConD.value, false)[2])
        ivSkyConTodayNight?.setImageResource(WeatherUtils.getWeatherImgID(data.skyConN.value, true)[2])
    }

    /**
     * This is the same mapping as setToday, applied to the second list entry and the tomorrow
     * views.
     */
    private fun setTomorrow(data: DailyWeather) {
        tvSkyConTomorrowDay?.text = data.skyConD.desc()
        tvSkyConTomorrowNight?.text = data.skyConN.desc()

        tvMaxTempTomorrow?.text = data.temperature.max.roundToInt().toString() + "°"
        tvMinTempTomorrow?.text = data.temperature.min.roundToInt().toString() + "°"

        ivSkyConTomorrowDay?.setImageResource(WeatherUtils.getWeatherImgID(data.skyConD.value, false)[2])
        ivSkyConTomorrowNight?.setImageResource(WeatherUtils.getWeatherImgID(data.skyConN.value, true)[2])
    }

    /**
     * This is the same mapping again, for the third list entry. Keep the three setters in step
     * when changing what a day shows.
     */
    private fun setDayAfterTomorrow(data: DailyWeather) {
        tvSkyConAfterTomorrowDay?.text = data.skyConD.desc()
        tvSkyConAfterTomorrowNight?.text = data.skyConN.desc()

        tvMaxTempAfterTomorrow?.text = data.temperature.max.roundToInt().toString() + "°"
        tvMinTempAfterTomorrow?.text = data.temperature.min.roundToInt().toString() + "°"

        ivSkyConAfterTomorrowDay?.setImageResource(WeatherUtils.getWeatherImgID(data.skyConD.value, false)[2])
        ivSkyConAfterTomorrowNight?.setImageResource(
            WeatherUtils.getWeatherImgID(data.skyConN.value, true)[2])
    }

    /**
     * Runs once per holder, after the null field initializers above, so every lookup here replaces
     * a null. bindData can then be called many times on the same holder without repeating these
     * lookups.
     */
    init {
        tvSkyConTodayDay = itemView.findViewById(R.id.tvSkyConTodayDay)
        tvSkyConTomorrowDay = itemView.findViewById(R.id.tvSkyConTomorrowDay)
        tvSkyConAfterTomorrowDay = itemView.findViewById(R.id.tvSkyConAfterTomorrowDay)

        tvSkyConTodayNight = itemView.findViewById(R.id.tvSkyConTodayNight)
        tvSkyConTomorrowNight = itemView.findViewById(R.id.tvSkyConTomorrowNight)
        tvSkyConAfterTomorrowNight = itemView.findViewById(R.id.tvSkyConAfterTomorrowNight)

        ivSkyConTodayDay = itemView.findViewById(R.id.ivSkyConTodayDay)
        ivSkyConTomorrowDay = itemView.findViewById(R.id.ivSkyConTomorrowDay)
        ivSkyConAfterTomorrowDay = itemView.findViewById(R.id.ivSkyConAfterTomorrowDay)

        ivSkyConTodayNight = itemView.findViewById(R.id.ivSkyConTodayNight)
        ivSkyConTomorrowNight = itemView.findViewById(R.id.ivSkyConTomorrowNight)
        ivSkyConAfterTomorrowNight = itemView.findViewById(R.id.ivSkyConAfterTomorrowNight)

        tvMaxTempToday = itemView.findViewById(R.id.tvMaxTempToday)
        tvMaxTempTomorrow = itemView.findViewById(R.id.tvMaxTempTomorrow)
        tvMaxTempAfterTomorrow = itemView.findViewById(R.id.tvMaxTempAfterTomorrow)

        tvMinTempToday = itemView.findViewById(R.id.tvMinTempToday)
        tvMinTempTomorrow = itemView.findViewById(R.id.tvMinTempTomorrow)
        tvMinTempAfterTomorrow = itemView.findViewById(R.id.tvMinTempAfterTomorrow)
    }
}

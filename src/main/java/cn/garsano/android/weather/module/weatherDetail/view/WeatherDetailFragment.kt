/*
 * Shows the weather detail for one date. initView builds a fixed list of four beans (daily detail,
 * 24-hour weather, 24-hour AQI, calendar) and gives it to the adapter. initData asks the view
 * model to load data for the current city and date. The observers then write the results into
 * those same bean objects. Only the hourly observer calls notifyDataSetChanged, so realtime and
 * daily values reach the screen when a later rebind happens, such as the one the hourly result
 * triggers.
 */
package cn.garsano.android.weather.module.weatherDetail.view

import androidx.lifecycle.Observer

import cn.nlf.calendar.Lunar
import cn.garsano.android.weather.R
import cn.garsano.android.weather.base.view.BaseLifeCycleFragment
import cn.garsano.android.weather.common.CurrentCity
import cn.garsano.android.weather.common.util.DateTimeUtil
import cn.garsano.android.weather.common.util.WeatherUtils
import cn.garsano.android.weather.common.util.getAirLevel
import cn.garsano.android.weather.common.util.getSky
import cn.garsano.android.weather.common.widget.recyclerview.ParentRecyclerView
import cn.garsano.android.weather.databinding.FragmentWeatherDetailBinding
import cn.garsano.android.weather.model.HourlyWeather
import cn.garsano.android.weather.module.home.entity.CommonItemBean
import cn.garsano.android.weather.module.weatherDetail.adapter.WeatherDetailTypeAdapter
import cn.garsano.android.weather.module.weatherDetail.entity.AQI24HourBean
import cn.garsano.android.weather.module.weatherDetail.entity.CalendarBean
import cn.garsano.android.weather.module.weatherDetail.entity.DetailBean
import cn.garsano.android.weather.module.weatherDetail.entity.Weather24HourBean
import cn.garsano.android.weather.module.weatherDetail.viewmodel.WeatherDetailViewModel

import java.util.Date

class WeatherDetailFragment :
    BaseLifeCycleFragment<WeatherDetailViewModel, FragmentWeatherDetailBinding>() {

    private val position: Int by lazy { arguments?.getInt("position") ?: 0 }

    /**
     * Date of the page in epoch milliseconds; it falls back to 0 when there are no arguments or
     * the key is missing.
     */
    private val dateLong: Long by lazy { arguments?.getLong("currentDate") ?: 0 }

    /**
     * Lazy, so it is worked out once from dateLong and gives the same answer to initView and to
     * the observers.
     */
    private val isToday by lazy {
        DateTimeUtil.isToday(dateLong)
    }

    /**
     * Kept as fields so the observers can change them in place; the adapter reaches these same
     * objects through dataList.
     */
    private val detailBean = DetailBean()
    private val weather24HourBean = Weather24HourBean()
    private val aqi24HourBean = AQI24HourBean()
    private val calendarBean = CalendarBean()
    private val dataList = ArrayList<CommonItemBean>()

    private var mAdapter: WeatherDetailTypeAdapter? = null

    override fun initView() {
        super.initView()
        showSuccess()

        detailBean.isToday = isToday
        // Clearing first keeps a repeated initView from adding the beans twice. The add order
        // fixes the rows: detail, 24-hour weather, AQI, calendar.
        dataList.clear()
        dataList.add(detailBean)
        dataList.add(weather24HourBean)
        dataList.add(aqi24HourBean)
        calendarBean.lunar = Lunar(Date(dateLong))
        dataList.add(calendarBean)
        mAdapter = WeatherDetailTypeAdapter(dataList)
        // view!! throws if this runs before the fragment's view exists.
        view!!.findViewById<ParentRecyclerView>(R.id.weather_detail_recycler_view)
            .initLayoutManager(requireContext())
        view!!.findViewById<ParentRecyclerView>(R.id.weather_detail_recycler_view).adapter = mAdapter
    }

    override fun initData() {
        super.initData()
        mViewModel.load15Weather(CurrentCity.cityName, dateLong)
    }

    override fun initDataObserver() {
        super.initDataObserver()

        // Realtime values are observed only for today's page, so for other dates
        // detailBean.realtime stays null.
        if (isToday) {
            mViewModel.mRealTimeData.observe(this, Observer {
                detailBean.realtime = it
            })
        }

        mViewModel.mDailyWeather.observe(this, Observer {
            detailBean.todayData = it
        })

        mViewModel.mTodayHourly.observe(this, Observer {
            // Builds one HourlyWeather per temperature entry and uses the same index for skycon,
            // wind and aqi, so each of those lists must be at least as long as temperature.
            val list: ArrayList<HourlyWeather> = ArrayList()
            for (i in 0..it.temperature.size - 1) {
                // Takes characters 11 to 15, which in a timestamp of the form yyyy-MM-ddTHH:mm is
                // the HH:mm part; a string shorter than 16 characters throws.
                val Time =
                    it.temperature[i].datetime.substring(11, 16)
                // toInt drops the fraction toward zero, so 23.7 becomes 23 and -0.5 becomes 0.
                val main = it.temperature[i].value.toInt()
                val sky = it.skycon[i]
                val desc = getSky(it.skycon[i].value).info
                val icon = getSky(it.skycon[i].value).icon
                val windDir = WeatherUtils.getWindDirection(it.wind[i].direction)
                val windSpeed = WeatherUtils.getwindSpeed(it.wind[i].speed)
                // The level is derived from the same chn AQI value that is stored on the next
                // line.
                val aqiLevel = getAirLevel(it.air_quality.aqi[i].value.chn).airLevel
                val aqi = it.air_quality.aqi[i].value.chn
                val data = HourlyWeather(
                    main,
                    sky,
                    desc,
                    Time,
                    icon,
                    windDir,
                    windSpeed,
                    aqiLevel,
                    aqi
                )
                list.add(data)
            }
            // The AQI bean takes the whole air_quality block, while each HourlyWeather above keeps
            // only its own hour's value.
            aqi24HourBean.aqi = it.air_quality
            weather24HourBean.hour24Data = list
            weather24HourBean.refresh = true
            // Rebinds all four rows, which also shows any realtime or daily data the other
            // observers set earlier.
            mAdapter?.notifyDataSetChanged()
        })
    }

    override fun getLayoutId(): Int = R.layout.fragment_weather_detail
    var alpha = 0f

}

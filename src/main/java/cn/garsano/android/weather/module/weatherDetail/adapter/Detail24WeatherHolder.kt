/*
 * Shows the 24-hour weather strip when hour24Data is non-empty, turning on sky descriptions before
 * passing the list to Hour24ItemView, then returning. A null or empty list hides the root layout
 * instead. Both views are nullable lookups, so a missing id turns those calls into no-ops.
 */
package cn.garsano.android.weather.module.weatherDetail.adapter

import android.view.View
import android.widget.LinearLayout

import cn.rouyun.weather.app.R
import cn.garsano.android.weather.common.widget.Hour24ItemView
import cn.garsano.android.weather.module.home.adapter.BaseItemHolder
import cn.garsano.android.weather.module.weatherDetail.entity.Weather24HourBean

class Detail24WeatherHolder (view : View): BaseItemHolder<Weather24HourBean>(view) {

    var rootLayout: LinearLayout? = view.findViewById(R.id.rooView)
    var hour24View: Hour24ItemView? = view.findViewById(R.id.days_15_detail_hour24view)

    override fun bindData(bean: Weather24HourBean) {
        super.bindData(bean)
        bean.hour24Data?.let{
            if(it.isNotEmpty()){
                rootLayout?.visibility = View.VISIBLE
                hour24View?.visibility = View.VISIBLE
                hour24View?.showSkyconDesc(true)
                hour24View?.initView(it)
                return
            }
        }
        rootLayout?.visibility = View.GONE
    }

}

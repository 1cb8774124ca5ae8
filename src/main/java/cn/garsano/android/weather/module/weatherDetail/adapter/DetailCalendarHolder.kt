/*
 * Fills a lunar calendar card from the bean's Lunar object. It shows the month and day in Chinese
 * with 月 between them, the day's Yi and Ji strings, the year's Gan, Zhi and ShengXiao followed by
 * 年, and the festivals. Tapping the card navigates from dailyDetailFragment to the calendar
 * screen.
 */
package cn.garsano.android.weather.module.weatherDetail.adapter

import android.view.View
import android.widget.TextView

import cn.nlf.calendar.Lunar
import cn.garsano.android.weather.R
import cn.garsano.android.weather.common.navigate
import cn.garsano.android.weather.common.onSingleClick
import cn.garsano.android.weather.module.home.adapter.BaseItemHolder
import cn.garsano.android.weather.module.weatherDetail.entity.CalendarBean

class DetailCalendarHolder (view: View): BaseItemHolder<CalendarBean>(view){
    private var rootLayout : View? = view.findViewById(R.id.layout_root)
    private var tvDate : TextView? = view.findViewById(cn.rouyun.weather.app.R.id.tvCalendarDate)
    private var tvYi : TextView? = view.findViewById(cn.rouyun.weather.app.R.id.tvYiContent)
    private var tvJi : TextView? = view.findViewById(cn.rouyun.weather.app.R.id.tvJiContent)
    private var tvYear : TextView? = view.findViewById(cn.rouyun.weather.app.R.id.tvLunarYear)
    private var tvFestival : TextView? = view.findViewById(cn.rouyun.weather.app.R.id.tvLunarFest)


    override fun bindData(bean: CalendarBean) {
        super.bindData(bean)
        // A null lunar returns before anything is set, so the visibility, texts and click listener
        // stay as an earlier bind left them.
        val lunar: Lunar = bean.lunar ?: return
        rootLayout?.onSingleClick {
            it.navigate(R.id.dailyDetailFragment, R.id.action_daily_detail_to_calendar)
        }
        rootLayout?.visibility = View.VISIBLE
        tvDate?.text = lunar.monthInChinese + "月" + lunar.dayInChinese
        tvYi?.text = lunar.dayYiStr
        tvJi?.text = lunar.dayJiStr
        tvYear?.text = lunar.yearGan + lunar.yearZhi + lunar.yearShengXiao + "年"
        tvFestival?.text = lunar.festivalsStr

    }
}

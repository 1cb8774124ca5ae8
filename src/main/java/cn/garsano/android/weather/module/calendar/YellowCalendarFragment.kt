/*
 * Shows a traditional Chinese almanac page for one day. Every call to setCalendar turns a Date
 * into Solar, Lunar and EightChar values and writes the derived fields into the layout's text
 * views. initView wires up the back button, a date picker on the title and the previous/next-day
 * arrows, and each of them funnels into setCalendar. It then shows the date passed in the
 * arguments, or today. curDate is the only state shared between calls: the arrows step from it, so
 * setCalendar must have run first, which initView guarantees by ending with a call to it. loadData
 * does nothing.
 */
package cn.garsano.android.weather.module.calendar

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.nlf.calendar.EightChar
import cn.nlf.calendar.Lunar
import cn.nlf.calendar.Solar
import cn.garsano.android.weather.R
import cn.garsano.android.weather.common.navigateUp
import cn.garsano.android.weather.common.onSingleClick
import cn.garsano.android.weather.common.util.DateTimeUtil
import cn.landarix.lunar.app.base.CalendarBaseFragment

import java.util.Date

class YellowCalendarFragment : CalendarBaseFragment() {
    private val TAG = "YellowCalendarFragment"
    /**
     * Holds the day currently on screen. setCalendar overwrites it and the arrow handlers step
     * from it, so its initial value of now lasts only until the last call in initView.
     */
    private var curDate = Date()

    override fun getLayoutId(): Int {
        return R.layout.fragment_yellow_calendar
    }

    override fun loadData() {

    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.detail_title).text = "日历"
        onSingleClick(requireView().findViewById<ImageView>(R.id.detail_start)) {
            navigateUp(it)
        }
        //日期选择
        requireView().findViewById<TextView>(R.id.detail_title).setCompoundDrawablesWithIntrinsicBounds(
                null, null, resources.getDrawable(R.mipmap.calendar_down, null), null
        )
        // Tapping the title opens chooseTime. The picked Date first sets the title as yyyy-MM-dd,
        // and setCalendar then rewrites the same title from the Solar date.
        requireView().findViewById<TextView>(R.id.detail_title).setOnClickListener {
            chooseTime {
                requireView().findViewById<TextView>(R.id.detail_title).text = DateTimeUtil.format(it, "yyyy-MM-dd")
                setCalendar(it)
            }
        }
        //下一天
        onSingleClick(requireView().findViewById<ImageView>(R.id.ivFortuneNextDay)) {
            // One day is 24*60*60*1000 = 86,400,000 ms. It is computed as an Int, which it fits,
            // and then added to the Long epoch time, so each tap moves by that fixed millisecond
            // offset from curDate.
            setCalendar(Date(curDate.time + 24 * 60 * 60 * 1000))
        }
        //前一天
        onSingleClick(requireView().findViewById<ImageView>(R.id.ivFortuneLastDay)) {
            setCalendar(Date(curDate.time - 24 * 60 * 60 * 1000))
        }
        // If arguments exist but have no selectDate entry, getLong's default opens the page at the
        // current time, the same as when there are no arguments at all.
        if (arguments != null) {
            val selectDate: Long = arguments?.getLong("selectDate", System.currentTimeMillis()) ?: System.currentTimeMillis()
            setCalendar(Date(selectDate))
        } else {
            setCalendar(Date())
        }

    }

    /**
     * 设置日历
     */
    fun setCalendar(dt: Date) {
        // curDate is updated first so the arrows step from the day being shown. requireView means
        // this may only run while the fragment has a view.
        curDate = dt
        val s = Solar.fromDate(dt)
        requireView().findViewById<TextView>(R.id.detail_title).text = s.toYmd()
        val l = Lunar(dt)
        val ec = EightChar(l)
        // The Yi and Ji lists are joined with four spaces between entries.
        requireView().findViewById<TextView>(R.id.tvYiContent).text = l.getDayYiStr("    ")
        requireView().findViewById<TextView>(R.id.tvJiContent).text = l.getDayJiStr("    ")
        requireView().findViewById<TextView>(R.id.tvFortuneLunarDate).text = "农历" + l.getMonthInChinese() + "月" + l.getDayInChinese()
        requireView().findViewById<TextView>(R.id.tvFortuneTgdzYear).text = l.getYearInGanZhi() + l.yearShengXiao + "年"
        requireView().findViewById<TextView>(R.id.tvFortuneTgdzMonth).text = l.getMonthInGanZhi() + "月"
        requireView().findViewById<TextView>(R.id.tvFortuneTgdzDay).text = l.getDayInGanZhi() + "日"
        requireView().findViewById<TextView>(R.id.tvFortuneWeek).text = l.getWeekInChinese()
        requireView().findViewById<TextView>(R.id.tvPzbj).text = l.getPengZuGan() + "\n" + l.getPengZuZhi()
        requireView().findViewById<TextView>(R.id.tvXiangchong).text = l.getDayChongDesc()
        requireView().findViewById<TextView>(R.id.tvFushen).text = l.getDayPositionFuDesc()
        requireView().findViewById<TextView>(R.id.tvCaishen).text = l.getDayPositionCaiDesc()
        requireView().findViewById<TextView>(R.id.tvWxr).text = ec.getDayWuXing()
        // Combines the duty deity with its type and luck in parentheses, in the form
        // name(type+luck+日).
        requireView().findViewById<TextView>(R.id.tvZhishen).text = l.getDayTianShen() + "(" + l.getDayTianShenType() + l.getDayTianShenLuck() + "日)"
        requireView().findViewById<TextView>(R.id.tvEsb).text = l.getXiu()
        requireView().findViewById<TextView>(R.id.tvXishen).text = l.getDayPositionXiDesc()
        requireView().findViewById<TextView>(R.id.tvYanggs).text = l.getDayPositionYangGuiDesc()
        requireView().findViewById<TextView>(R.id.tvSes).text = l.getZhiXing()
        requireView().findViewById<TextView>(R.id.tvJrts).text = l.getDayPositionTai()
        requireView().findViewById<TextView>(R.id.tvJShenContent).text = l.getDayJiShenStr()
        requireView().findViewById<TextView>(R.id.tvXShenContent).text = l.getDayXiongShenStr()
    }


}

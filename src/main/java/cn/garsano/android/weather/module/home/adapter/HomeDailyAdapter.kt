/*
 * Supplies one row per day of the daily forecast through BaseQuickAdapter, which calls convert for
 * each item to fill the date, weekday, sky icon and temperature range.
 */
package cn.garsano.android.weather.module.home.adapter

import cn.garsano.android.weather.R
import cn.garsano.android.weather.common.util.DateTimeUtil
import cn.garsano.android.weather.common.util.getSky
import cn.garsano.android.weather.model.Daily

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class HomeDailyAdapter(layout: Int, listData: List<Daily.DailyData>?) :
    BaseQuickAdapter<Daily.DailyData, BaseViewHolder>(layout, listData) {
    override fun convert(holder: BaseViewHolder, item: Daily.DailyData) {
        // The calls chain because each setter returns the holder. Both temperature bounds pass
        // through toInt(), so fractional values are truncated: a min of 12.6 and a max of 20.1
        // read 12℃~ 20℃.
        holder
            .setText(
                R.id.date, DateTimeUtil.getDateMMDD(item.date)
            )
            .setText(
                R.id.week, DateTimeUtil.getDayInWeekChn(item.date)
            )
            .setImageResource(R.id.weather, item.value.getSky().icon)
            .setText(
                R.id.temperature,
                "${item.min.toInt()}℃~ ${item.max.toInt()}℃"
            )
    }
}

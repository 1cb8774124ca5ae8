/*
 * A home-screen card that lists up to six daily forecasts side by side and opens the daily detail
 * screen. The constructor wires the detail link, which navigates from homeFragment with the
 * current time as the date and the tab hidden, and sets the card title. When the bean carries a
 * weather list, bindData builds a new layout manager and Home16DaysHorizontalAdapter on every
 * call. Tapping a column navigates in the same way but passes that day's date.
 */
package cn.garsano.android.weather.module.home.adapter

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import cn.garsano.android.weather.R
import cn.garsano.android.weather.common.navigate
import cn.garsano.android.weather.common.onSingleClick
import cn.garsano.android.weather.common.util.Log
import cn.garsano.android.weather.common.widget.recyclerview.ChildRecyclerView
import cn.garsano.android.weather.model.DailyWeather
import cn.garsano.android.weather.module.home.entity.CommonItemBean
import cn.garsano.android.weather.module.home.entity.Days16NewItemBean

class Home16DaysHorizontalHolder<T : CommonItemBean>(itemView: View) :
    BaseItemHolder<Days16NewItemBean>(itemView) {
    var homeFifteenRoot: RelativeLayout? = itemView.findViewById(R.id.rlHome16DaysRoot)
    var recyclerView: ChildRecyclerView? = itemView.findViewById(R.id.recyclerView16days)  //十数天天气的recycleView
    var adapter16Day: Home16DaysHorizontalAdapter? = null  //主页的天气趋势列表适配器

    init {
        itemView.findViewById<View>(R.id.tvClickToDetail).onSingleClick {
            val bundle = Bundle()
            bundle.putLong("date", System.currentTimeMillis())
            bundle.putBoolean("hideTab", true)
            it.navigate(
                R.id.homeFragment,
                R.id.action_homeFragment_to_dailyDetailFragment, bundle
            )
        }

        itemView.findViewById<TextView>(R.id.tvTitle).setText("天气趋势")
    }


    override fun bindData(bean: Days16NewItemBean) {
        // Logs whether the list is null; a null list skips setup and leaves any earlier adapter in
        // place.
        Log.d("Home16DaysHolder", "bindData" + (bean.weatherList == null))
        bean.weatherList?.let {
            Log.d("Home16DaysHolder", "initRecyclerview")
            initListRecyclerView(it)
        }
    }

    /**
     * 初始化最近六天天气数据
     */
    private fun initListRecyclerView(originDataList: List<DailyWeather>) {

        // The list is cut to six days to match the adapter's six-column width; 16 days gives the
        // first 6, while 4 days gives 4 columns that do not fill the row.
        val dataList =
            if (originDataList.size > 6) {
                originDataList.subList(0, 6)
            } else {
                originDataList
            }
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        // Prefetching six items prepares every visible column together.
        layoutManager.initialPrefetchItemCount = 6
        recyclerView!!.layoutManager = layoutManager
        //动画
        recyclerView!!.itemAnimator = DefaultItemAnimator()
        // toMutableList copies the possibly sub-listed data, so the adapter does not hold a view
        // of originDataList.
        adapter16Day = Home16DaysHorizontalAdapter(dataList.toMutableList())
        // position indexes dataList, which has the same order as the adapter's copy.
        adapter16Day?.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            bundle.putLong("date", dataList[position].date.time)
            bundle.putBoolean("hideTab", true)
            view.navigate(
                R.id.homeFragment,
                R.id.action_homeFragment_to_dailyDetailFragment, bundle
            )
        }
        recyclerView!!.adapter = adapter16Day
        adapter16Day?.bindToRecyclerView(recyclerView)
        // Removes all scroll listeners that are currently attached to this list.
        recyclerView!!.clearOnScrollListeners()
    }


}

/*
 * Shows up to 15 daily forecasts in a nested vertical list inside a home card. bindData does
 * nothing when the bean's weatherList is null. Otherwise, initListRecyclerView trims the list and
 * installs a new layout manager, item animator and Home16DaysAdapter on every bind. It also wires
 * row clicks to navigate from the home fragment to the daily detail screen for the chosen day.
 */
package cn.garsano.android.weather.module.home.adapter

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.garsano.android.weather.R
import cn.garsano.android.weather.common.navigate
import cn.garsano.android.weather.common.util.Log
import cn.garsano.android.weather.common.widget.recyclerview.ChildRecyclerView
import cn.garsano.android.weather.model.DailyWeather
import cn.garsano.android.weather.module.home.entity.CommonItemBean
import cn.garsano.android.weather.module.home.entity.Days16ItemBean

class Home16DaysHolder<T : CommonItemBean>(itemView: View) : BaseItemHolder<Days16ItemBean>(itemView) {
    var recyclerView: ChildRecyclerView? = null
    var homeFifteenRoot: RelativeLayout? = null

    var adapter16Day: Home16DaysAdapter? = null
    init {
        homeFifteenRoot = itemView.findViewById(R.id.rlHome16DaysRoot)
        recyclerView = itemView.findViewById(R.id.recyclerView16days)
        itemView.findViewById<TextView>(R.id.tvTitle).setText("15日天气")
    }

    override fun bindData(bean: Days16ItemBean) {
        // Logs "bindDatatrue" when the list is null and "bindDatafalse" otherwise.
        Log.d("Home16DaysHolder", "bindData"+(bean.weatherList == null))
        bean.weatherList?.let {
            Log.d("Home16DaysHolder", "initRecyclerview")
            initListRecyclerView(it)
        }

    }
    private fun initListRecyclerView(mRealDatas: List<DailyWeather>) {
        var realData = mRealDatas
        // Keeps the first 15 entries, so a list of 16 days becomes indices 0 to 14. subList is a
        // view over the caller's list; toMutableList below copies it for the adapter.
        if (mRealDatas.size > 15) {
            realData = mRealDatas.subList(0, 15)
        }
        val mLayoutManager = LinearLayoutManager(mContext)
        mLayoutManager.orientation = RecyclerView.VERTICAL
        recyclerView!!.layoutManager = mLayoutManager
        recyclerView!!.setItemAnimator(DefaultItemAnimator())
        val finalRealData = realData
        adapter16Day = Home16DaysAdapter(finalRealData.toMutableList())

        // position indexes finalRealData, which holds the same entries in the same order as the
        // adapter's copy, so it picks out the clicked day. The bundle carries that day's date time
        // value as a Long, with hideTab set to true.
        adapter16Day!!.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            bundle.putLong("date", finalRealData[position].date.time)
            bundle.putBoolean("hideTab", true)
            view.navigate(
                R.id.homeFragment,
                R.id.action_homeFragment_to_dailyDetailFragment,
                bundle
            )
        }
        recyclerView!!.setAdapter(adapter16Day)
        adapter16Day?.bindToRecyclerView(recyclerView)
    }
}

/*
 * RecyclerView adapter that turns each item's own viewType into a row layout and holder, then
 * passes the item to that holder's bindData. getItemViewType reads the item's viewType, and
 * onCreateViewHolder maps the four known types to their layouts and holders. Any other type gets a
 * bare TextView holder. The list passed in is kept by reference, not copied, so the caller can
 * change the beans in it and then call notifyDataSetChanged to rebind them.
 */
package cn.garsano.android.weather.module.weatherDetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.garsano.android.weather.R
import cn.garsano.android.weather.module.home.adapter.BaseItemHolder
import cn.garsano.android.weather.module.home.entity.CommonItemBean

open class WeatherDetailTypeAdapter(list: ArrayList<CommonItemBean>) :
    RecyclerView.Adapter<BaseItemHolder<CommonItemBean>>() {

    /**
     * Points at the caller's list after init, so it shares every later change the caller makes to
     * the list or its beans.
     */
    private var mList: List<CommonItemBean> = ArrayList()

    init {
        mList = list
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseItemHolder<CommonItemBean> {
        // The when result is cast without a check, so each holder class must accept CommonItemBean
        // in bindData.
        return when (viewType) {

            ViewType.TYPE_15DETAIL_HOUR24 -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_item_detail_24h_view, parent, false)
                Detail24WeatherHolder(itemView)
            }

            ViewType.TYPE_AIR_QUALITY_24HOURS -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_item_detail_aqi_24h_view, parent, false)
                Detail24AqiHolder(itemView)
            }

            ViewType.TYPE_15DETAIL_WEATHER -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_item_detail_mix_view, parent, false)
                DetailMixHolder(itemView)
            }

            ViewType.TYPE_15DETAIL_CALENDAR -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.weather_detail_calendar_item, parent, false)
                DetailCalendarHolder(itemView)
            }

            else -> BaseItemHolder(TextView(parent.context))
        } as BaseItemHolder<CommonItemBean>
    }

    override fun onBindViewHolder(holder: BaseItemHolder<CommonItemBean>, position: Int) {
        val bean: CommonItemBean = mList[position]
        // The holder gets the bean chosen by the view type, so each holder meets only the bean
        // class whose viewType picked it.
        holder.bindData(bean)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * A negative position gives 0, and an empty list returns the position itself; otherwise the
     * bean decides, so position 2 in the fragment's list gives AQI24HourBean's
     * TYPE_AIR_QUALITY_24HOURS.
     */
    override fun getItemViewType(position: Int): Int {
        if (position < 0) return 0

        var viewType: Int = position
        if (mList.isNotEmpty()) {
            val bean = mList[position]
            if (bean != null) {
                viewType = bean.viewType
            }
        }
        return viewType
    }

}

/*
 * Shows a horizontal-style list of daily forecasts, each row with a formatted date, a weather icon
 * and a condition description, and keeps one row marked as selected. setData fills the list only
 * once, and tapping a row moves the selection to it, redraws the old and new rows so their
 * selected state updates, then passes the tapped day and its index to the listener.
 * onBindViewHolder sets each row's selected flag by comparing its position with
 * lastSelectedPosition.
 */
package cn.garsano.android.weather.module.weatherDetail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.garsano.android.weather.R
import cn.garsano.android.weather.common.util.DateTimeUtil
import cn.garsano.android.weather.model.DailyWeather

class DetailDailyRvAdapter(val listener: ItemClickListener?) :
    RecyclerView.Adapter<DetailDailyRvAdapter.DailyRvHolder>() {

    /**
     * Starts at 0, so the first row shows as selected before any tap; assigning it from outside
     * does not redraw rows by itself.
     */
    var lastSelectedPosition = 0

    interface ItemClickListener {
        fun selectDate(data: DailyWeather, position: Int)
    }

    private val dailyList = mutableListOf<DailyWeather>()
    fun setData(list: List<DailyWeather>) {
        // Data is accepted only while the list is empty, so later calls are ignored and the first
        // set stays; an empty input leaves it empty, so a later call can still fill it.
        if (dailyList.isEmpty()) {
            dailyList.addAll(list)
            notifyDataSetChanged()
        }
    }

    class DailyRvHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val tvDate: TextView? = view.findViewById(R.id.tv_date)
        private val ivSkycon: ImageView? = view.findViewById(R.id.iv_weather_icon)
        private val tvSkycon: TextView? = view.findViewById(R.id.tv_weather_condition)
        fun bind(data: DailyWeather) {
            tvDate?.text = DateTimeUtil.getDayInfo(data.date)
            ivSkycon?.setImageResource(data.weatherBigIcon)
            tvSkycon?.text = data.skyConDesc()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DailyRvHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(
                R.layout.detail_daily_item,
                parent,
                false
            )
        return DailyRvHolder(view).apply {
            itemView.setOnClickListener {
                // Refresh both the newly selected item and the previously selected one
                val previousPosition = lastSelectedPosition
                // The position is read at click time rather than creation time because the holder
                // is reused for different rows.
                lastSelectedPosition = this.adapterPosition
                notifyItemChanged(lastSelectedPosition)
                // Redrawing the old row lets onBindViewHolder clear its selected flag; tapping the
                // same row twice just redraws that index twice.
                notifyItemChanged(previousPosition)
                listener?.selectDate(
                    dailyList[lastSelectedPosition],
                    lastSelectedPosition
                )
            }
        }

    }

    override fun getItemCount() = dailyList.size

    override fun onBindViewHolder(holder: DailyRvHolder, position: Int) {
        // Out-of-range positions skip binding and keep the old content, but the selected flag
        // below is still updated.
        if (dailyList.isNotEmpty() && dailyList.size > position) {
            holder.bind(dailyList[position])
        }
        holder.itemView.isSelected = position == lastSelectedPosition
    }

}

/*
 * Binds a list of daily life-index entries to a RecyclerView, one row per entry.
 * onCreateViewHolder inflates the item_life_idx_detail row, and LifeIdxHolder looks up its four
 * text views once per row. onBindViewHolder then only sets the text and the title background for
 * the entry at that position. getItemCount reads the size of the list the adapter was built with
 * at each call.
 */
package cn.garsano.android.weather.module.lifeindex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.garsano.android.weather.R
import cn.garsano.android.weather.common.util.DateTimeUtil
import cn.garsano.android.weather.module.lifeindex.LifeIndexDaily

import java.util.ArrayList

class LifeIdxAdapter(val dataList: ArrayList<LifeIndexDaily>) :
    RecyclerView.Adapter<LifeIdxAdapter.LifeIdxHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LifeIdxHolder {
        // Passing attachToRoot false lets the RecyclerView attach the row itself while the
        // parent's layout params still apply.
        val itemView: View =
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_life_idx_detail,
                parent, false
            )

        return LifeIdxHolder(itemView)
    }

    override fun onBindViewHolder(
        holder: LifeIdxHolder,
        position: Int
    ) {
        // If the position is past the end of the list, binding is skipped and the holder keeps
        // whatever it showed before.
        if (dataList.size <= position) return
        val idx = dataList[position]
        holder.tvDay.text = DateTimeUtil.getDayInWeekChn(idx.date)
        holder.tvDate.text = DateTimeUtil.getDateMMYueDDRi(idx.date)
        holder.tvTitle.text = idx.title
        holder.tvTitle.setBackgroundResource(idx.bgRes)
        holder.tvContent.text = idx.content
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class LifeIdxHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvDay: TextView = itemView.findViewById(R.id.tvDay)
        var tvDate: TextView = itemView.findViewById(R.id.tvDate)
        var tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        var tvContent: TextView = itemView.findViewById(R.id.tvContent)
    }
}

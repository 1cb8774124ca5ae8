/*
 * Binds prevention grade entries to rows inflated from list_item_prevent_grade. The list passed in
 * is read directly for both the count and each row. The view type only marks the final row, so its
 * holder can hide the bottom divider line.
 */
package cn.garsano.android.weather.module.alertWarn

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.garsano.android.weather.R
import cn.garsano.android.weather.model.PreventGradeBean

class PreventGradeAdapter (private val dataList: ArrayList<PreventGradeBean>) :
    RecyclerView.Adapter<PreventGradeAdapter.PreventGradeHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreventGradeHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_prevent_grade, parent, false)
        return PreventGradeHolder(view)
    }

    override fun onBindViewHolder(holder: PreventGradeHolder, position: Int) {
        holder.bindData(dataList[position])
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Type 1 marks only the last row; with three items, positions 0 and 1 get 0 and position 2
     * gets 1, and a single item gets 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == itemCount - 1) 1 else 0
    }

    class PreventGradeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val ivGrade: ImageView = itemView.findViewById(R.id.ivGrade)
        private val tvName: TextView = itemView.findViewById(R.id.tvName)
        private val tvContent: TextView = itemView.findViewById(R.id.tvContent)
        private val bottomLine: View = itemView.findViewById(R.id.bottomLine)

        fun bindData(data: PreventGradeBean) {
            // RecyclerView reuses holders only for rows of the same view type, so a holder created
            // for the last row always keeps its divider hidden.
            bottomLine.visibility = if (itemViewType == 0) View.VISIBLE else View.GONE

            ivGrade.setImageResource(data.imgResId)
            tvName.text = data.name
            tvContent.text = data.content
        }

    }
}

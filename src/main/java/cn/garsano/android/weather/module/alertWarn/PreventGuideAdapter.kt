/*
 * Adapter over a fixed list of guide strings. Each row is inflated from list_item_prevent_guide,
 * and each bind hands its holder the line of text with its position.
 */
package cn.garsano.android.weather.module.alertWarn

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.garsano.android.weather.R

/**
 * Lists the prevention guide lines of an alert, numbered from one.
 */
class PreventGuideAdapter(private val dataList: ArrayList<String>) :
    RecyclerView.Adapter<PreventGuideHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreventGuideHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_prevent_guide, parent, false)
        return PreventGuideHolder(view)
    }

    override fun onBindViewHolder(holder: PreventGuideHolder, position: Int) {
        // The position is passed zero-based. dataList is read directly, so a change to the list
        // shows only after a notify call.
        holder.bindData(dataList[position], position)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}

/*
 * Shows one prevention guide line, prefixing the text with its 1-based number.
 */
package cn.garsano.android.weather.module.alertWarn

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.garsano.android.weather.R

class PreventGuideHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val tvNumber = itemView.findViewById<TextView>(R.id.tvNumber)
    private val tvContent = itemView.findViewById<TextView>(R.id.tvContent)

    fun bindData(bean: String, i: Int) {
        // i is the zero-based position, so i = 0 displays "1、".
        tvNumber.text = "${i + 1}、"
        tvContent.text = bean
    }
}

/*
 * Lists a diary entry's tags, showing each tag's icon tinted with one shared color beside its
 * text. A dot separator follows every tag except the last. A null or empty list gives no rows,
 * since getItemCount returns 0 and binding is skipped.
 */
package cn.garsano.android.weather.module.dairy

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import cn.garsano.android.weather.R

class DairyTagAdapter(val list: ArrayList<DairyTag>?, @ColorInt val tint: Int) :
    RecyclerView.Adapter<DairyTagAdapter.DairyTagHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DairyTagHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.dairy_item_tags_item_layout, parent, false)
        return DairyTagHolder(view)
    }

    override fun onBindViewHolder(holder: DairyTagHolder, position: Int) {
        if (!list.isNullOrEmpty()) {
            // The last position hides its dot. With 3 tags, for example, only position 2 hides it.
            holder.bind(list[position], tint, position == list.size - 1)
        }
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    class DairyTagHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val ivTag: ImageView = itemView.findViewById(R.id.ivTag)
        private val tvTag: TextView = itemView.findViewById(R.id.tvTag)
        private val viewDot: View = itemView.findViewById(R.id.viewDot)

        fun bind(tag: DairyTag, @ColorInt tint: Int, isLast: Boolean) {
            ivTag.setImageResource(tag.res)
            // Tints the drawable just loaded from tag.res, so every tag in one list shares the
            // same color.
            ivTag.drawable.setTint(tint)
            tvTag.text = tag.desc
            // GONE rather than INVISIBLE, so the last row reserves no space for the dot.
            viewDot.visibility = if (isLast) View.GONE else View.VISIBLE
        }

    }

}

/*
 * Binds each CityWithParent to one text view as its name followed by its ancestors' names, and
 * colours the first match of the current search keyword in that text. setNewData replaces the list
 * and the keyword in one call, so the highlight follows the query that produced these results.
 */
package cn.garsano.android.weather.module.searchplace.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import cn.garsano.android.weather.R
import cn.garsano.android.weather.module.searchplace.model.CityWithParent

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CityWithParentAdapter(layout: Int, listData: List<CityWithParent>?)
    : BaseQuickAdapter<CityWithParent, BaseViewHolder>(layout, listData) {

    /**
     * Empty until setNewData supplies a key; while it is empty, rows show plain, uncoloured text.
     */
    private var keywords : String = ""

    fun setNewData(data: List<CityWithParent>?, key: String) {
        super.setNewData(data)
        this.keywords = key
    }

    override fun convert(holder: BaseViewHolder, item: CityWithParent) {
        var builder = StringBuilder()
        builder.append("${item.name}");

        // Append up to four parent levels, separated by a middle dot
        item.parent?.run {
            builder.append(" · ").append("${item.parent?.name}")

            item.parent?.parent?.run {

                builder.append(" · ").append("${item.parent?.parent?.name}")

                item.parent?.parent?.parent?.apply {
                    builder.append(" · ").append("${item.parent?.parent?.parent?.name}")
                    item.parent?.parent?.parent?.parent?.apply {
                        builder.append(" · ").append("${item.parent?.parent?.parent?.parent?.name}")
                    }
                }
            }
        }


        // Highlight the first occurrence of the search keyword
        var spanTxt = SpannableString.valueOf(builder)
        if (keywords.length > 0) {
            // The match is case-sensitive and only the first one is used. For "Chaoyang · Beijing"
            // and the keyword "Bei", start is 11 and end is 14.
            val start = spanTxt.indexOf(keywords)
            if (start >= 0 && spanTxt.length >= start + keywords.length) {
                val end = start + keywords.length;
                // The colour resource is resolved without a theme.
                spanTxt.setSpan(ForegroundColorSpan(holder.itemView.resources.getColor(R.color.colorPrimary50,null)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }

        holder.setText(R.id.placeName,spanTxt)

    }
}

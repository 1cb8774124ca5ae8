/*
 * Fills a HomeTopTipsView with one weather alert picked from a list: it loads the alert icon, sets
 * the alert type as the description and makes a tap open the alert detail screen with the alert
 * and the current time.
 */
package cn.garsano.android.weather.module.home.adapter

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import cn.garsano.android.weather.R
import cn.garsano.android.weather.common.onSingleClick
import cn.garsano.android.weather.common.navigate
import cn.garsano.android.weather.common.widget.HomeTopTipsView
import cn.garsano.android.weather.model.AlertWeather
import cn.garsano.android.weather.module.app.MainApp

import com.bumptech.glide.Glide

class HomeTipsHolder(itemView: View) {

    private var mItemCallback: ItemHolder.HomeItemCallback? = null

    /**
     * Throws ClassCastException at construction if itemView is not a HomeTopTipsView.
     */
    var contentView = itemView as HomeTopTipsView

    fun initData(list: List<AlertWeather>?, position: Int, areaCode: String) {
        if (list.isNullOrEmpty()) return

        // The position wraps around the list, so position 5 with 3 alerts picks index 2.
        val weather = list[position % list.size]
        contentView.iconView?.let { iv ->
            Glide.with(MainApp.instance)
                    .load(weather.iconRes)
                    .error(R.mipmap.warning_white_icon)
                    .into(iv)
        }
        // Each call replaces the click handler, so a tap always uses the alert from the latest
        // call.
        contentView.onSingleClick { v ->
            val bundle = Bundle()
            bundle.putLong("date", System.currentTimeMillis())
            bundle.putSerializable("alert", weather)
            v.navigate(R.id.homeFragment, R.id.action_home_to_alert_detail, bundle)
        }

        val type = weather.type
        // An empty type leaves the previous description in place.
        if (!TextUtils.isEmpty(type)) {
            contentView.setDesc(type)
        }
    }

    fun getTextView() = contentView.textView

    fun setHomeItemCallback(mItemCallback: ItemHolder.HomeItemCallback?) {
        this.mItemCallback = mItemCallback
    }
}

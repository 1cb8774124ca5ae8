/*
 * Binds a feed-ad bean to a list row. It logs the bean's position and id, then hands the
 * fragment's activity, the row's root view and the bean to the NativeAdFrameLayout under
 * R.id.adView.
 */
package cn.garsano.android.weather.module.home.adapter

import android.view.View

import androidx.fragment.app.Fragment

import cn.rouyun.weather.app.R
import cn.garsano.android.ad.expressAd.NativeAdFrameLayout
import cn.garsano.android.weather.common.util.Log
import cn.garsano.android.weather.module.home.entity.HomeExpressBean

class HomeExpressAd2Holder(
    view: View,
    var fragment: Fragment
) : BaseItemHolder<HomeExpressBean>(view, fragment) {
    override fun bindData(bean: HomeExpressBean) {
        super.bindData(bean)


        Log.d("FeedAdManager", "bindData bean.position=${bean.position} bean.id=${bean.beanId}")

        // A null rootView from the base class ends binding without starting the ad.
        val rootView =  rootView ?: return
        rootView.findViewById<NativeAdFrameLayout>(R.id.adView).start(fragment.requireActivity(), rootView, bean)
    }
}

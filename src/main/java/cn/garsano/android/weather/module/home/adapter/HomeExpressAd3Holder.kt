/*
 * Binds an express ad item: after the base binding it logs the bean's position and id, then starts
 * the NativeAdFrameLayout found as adView with the fragment's activity, the item's root view and
 * the bean.
 */
package cn.garsano.android.weather.module.home.adapter

import android.view.View

import androidx.fragment.app.Fragment

import cn.rouyun.weather.app.R
import cn.garsano.android.ad.expressAd.NativeAdFrameLayout
import cn.garsano.android.weather.common.util.Log
import cn.garsano.android.weather.module.home.entity.HomeExpressBean

class HomeExpressAd3Holder(view: View, var fragment: Fragment) : BaseItemHolder<HomeExpressBean>(view, fragment) {

    override fun bindData(bean: HomeExpressBean) {
        super.bindData(bean)
        Log.d("FeedAdManager", "bindData bean.position=${bean.position} bean.id=${bean.beanId}")
        // Nothing is started when the base holder has no rootView.
        rootView?.let {
            it.findViewById<NativeAdFrameLayout>(R.id.adView).start(fragment.requireActivity(), it, bean)
        }
    }
}

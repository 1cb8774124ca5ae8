/*
 * Binds an express ad item: after the base binding it logs the bean's position and id, then starts
 * the NativeAdFrameLayout with id adView, passing the fragment's activity, the root view and the
 * bean.
 */
package cn.garsano.android.weather.module.home.adapter

import android.view.View

import androidx.fragment.app.Fragment

import cn.rouyun.weather.app.R
import cn.garsano.android.ad.expressAd.NativeAdFrameLayout
import cn.garsano.android.weather.common.util.Log
import cn.garsano.android.weather.module.home.entity.HomeExpressBean

class HomeExpressAdHolder(view: View, var fragment: Fragment) : BaseItemHolder<HomeExpressBean>(view, fragment) {

    override fun bindData(bean: HomeExpressBean) {
        super.bindData(bean)
        Log.d("FeedAdManager", "bindData bean.position=${bean.position} bean.id=${bean.beanId}")
        rootView?.let {
            // requireActivity throws IllegalStateException if the fragment is not attached at bind
            // time.
            it.findViewById<NativeAdFrameLayout>(R.id.adView).start(fragment.requireActivity(), it, bean)
        }
    }
}

/*
 * Wraps a NewsFrameLayout news feed in a list item. Either constructor looks up the container and
 * builds the NewsFrameLayout from the given activity or fragment. bindData attaches it once with a
 * scroll listener whose callbacks do nothing, setNewsBackground switches the tab indicator and the
 * background together, and getChildRecyclerView exposes the feed's current inner list.
 */
package cn.garsano.android.weather.module.home.adapter

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import cn.rouyun.weather.app.R
import cn.garsano.android.weather.common.widget.recyclerview.ChildRecyclerView
import cn.garsano.android.weather.module.home.entity.CommonItemBean
import cn.garsano.android.weather.news.NewsFrameLayout
import cn.garsano.android.weather.news.listener.OnScrollCallbackListener

/**
 * 资讯
 *
 */
class HomeNewsNativeHolder<T : CommonItemBean> : BaseItemHolder<CommonItemBean> {
    private var containerView: FrameLayout
    private var fragment: Fragment? = null
    private var activity: FragmentActivity? = null

    /**
     * Nullable in type, but both constructors assign a new instance.
     */
    private var newsFrameLayout: NewsFrameLayout?

    constructor(itemView: View, activity: FragmentActivity) : super(itemView) {
        containerView = itemView.findViewById(R.id.layoutContainer)
        this.activity = activity
        newsFrameLayout = NewsFrameLayout(activity)

    }

    constructor(itemView: View, fragment: Fragment) : super(itemView) {
        containerView = itemView.findViewById(R.id.layoutContainer)
        this.fragment = fragment
        newsFrameLayout = NewsFrameLayout(fragment)
    }

    fun setNewsBackground(isNews: Boolean) {
        // The indicator is shown exactly when the plain white news background is used.
        newsFrameLayout?.setCommonNavigatorIndicatorVisible(isNews)
        containerView?.let {
            if (isNews) {
                it.setBackgroundColor(Color.WHITE)
            } else {
                it.setBackgroundResource(R.drawable.bg_top_r14_white)
            }
        }
    }


    override fun bindData(bean: CommonItemBean) {
        // Attaching only into an empty container keeps rebinding from adding the same view twice.
        if (containerView.childCount == 0) {
            newsFrameLayout?.setOnScrollCallbackListener(object : OnScrollCallbackListener {
                override fun onScrollStateChanged(newState: Int) {
                }

                override fun onClickTabForMore() {
                }
            })
            containerView.addView(newsFrameLayout)
        }
    }

    /**
     * Returns null only if newsFrameLayout is null; otherwise whatever the layout reports for its
     * current tab.
     */
    fun getChildRecyclerView(): ChildRecyclerView? {
        return newsFrameLayout?.getCurrentChildRecyclerView()
    }
}

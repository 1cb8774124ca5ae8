/*
 * Shows the news tab by inflating a container layout and placing a NewsFrameLayout inside it. The
 * NewsFrameLayout is cached on the hosting MainActivity, so later fragment views reuse the same
 * instance instead of building a new one.
 */
package cn.garsano.android.weather.module

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import cn.garsano.android.weather.R
import cn.garsano.android.weather.common.removeParent
import cn.garsano.android.weather.module.main.view.MainActivity
import cn.garsano.android.weather.news.NewsFrameLayout

class NewsFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_news_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reuses the cached layout, or builds one with this fragment and stores it on the
        // activity. With no activity, a fresh layout is made each time and is not kept.
        val layout2 = (activity as MainActivity?)?.newsTabFrameLayout ?: NewsFrameLayout(this).apply {
            (activity as MainActivity?)?.newsTabFrameLayout = this
        }
        layout2.setCommonNavigatorIndicatorVisible(true)
        // The cached layout may still sit in an earlier view's container, and addView rejects a
        // child that already has a parent.
        layout2.removeParent()
        // view is the one returned from onCreateView, so it is non-null here.
        this.view!!.findViewById<FrameLayout>(R.id.layoutContainer).addView(layout2)
    }
}

/*
 * Shows the add-city page, where tapping the layout logs a UMENG event and navigates from the home
 * fragment to the add-city screen. A native feed ad for one slot id is preloaded when the view is
 * inflated. On each resume the ad container is filled from an ad returned at once, or from one
 * delivered later to the callback, unless the container already has children.
 */
package cn.garsano.android.weather.module.home.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import cn.garsano.android.ad.expressAd.FeedAdManager
import cn.garsano.android.ad.expressAd.NativeAdFrameLayout
import cn.garsano.android.ad.mySimpleListener.NativeAdLoadCallback
import cn.garsano.android.weather.R
import cn.garsano.android.weather.common.UMENG
import cn.garsano.android.weather.common.navigate
import cn.garsano.android.weather.common.onSingleClick
import cn.garsano.android.weather.common.util.Log
import com.bytedance.sdk.openadsdk.TTFeedAd

class AddCityPageFragment : Fragment() {
    private var ad: TTFeedAd? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 预加载信息流广告
        FeedAdManager.preloadNativeAd("102374968")
        return inflater.inflate(R.layout.fragment_add_city_page, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val addCityLayout: ConstraintLayout = requireView().findViewById(R.id.layoutAddCity)
        addCityLayout.onSingleClick {
            UMENG.log("HOME_PAGE_ADD_CITY_CLICK")
            it.navigate(R.id.homeFragment, R.id.action_homeFragment_to_addCityFragment)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Log.d("AddCityPage", "onHiddenChanged hidden=$hidden")
    }

    override fun onResume() {
        super.onResume()
        val container = requireView().findViewById<NativeAdFrameLayout>(R.id.adContainer)
        // A container with any child already shows an ad, so resuming again neither requests nor
        // starts another. A null container counts as 0 children, i.e. empty.
        if ((container?.childCount ?: 0) > 0) return
        Log.d("AddCityPage", "onResume()")
        // getNativeAd may return an ad at once; the callback covers ads that arrive later. Both
        // paths start the same container.
        val ad = FeedAdManager.getNativeAd("102374968",
            object : NativeAdLoadCallback() {
                override fun onFeedAdLoad(ads: List<TTFeedAd>) {
                    Log.d("AddCityPage", "onFeedAdLoad()=>$ads")
                    // Only the first ad in the list is used; an empty list leaves the slot
                    // unfilled.
                    val ttFeedAd = if (ads.isEmpty()) null else ads[0]
                    // The callback can run after the view is gone. Then view is null and the
                    // result is dropped, rather than calling requireView, which would throw.
                    val root = this@AddCityPageFragment.view ?: return
                    ttFeedAd?.let {
                        val adContainer =
                            root.findViewById<NativeAdFrameLayout>(R.id.adContainer)
                        adContainer?.start(
                            activity, it,
                            root.findViewById<RelativeLayout>(R.id.adParentView)
                        )
                    }
                }
            }
        )
        ad?.let {
            val adContainer = requireView().findViewById<NativeAdFrameLayout>(R.id.adContainer)
            adContainer?.start(activity, it, requireView().findViewById<RelativeLayout>(R.id.adParentView))
        }
    }

    override fun onPause() {
        super.onPause()
        Log.d("AddCityPage", "onPause()")
    }

}

/*
 * Acts as a callback that takes a loaded feed ad and starts it in the fragment's ad container,
 * using the host activity and the ad parent view.
 */
package cn.garsano.android.weather.module.home.view

import android.widget.RelativeLayout
import cn.garsano.android.ad.expressAd.NativeAdFrameLayout
import cn.garsano.android.weather.R
import com.bytedance.sdk.openadsdk.TTFeedAd

internal class AdContainerShower(private val fragment: AddCityPageFragment) :
    (TTFeedAd) -> Unit {
    override fun invoke(ttFeedAd: TTFeedAd) {
        // requireView throws if the fragment has no view, so invoke this only while the view
        // exists; a container that is not found is skipped.
        val adContainer = fragment.requireView().findViewById<NativeAdFrameLayout>(R.id.adContainer)
        adContainer?.start(
            fragment.activity,
            ttFeedAd,
            fragment.requireView().findViewById<RelativeLayout>(R.id.adParentView)
        )
    }
}

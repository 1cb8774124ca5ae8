/*
 * Handles the dislike dialog of a home-screen feed ad. Choosing any dislike reason hides the
 * llInterstitialHome container and then destroys the ad. Showing or cancelling the dialog changes
 * nothing.
 */
package cn.garsano.android.weather.module.main.view

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import cn.garsano.android.weather.R

import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTFeedAd

class ExpressInterstitialDislikeCallback(
    private val activity: MainActivity,
    private val ad: TTFeedAd
) : TTAdDislike.DislikeInteractionCallback {
    override fun onShow() {
    }

    override fun onSelected(position: Int, value: String?, enforce: Boolean) {
        activity.findViewById<ConstraintLayout>(R.id.llInterstitialHome).visibility = View.GONE
        ad.destroy()
    }

    override fun onCancel() {


    }
}

/*
 * Drives the home-screen native ad container from the mediation express render result. On a
 * successful render, the ad's view is moved into flHomeInterstitial and the llInterstitialHome
 * container is shown. A render failure or a click hides that container again. Every view is looked
 * up through the MainActivity it holds, so the calls need that activity's layout to be set.
 */
package cn.garsano.android.weather.module.main.view

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import cn.garsano.android.ad.expressAd.NativeAdFrameLayout
import cn.garsano.android.weather.R
import cn.garsano.android.weather.common.removeParent
import cn.garsano.android.weather.common.util.Log

import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener

class ExpressInterstitialRenderListener(
    private val activity: MainActivity,
    private val ad: TTFeedAd
) : MediationExpressRenderListener {
    override fun onAdShow() {
    }

    override fun onRenderFail(view: View?, msg: String?, code: Int) {
        Log.d(activity.TAG, "home native ad onRenderFail msg=$msg code=$code")
        activity. findViewById<ConstraintLayout>(R.id.llInterstitialHome).visibility = View.GONE
    }

    override fun onAdClick() {
        activity. findViewById<ConstraintLayout>(R.id.llInterstitialHome).visibility = View.GONE
    }

    override fun onRenderSuccess(
        view: View?,
        width: Float,
        height: Float,
        p3: Boolean
    ) {
        Log.d(
            activity.TAG,
            "home native ad onRenderSuccess view=$view width=$width height=$height p3=$p3"
        )
        // If the ad has no view, a successful render shows nothing and the container keeps its
        // current visibility.
        ad.adView?.let {
            // The view must have no parent before addView, which otherwise fails for a view that
            // is still attached elsewhere.
            it.removeParent()
            // Clearing the frame first means it holds only one ad view, even if render succeeds
            // more than once.
            activity.findViewById<NativeAdFrameLayout>(R.id.flHomeInterstitial).removeAllViews()
            val layoutParams =
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            layoutParams.gravity =
                Gravity.CENTER
            activity.findViewById<NativeAdFrameLayout>(R.id.flHomeInterstitial).addView(it, layoutParams)
            activity. findViewById<ConstraintLayout>(R.id.llInterstitialHome).visibility = View.VISIBLE
            Log.d(activity.TAG, "onRenderSuccess show")
        }

    }
}

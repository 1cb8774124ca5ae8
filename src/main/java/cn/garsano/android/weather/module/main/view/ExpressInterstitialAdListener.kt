/*
 * Reacts to interaction events of the home-screen native ad shown in MainActivity. Only a dislike
 * does anything: it hides the llInterstitialHome container, looked up from the activity at that
 * moment. Click, creative click and show events are ignored.
 */
package cn.garsano.android.weather.module.main.view

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import cn.garsano.android.ad.expressAd.TTAdInteractionListenerExt
import cn.garsano.android.weather.R

import com.bytedance.sdk.openadsdk.TTNativeAd

class ExpressInterstitialAdListener(private val activity: MainActivity) :
    TTAdInteractionListenerExt {
    override fun onAdClicked(view: View?, nativeAd: TTNativeAd?) {

    }

    override fun onAdCreativeClick(view: View?, nativeAd: TTNativeAd?) {

    }

    override fun onAdShow(nativeAd: TTNativeAd?) {

    }

    override fun onClickDislike() {
        activity.findViewById<ConstraintLayout>(R.id.llInterstitialHome).visibility = View.GONE

    }
}

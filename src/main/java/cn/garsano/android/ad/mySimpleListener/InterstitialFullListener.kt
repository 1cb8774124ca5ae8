/*
 * Supplies empty bodies for every full-screen video interaction callback, so subclasses override
 * only the events they handle.
 */
package cn.garsano.android.ad.mySimpleListener

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

open class InterstitialFullListener :TTFullScreenVideoAd.FullScreenVideoAdInteractionListener{
    override fun onAdShow() {

    }

    override fun onAdVideoBarClick() {

    }

    override fun onAdClose() {
    }

    override fun onVideoComplete() {

    }

    override fun onSkippedVideo() {
    }

}

/*
 * When invoked, hands MainActivity's mInterstitialAd, as it is at that moment, to onShow, and does
 * nothing if that field is null.
 */
package cn.garsano.android.weather.module.main.view

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

/** fullVideo 插屏展示动作，以当前插屏广告调用 onShow。 */
internal class InterstitialFullAdShowAction(
    private val onShow: (TTFullScreenVideoAd) -> Unit,
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        activity.mInterstitialAd?.let { onShow(it) }
    }
}

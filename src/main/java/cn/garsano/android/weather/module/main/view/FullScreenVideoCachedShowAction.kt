/*
 * When invoked, passes MainActivity's mInterstitialAd, read at that moment, to onShow, and does
 * nothing if that field is null.
 */
package cn.garsano.android.weather.module.main.view

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

/** fullVideo 広告キャッシュ完了時の表示アクション、現在のインタースティシャル広告で onShow を呼ぶ。 */
internal class FullScreenVideoCachedShowAction(
    private val onShow: (TTFullScreenVideoAd) -> Unit,
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        activity.mInterstitialAd?.let { onShow(it) }
    }
}

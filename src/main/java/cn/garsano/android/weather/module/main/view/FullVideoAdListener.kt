/*
 * Listens to a full-screen video interstitial. When the ad shows, it runs onShow and then
 * schedules MainActivity's interstitial close button on the UI thread, passing a delay of 500 to
 * GlobalTask.uiThreadDelay. A bar click, a close, a completion and a skip all go through destroy,
 * which passes this same ad to dismissInterstitial. If more than one of these events fires for one
 * ad, that call is made again.
 */
package cn.garsano.android.weather.module.main.view

import cn.garsano.android.ad.mySimpleListener.InterstitialFullListener
import cn.garsano.android.weather.common.thread.GlobalTask
import cn.garsano.android.weather.common.util.Log

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

class FullVideoAdListener(
    private val onShow: () -> Unit,
    private val activity : MainActivity,
    private val ad : TTFullScreenVideoAd
) : InterstitialFullListener() {

    /**
     * fullVideo 広告の表示
     */
    override fun onAdShow() {
        onShow()

        // インタースティシャル広告の閉じるボタンは遅延して表示
        GlobalTask.uiThreadDelay({
            activity.showInterstitialClose()
        },500)
    }

    /**
     * 広告バーのクリック
     */
    override fun onAdVideoBarClick() {
        Log.d("onAdVideoBarClick")
        destroy()
    }


    /**
     * 広告クローズ
     */
    override fun onAdClose() {
        destroy()
    }

    /**
     * 動画再生完了
     */
    override fun onVideoComplete() {
        destroy()
    }


    /**
     * 動画スキップ
     */
    override fun onSkippedVideo() {
        destroy()
    }

    /**
     * インタースティシャル広告を閉じる
     */
    private fun destroy(){
        activity.dismissInterstitial(ad)
    }

}

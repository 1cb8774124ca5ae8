/*
 * Wraps a Kuaishou feed ad as a mediation native ad whose view comes from rendering. render() has
 * the Kuaishou ad render on the UI thread, keeps the returned view and reports success or failure.
 * getExpressView returns that view once rendering has succeeded.
 */
package cn.garsano.android.ad.custom.kuaishou

import android.view.View

import cn.garsano.android.weather.common.thread.GlobalTask
import cn.garsano.android.weather.common.util.DisplayUtil

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd
import com.kwad.sdk.api.KsFeedAd

class KsCustomExpressAd(
    val ksAd: KsFeedAd,
) : MediationCustomNativeAd() {

    private var expressView: View?=null

    override fun getExpressView(): View {
        return expressView?:super.getExpressView()
    }


    override fun render() {
        super.render()
        GlobalTask.uiThread {
            ksAd.render(object : KsFeedAd.AdRenderListener {
                override fun onAdRenderSuccess(ksView: View?) {
                    expressView=ksView
                    // The reported width is 80% of the screen width from DisplayUtil, so 360 gives
                    // 288, and -2f is passed as the height.
                    callRenderSuccess(DisplayUtil.getScreenWdp(ksView?.context)*0.8f, -2f)
                }

                override fun onAdRenderFailed(p0: Int, msg: String?) {
                    callRenderFail(null,p0,msg)
                }
            })
        }
    }


}

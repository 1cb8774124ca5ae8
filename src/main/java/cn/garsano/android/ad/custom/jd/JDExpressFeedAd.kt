/*
 * Holds the view the ad SDK rendered; getExpressView returns it after setRenderedView, and the
 * base class's view before that.
 */
package cn.garsano.android.ad.custom.jd

import android.view.View
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd

class JDExpressFeedAd : MediationCustomNativeAd() {

    private var mView: View? = null


    fun setRenderedView(view: View) {
        mView = view
    }

    override fun getExpressView(): View {
        return mView ?: super.getExpressView()
    }

}

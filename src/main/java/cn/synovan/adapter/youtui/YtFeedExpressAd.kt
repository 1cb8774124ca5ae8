/*
 * Wraps an already loaded express feed ad from the SDK as a framework native ad marked as express,
 * forwarding its interaction and video events. Construction registers this object as both SDK
 * listeners and sets the bid price when one is given. render asks the SDK to render on the UI
 * thread. onRenderSuccess stores the view that getExpressView later returns, so that view is null
 * until rendering succeeds. onDestroy clears ad on the UI thread, after which isReadyCondition
 * reports not ready.
 */
package cn.synovan.adapter.youtui

import android.content.Context
import android.view.View
import android.view.ViewGroup

import cn.garsano.android.weather.common.thread.GlobalTask
import cn.garsano.android.weather.common.util.DisplayUtil
import cn.garsano.android.weather.common.util.Log

import com.alliance.ssp.ad.api.expressfeed.SAExpressFeedAd
import com.alliance.ssp.ad.api.expressfeed.SAExpressFeedAdInteractionListener
import com.alliance.ssp.ad.api.expressfeed.SAExpressFeedAdVideoListener
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.MediationConstant
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd

class YtFeedExpressAd(
    var ad: SAExpressFeedAd?,
    adSlot: AdSlot?,
    var context: Context,
    ecpm: Double?
) : MediationCustomNativeAd(), SAExpressFeedAdInteractionListener,
    SAExpressFeedAdVideoListener {
    private val TAG = javaClass.simpleName
    private var expressView: View? = null

    init {
        isExpressAd = true
        source = "yt"
        ad?.setExpressFeedAdInteractionListener(this)
        ad?.setExpressFeedAdVideoListener(this)
        // A null ecpm leaves the bidding price unset.
        if (ecpm != null) {
            setBiddingPrice(ecpm)
        }
    }

    override fun render() {
        super.render()
        // SDK rendering is posted to the UI thread; its result arrives through onRenderSuccess or
        // onRenderFail.
        GlobalTask.uiThread {
            ad?.render()
        }
    }

    override fun onAdClick() {
        Log.d(TAG, "onAdClick")
        callAdClick()
    }

    override fun onAdShow() {
        Log.d(TAG, "onAdShow")
        callAdShow()
    }

    override fun onAdClose() {
        Log.d(TAG, "onAdClose")
        // A close is reported to the framework as a dislike choice with index 1 and fixed reason
        // text, then the rendered view is emptied.
        callDislikeSelected(1, "用户不感兴趣")
        (expressView as ViewGroup?)?.removeAllViews()
    }

    override fun onRenderFail(p0: Int, p1: String?) {
        Log.d(TAG, "onRenderFail code=$p0 ,msg=$p1")
        // Failure is forwarded with no view, carrying the SDK's code and message.
        callRenderFail(null, p0, p1)
    }

    override fun onRenderSuccess(p0: View?) {
        Log.d(TAG, "onRenderSuccess")
        expressView = p0
        // Reported width is the screen width in dp minus 60 and height is 0; a 360 dp screen gives
        // 300 by 0.
        callRenderSuccess(DisplayUtil.getScreenWdp(context) - 60f, 0f)
    }

    override fun onVideoError(p0: Int, p1: String?) {
        Log.d(TAG, "onVideoError code=$p0 ,msg=$p1")
        callVideoError(p0, p1)

    }

    override fun onVideoLoad() {
        Log.d(TAG, "onVideoLoad")
    }

    override fun onVideoStartPlay() {
        Log.d(TAG, "onVideoStartPlay")
        callVideoStart()
    }

    override fun onVideoPause() {
        Log.d(TAG, "onVideoPause")
        callVideoPause()
    }

    override fun onVideoComplete() {
        Log.d(TAG, "onVideoComplete")
        callVideoCompleted()
    }

    override fun onVideoResume() {
        Log.d(TAG, "onVideoResume")
        callVideoResume()
    }

    /**
     * Returns whatever onRenderSuccess stored; before a successful render this is null and an
     * error is logged.
     */
    override fun getExpressView(): View? {
        Log.d(TAG, "getExpressView")
        var mView = expressView
        if (mView == null) {
            Log.e(TAG, "ad view is null, please check if load/render is finish")
            mView = null
        }
        return mView
    }

    override fun hasDislike(): Boolean {
        //用于和csj交互
        return true
    }

    override fun isReadyCondition(): MediationConstant.AdIsReadyStatus {
        // Readiness depends only on ad being non-null, not on whether rendering has finished.
        return if (ad == null) {
            MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY
        } else {
            MediationConstant.AdIsReadyStatus.AD_IS_READY
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        GlobalTask.uiThread {
            ad?.destroy()
            ad = null
        }
    }
}

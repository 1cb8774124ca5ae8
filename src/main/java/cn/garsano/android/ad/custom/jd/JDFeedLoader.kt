/*
 * Takes a feed ad request from the mediation layer to a JADFeed and passes the SDK's callbacks
 * back up. load builds a JADSlot on the UI thread and starts loading with this object as the
 * listener. onLoadSuccess wraps the result in a JDExpressFeedAd. The rendered view, exposure and
 * click later reach that object through the render, exposure and click callbacks. jdFeed and
 * jdFeedAd are replaced on each load, and the callbacks act on whatever those fields hold when
 * they fire.
 */
package cn.garsano.android.ad.custom.jd

import android.content.Context
import android.view.View
import cn.garsano.android.weather.common.thread.GlobalTask
import cn.garsano.android.weather.common.util.Log
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import com.jd.ad.sdk.dl.model.JADSlot
import com.jd.ad.sdk.feed.JADFeed
import com.jd.ad.sdk.feed.JADFeedListener

class JDFeedLoader : MediationCustomNativeLoader(), JADFeedListener {

    val TAG = javaClass.simpleName

    var jdFeed: JADFeed? = null

    var jdFeedAd: JDExpressFeedAd? = null

    override fun load(context: Context, adSlot: AdSlot, serviceConfig: MediationCustomServiceConfig) {
        val adId = serviceConfig.adnNetworkSlotId
        Log.d(TAG, "load adid=$adId ,width=${adSlot.expressViewAcceptedWidth}, height=${adSlot.expressViewAcceptedHeight}")
        // The accepted express width and height are used both as the image size and as the ad size
        // of the slot.
        GlobalTask.uiThread {
            val slot = JADSlot.Builder()
                .setSlotID(adId)
                .setAdType(2)
                .setImageSize(adSlot.expressViewAcceptedWidth, adSlot.expressViewAcceptedHeight)
                .setSize(adSlot.expressViewAcceptedWidth, adSlot.expressViewAcceptedHeight)
                .setCloseButtonHidden(false)
                .build()

            jdFeed = JADFeed(context, slot)
            jdFeed?.loadAd(this@JDFeedLoader)
        }
    }

    override fun onLoadSuccess() {
        // If jdFeed is null here, nothing is reported to the mediation layer; only the log runs.
        jdFeed?.let { jdFeed ->
            jdFeedAd = JDExpressFeedAd()
            val ad = this@JDFeedLoader.jdFeedAd!!
            // With biddingType 1, the SDK's price is converted to Double and set as the bidding
            // price; other types report success without a price.
            if (biddingType == 1) {
                ad.setBiddingPrice(jdFeed.extra.price.toDouble())
            }

            callLoadSuccess(listOf(ad))
        }
        Log.d(TAG, "onLoadSuccess price=${jdFeed?.extra?.price}")
    }

    override fun onLoadFailure(code: Int, msg: String?) {
        callLoadFail(code, msg)
        Log.d(TAG, "onLoadFailure code=$code ,msg=$msg")
    }

    /**
     * The view is stored before render success is reported, so getExpressView already returns it;
     * the view's current width and height are passed as the rendered size.
     */
    override fun onRenderSuccess(view: View) {
        jdFeedAd?.setRenderedView(view)
        jdFeedAd?.callRenderSuccess(view.width.toFloat(), view.height.toFloat())
        Log.d(TAG, "onRenderSuccess")
    }

    override fun onRenderFailure(code: Int, msg: String) {
        jdFeedAd?.callRenderFail(null, code, msg)
        Log.d(TAG, "onRenderFailure code=$code, msg=$msg")
    }

    override fun onExposure() {
        jdFeedAd?.callAdShow()
        Log.d(TAG, "onExposure")
    }

    override fun onClick() {
        jdFeedAd?.callAdClick()
        Log.d(TAG, "onClick")
    }

    /**
     * Close is only logged and is not forwarded to the mediation layer.
     */
    override fun onClose() {
        Log.d(TAG, "onClose")
    }
}

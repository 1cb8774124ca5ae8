/*
 * Adapts one self-rendered feed ad item from the SDK to the framework's native ad contract.
 * Construction copies app info, title, description, images and, under client bidding, the price
 * into framework fields. It also hooks the SDK video player's events to the framework's video
 * callbacks. registerView then builds a full-size FrameLayout and hands it and the click views to
 * the SDK along with an exposure and click listener. Finally it adds the layout to the caller's
 * container.
 */
package cn.synovan.adapter.youtui

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import cn.garsano.android.weather.common.ecpmDouble
import cn.garsano.android.weather.common.util.Log

import com.alliance.ssp.ad.api.NMNativeADEventListener
import com.alliance.ssp.ad.api.NMPlayerView
import com.alliance.ssp.ad.api.SAAllianceNativeFeedAdData
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd

class YtFeedNativeAd(
    var nativeAdData: SAAllianceNativeFeedAdData,
    var adSlot: AdSlot?,
    var context: Context
) : MediationCustomNativeAd() {
    private val TAG = javaClass.simpleName
    /**
     * Declared before init, so it already exists when init attaches it to the video view; loading,
     * ready and stop are only logged, while the other events map one-to-one to framework video
     * callbacks.
     */
    private val videoViewListener =
        object : NMPlayerView.NMAPAdNativeVideoViewListener {
            override fun onVideoLoading() {
                Log.d(TAG, "onVideoLoading")
            }

            override fun onVideoReady() {
                Log.d(TAG, "onVideoReady")
            }

            override fun onVideoStart() {
                Log.d(TAG, "onVideoReady")
                callVideoStart()
            }

            override fun onVideoPause() {
                Log.d(TAG, "onVideoPause")
                callVideoPause()
            }

            override fun onVideoResume() {
                Log.d(TAG, "onVideoResume")
                callVideoResume()
            }

            override fun onVideoCompleted() {
                Log.d(TAG, "onVideoCompleted")
                callVideoCompleted()
            }

            override fun onVideoStop() {
                Log.d(TAG, "onVideoStop")
            }

            override fun onVideoError(i: Int) {
                Log.d(TAG, "onVideoError code=$i")
                // The SDK gives only a code, so the message passed on is fixed text.
                callVideoError(i, "onVideoError")
            }
        }

    init {
        isExpressAd = false
        source = "yt"
        //设置应用信息
        val appInfo = MediationNativeAdAppInfo()
        appInfo.appName = nativeAdData.getApkName()
        appInfo.permissionsUrl = nativeAdData.getPermissionUrl()
        appInfo.privacyAgreement = nativeAdData.getPrivacyUrl()
        appInfo.versionName = nativeAdData.getVersionName()
        // Intro and publisher travel in the extra map under the keys AppIntro and AppPublisher,
        // beside the name, permission, privacy and version fields set above.
        val infoMap = HashMap<String, Any>()
        infoMap["AppIntro"] = nativeAdData.getAppIntro()
        infoMap["AppPublisher"] = nativeAdData.getAppPublisher()
        appInfo.appInfoExtra = infoMap
        setNativeAdAppInfo(appInfo)
        //设置客户端竞价
        if (isClientBidding) {
            // The price is set only when isClientBidding holds, with the ECPM passed through
            // ecpmDouble.
            val ecpm = nativeAdData.getECPM()
            setBiddingPrice(ecpmDouble(ecpm))
        }
        //设置标题描述
        title = nativeAdData.getTitle()
        description = nativeAdData.getDesc()
        //设置图片类型
        adImageMode = 3
        //设置图片组信息
        setImageList(nativeAdData.getImgUrl())
        //设置视频播放监听
        val videoView = nativeAdData.getNmApAdVideo(context)
        // When getNmApAdVideo returns null no listener is attached, so no video events are
        // forwarded.
        videoView?.setNMApAdNativeVideoviewListener(videoViewListener)
    }

    override fun registerView(
        activity: Activity?,
        container: ViewGroup?,
        clickViews: MutableList<View>?,
        creativeViews: MutableList<View>?,
        otherViews: MutableList<View>?,
        viewBinder: MediationViewBinder?
    ) {
        // The base class registration runs before the SDK registers its own layout.
        super.registerView(activity, container, clickViews, creativeViews, otherViews, viewBinder)
        // A new FrameLayout is made on each call, so each call adds another layout to the
        // container.
        val adLayout = FrameLayout(context)
        val layoutParams: LinearLayout.LayoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        adLayout.layoutParams = layoutParams
        // Click views are copied into a new ArrayList, and a null list stays null; exposure and
        // click from the SDK become callAdShow and callAdClick.
        nativeAdData.registerPACAViews(
            activity,
            adLayout,
            clickViews?.let { ArrayList(it) },
            object : NMNativeADEventListener {
                override fun onAdExposed() {
                    Log.d(TAG, "onAdExposed")
                    callAdShow()
                }

                override fun onAdClicked() {
                    Log.d(TAG, "onAdClicked")
                    callAdClick()
                }
            })
        // With a null container the layout is registered with the SDK but never added to the
        // screen.
        container?.addView(adLayout)
    }
}

package cn.garsano.android.ad.expressAd

import android.app.Activity

import cn.garsano.android.ad.mySimpleListener.NativeAdLoadCallback
import cn.garsano.android.weather.common.util.DisplayUtil
import cn.garsano.android.weather.common.util.Log
import cn.garsano.android.weather.common.util.MmkvUtil

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot

/**
 * Feed (native) ads. Preloaded ads are cached per ad slot; getNativeAd hands out a cached one
 * or requests one for the callback. getAd serves the home feed slot to NativeAdFrameLayout.
 */
object FeedAdManager {
    private val TAG: String = javaClass.simpleName
    private const val HOME_FEED_ID = "102375750"
    private const val BEIZI_TEST_ID = "BEIZI_TEST_NATIVE_AD_UNIT_ID"
    private var mActivity: Activity? = null
    private val adListMap = hashMapOf<String, ArrayList<TTFeedAd>>()
    private val loadListenerList = arrayListOf<AdLoadListener>()
    private val removeListenerList = arrayListOf<AdLoadListener>()
    private var isHomeFeedLoading = false

    /**
     * In visitor mode no ads are set up.
     */
    fun init(activity: Activity?) {
        if (MmkvUtil.isVisitorMode()) return
        mActivity = activity
    }

    /**
     * Loads one ad of the slot into the cache.
     */
    fun preloadNativeAd(adId: String) {
        loadNativeAd(adId, object : TTAdNative.FeedAdListener {
            override fun onFeedAdLoad(ads: MutableList<TTFeedAd>) {
                cacheOf(adId).addAll(ads)
                Log.d(TAG, "adId:$adId onAdPreload => $ads")
            }

            override fun onError(code: Int, message: String?) {
                Log.d(TAG, "adId:$adId onAdLoadedFail code=$code msg=$message")
            }
        })
    }

    /**
     * The oldest cached ad of the slot; with none cached, null, and the callback gets the ads
     * of a new request.
     */
    fun getNativeAd(adId: String, callback: NativeAdLoadCallback): TTNativeAd? {
        val cache = cacheOf(adId)
        if (cache.isNotEmpty()) return cache.removeAt(0)
        loadNativeAd(adId, callback)
        return null
    }

    /**
     * Requests ads a screen wide, less a 30 dp margin.
     */
    fun loadNativeAd(adId: String, callback: TTAdNative.FeedAdListener) {
        val widthDp = DisplayUtil.getScreenWdp(mActivity).toInt() - 30
        loadNativeAd(adId, widthDp, 0, callback)
    }

    /**
     * Requests ads of the given size in dp. When ads are off the callback is never called.
     */
    fun loadNativeAd(adId: String, width: Int, height: Int, callback: TTAdNative.FeedAdListener) {
        if (!MmkvUtil.showAd()) return
        val adSlot = AdSlot.Builder()
            .setCodeId(adId)
            .setImageAcceptedSize(DisplayUtil.dip2px(mActivity, width), DisplayUtil.dip2px(mActivity, height))
            .setExpressViewAcceptedSize(width.toFloat(), height.toFloat())
            .setAdCount(1)
            .setMediationAdSlot(MediationAdSlot.Builder().setBidNotify(true).build())
            .build()
        TTAdSdk.getAdManager().createAdNative(mActivity).loadFeedAd(adSlot, callback)
        Log.d(TAG, "load ad id==>$adId")
    }

    /**
     * The beizi test channels' feed ad; onLoad gets the first ad loaded.
     */
    fun loadGmBeiziTestNative(onLoad: (TTFeedAd) -> Unit) {
        loadNativeAd(BEIZI_TEST_ID, object : NativeAdLoadCallback() {
            override fun onFeedAdLoad(ads: MutableList<TTFeedAd>) {
                ads.firstOrNull()?.let(onLoad)
            }
        })
    }

    /**
     * Takes the oldest cached home feed ad. When the cache is then empty one more is requested,
     * and the listener hears how that request ends.
     */
    fun getAd(adLoadListener: AdLoadListener? = null): TTNativeAd? {
        val cache = cacheOf(HOME_FEED_ID)
        val ad = if (cache.isEmpty()) null else cache.removeAt(0)
        if (cache.isEmpty()) {
            adLoadListener?.let { if (!loadListenerList.contains(it)) loadListenerList.add(it) }
            if (isHomeFeedLoading || !MmkvUtil.showAd()) return ad
            isHomeFeedLoading = true
            loadNativeAd(HOME_FEED_ID, object : TTAdNative.FeedAdListener {
                override fun onFeedAdLoad(ads: MutableList<TTFeedAd>) {
                    cache.addAll(ads)
                    isHomeFeedLoading = false
                    notifyListeners { it.adLoaded() }
                }

                override fun onError(code: Int, message: String?) {
                    isHomeFeedLoading = false
                    notifyListeners { it.noAd() }
                    Log.d(TAG, "home feed onAdLoadedFail code=$code msg=$message")
                }
            })
        }
        return ad
    }

    /**
     * The listener still hears the end of a request already under way.
     */
    fun unRegisterLoadListener(listener: AdLoadListener) {
        if (!isHomeFeedLoading) loadListenerList.remove(listener)
        else if (loadListenerList.contains(listener)) removeListenerList.add(listener)
    }

    private fun notifyListeners(call: (AdLoadListener) -> Unit) {
        loadListenerList.toList().forEach(call)
        loadListenerList.removeAll(removeListenerList)
        removeListenerList.clear()
    }

    private fun cacheOf(adId: String) = adListMap.getOrPut(adId) { arrayListOf() }

    interface AdLoadListener {
        /**
         * 广告加载完成
         */
        fun adLoaded()

        /**
         * 没广告
         */
        fun noAd()
    }
}

/*
 * Keeps a shared pool of banner express ads loaded through TTAdSdk and hands them out one at a
 * time. init must run first: it stores the activity and builds the load callback that loadAd later
 * passes to the SDK, and that callback fills mAds. getAd takes the oldest ad and, once the pool is
 * empty, registers the caller's listener and starts a single refill unless one is already in
 * flight. Load outcomes fan out to every registered listener, and removals are deferred until
 * after each fan-out. preloadNativeAd uses a separate path that caches results per ad id in
 * adListMap.
 */
package cn.garsano.android.ad.bannerAd

import android.app.Activity

import cn.garsano.android.weather.common.util.DisplayUtil
import cn.garsano.android.weather.common.util.Log
import cn.garsano.android.weather.common.util.MmkvUtil

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot

import com.google.gson.Gson

object BannerAdManager {
    private val TAG: String = javaClass.simpleName
    /**
     * FIFO pool: the load callback appends to it and getAd removes from index 0.
     */
    private val mAds = arrayListOf<TTNativeExpressAd>()
    /**
     * Prevents parallel refills; getAd sets it and both callback branches clear it.
     */
    private var isHomeExpressLoading = false
    /**
     * Listeners notified on every load outcome; they stay registered until unRegisterLoadListener
     * queues them and a later outcome removes them.
     */
    private val loadListenerList = arrayListOf<AdLoadListener>()
    private var mActivity: Activity? = null
    private var mGMUnifiedNativeAd: TTAdNative? = null
    private var mGMNativeAdLoadCallback: TTAdNative.NativeExpressAdListener? = null
    private var mStyleType = 0 //广告样式
    private var mAdCount = 0 //本次请求的广告数量
    /**
     * Removing from loadListenerList inside its forEach would throw
     * ConcurrentModificationException, so removals are queued here and applied after notifying.
     */
    private val removeListenerList = arrayListOf<AdLoadListener>()//需要remove的listener
    private var mAdUnitId: String? = null //本次请求的广告位id
    /**
     * Keyed by ad unit id; filled only by the default listener in preloadNativeAd.
     */
    private val adListMap = hashMapOf<String, ArrayList<TTNativeExpressAd>>()


    fun init(activity: Activity?) {
        // Returning here leaves mActivity and mGMNativeAdLoadCallback unchanged, and they are null
        // if init never completed.
        if (MmkvUtil.isVisitorMode()) return //游客模式先不初始化广告

        mActivity = activity

        mGMNativeAdLoadCallback = object : TTAdNative.NativeExpressAdListener {
            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>) {
                Log.d(TAG, "on ad loaded $ads")
                // Ads are added before notifying, so a listener that calls getAd in adLoaded finds
                // them.
                mAds.addAll(ads)
                onAdLoaded()
                // The flag is cleared only after notifying, so a listener that empties the pool
                // from adLoaded does not start a second load.
                isHomeExpressLoading = false
            }

            override fun onError(code: Int, message: String?) {
                // Here the flag is cleared before onNoAd, so a listener that retries getAd from
                // noAd can start a new load.
                isHomeExpressLoading = false
                onNoAd()
                Log.d(TAG, "onAdLoadedFail msg=$code code=$message")
            }
        }
    }


    /**
     * 广告加载成功
     */
    private fun onAdLoaded() {
        Log.d(TAG, "notice ad loaded ${loadListenerList.size}")
        loadListenerList.forEach {
            it.adLoaded()
        }


        removeListenerList.forEach {
            loadListenerList.remove(it)
        }
        removeListenerList.clear()
    }

    /**
     * 广告加载失败
     */
    private fun onNoAd() {
        Log.d(TAG, "notice no ad ${loadListenerList.size}")
        loadListenerList.forEach {
            it.noAd()
        }


        removeListenerList.forEach {
            loadListenerList.remove(it)
        }
        removeListenerList.clear()
    }

    /**
     * 取消广告加载监听器的注册
     */
    fun unRegisterLoadListener(listener: AdLoadListener) {
        // Only registered listeners are queued, and they still receive the next outcome before
        // being removed.
        if (loadListenerList.contains(listener)) removeListenerList.add(listener)
    }

    fun getGMUnifiedNativeAd(): TTAdNative? {
        return mGMUnifiedNativeAd
    }


    /**
     * 取广告
     */
    fun getAd(adLoadListener: AdLoadListener? = null): TTNativeExpressAd? {
        // Serializes concurrent getAd callers. With two pooled ads, the first call returns A and
        // leaves one ad, so no load starts. The second returns B, empties the pool and starts a
        // load. A third call during that load returns null and only registers its listener.
        synchronized(mAds) {
            //如果空的话，取广告
            val ad = if (mAds.isEmpty()) {
                null
            } else {
                mAds.removeAt(0)
            }

            //如果空的话，请求广告  首页刷新广告
            if (mAds.isEmpty()) {
                // Listeners are registered only when this call left the pool empty, and duplicates
                // are skipped.
                adLoadListener?.let { loadListener ->
                    if (!loadListenerList.contains(loadListener)) loadListenerList.add(loadListener)
                }

                if (isHomeExpressLoading) return ad

                isHomeExpressLoading = true
                loadAd()
            }

            return ad
        }
    }

    /**
     * 请求广告 //预加载广告
     */
       private fun loadAd() {
           // Refills the pool with one ad from a fixed unit id.
           loadAd("102495516", 1)
       }


    /**
     * 预加载指定广告位的广告
     */
    fun preloadNativeAd(adId: String, callback: TTAdNative.NativeExpressAdListener? = null) {
        // A caller-supplied callback replaces the caching listener, so adListMap is not filled in
        // that case.
        val listener = callback ?: object : TTAdNative.NativeExpressAdListener {
            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>) {
                // An absent or empty entry gets a new ArrayList copy of ads; otherwise the new ads
                // are appended.
                if (adListMap[adId].isNullOrEmpty()) {
                    adListMap[adId] = ArrayList(ads)
                } else {
                    adListMap[adId]!!.addAll(ads)
                }
                // Serializes the whole cache to JSON for logging only.
                val adListMapStr = Gson().toJson(adListMap.entries)
                Log.d(
                    TAG,
                    "adId:$adId  onAdPreload => adListMap=$adListMapStr adList=$ads"
                )
            }

            override fun onError(code: Int, message: String?) {
                Log.d(
                    TAG,
                    "adId:$adId  onAdLoadedFail msg=$code code=$message"
                )
            }
        }

        loadNativeAd(adId, listener)
    }

    fun loadNativeAd(adId: String, callback: TTAdNative.NativeExpressAdListener) {
        // When ads are disabled, this returns without invoking the callback, so neither
        // onNativeExpressAdLoad nor onError fires.
        if (!MmkvUtil.showAd()) return
        val ttAdNative = TTAdSdk.getAdManager().createAdNative(mActivity)

        //屏幕宽度
        val screenWidthDp = DisplayUtil.getScreenWidth(mActivity)
        val widthPx = screenWidthDp - DisplayUtil.dip2px(mActivity, 30)

        val adSlot = createAdSlotBuilder(adId)
            .setImageAcceptedSize(widthPx, 0)
            .setAdCount(1)
            .build()
        // Results go only to callback; mAds and the loading flag are untouched.
        ttAdNative.loadBannerExpressAd(adSlot, callback)
        Log.d(TAG,"load ad id==>${adId} ")
    }

       private fun loadAd(adUnitId: String, adCount: Int) {
           Log.d(TAG,"load ad id==>${adUnitId} count==>${adCount}")
           // Creates a fresh TTAdNative on each refill and keeps it for getGMUnifiedNativeAd.
           mGMUnifiedNativeAd = TTAdSdk.getAdManager().createAdNative(mActivity)
           val expressViewWidth = DisplayUtil.dip2px(mActivity, 128)
           val expressViewHeight = DisplayUtil.dip2px(mActivity, 60)
           val adSlot =
               createAdSlotBuilder(adUnitId).setImageAcceptedSize(expressViewWidth, expressViewHeight)
                   .setAdCount(adCount)
                   .build()

           // Uses the shared callback built in init, so results land in mAds and reach the
           // listeners.
           mGMUnifiedNativeAd!!.loadBannerExpressAd(adSlot, mGMNativeAdLoadCallback)

       }


    /**
     * 创建广告请求参数，可指定广告位id
     * @param codeId ExpressView类型代码位
     */
    private fun createAdSlotBuilder(codeId: String?): AdSlot.Builder {
        // Every request from both load paths carries a mediation slot with bid notification
        // enabled.
        return AdSlot.Builder()
            .setCodeId(codeId)
            .setMediationAdSlot(
                //bidding
                MediationAdSlot.Builder()
                    .setBidNotify(true)
                    .build()
            )

    }

    /**
     * 销毁
     */
    fun destroy() {
        // Clears only the activity and the callback; pooled ads, listeners and the loading flag
        // remain, so init must run again before the next refill.
        mActivity = null
        mGMNativeAdLoadCallback = null
    }

    /**
     * Callbacks for the pooled refill started by getAd; they never fire for preloadNativeAd loads.
     */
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

    fun printLoadAdInfo() {
    }

}

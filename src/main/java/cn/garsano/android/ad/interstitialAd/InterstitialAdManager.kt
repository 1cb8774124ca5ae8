/*
 * Caches loaded full-screen video ads in a queue per ad id and requests new ones from the ad SDK.
 * getAd hands out the oldest cached ad for an id, or starts a load and returns null when that
 * queue is missing or empty. load builds a request slot sized from the screen and sends it through
 * a native ad loader created for the current activity. The default load callback appends each
 * loaded ad to adMap, so a later getAd call can return it. adMap is the only state shared between
 * these paths.
 */
package cn.garsano.android.ad.interstitialAd

import cn.garsano.android.weather.common.util.DisplayUtil
import cn.garsano.android.weather.common.util.Log
import cn.garsano.android.weather.module.app.MainApp

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot

object InterstitialAdManager {
    private val TAG = javaClass.simpleName
    /**
     * Each list is used as a queue: the load callback adds at the end and getAd removes from the
     * front.
     */
    private val adMap = HashMap<String, ArrayList<TTFullScreenVideoAd>>()

    /**
     * 全屏视频加载
     */
    fun load(adId:String,listener: TTAdNative.FullScreenVideoAdListener?=null){
        // A caller-supplied listener replaces the caching callback, so ads loaded through it never
        // enter adMap.
        var tempLoadListener =listener
        if(listener==null)
            tempLoadListener = createLoadCallback(adId)
        Log.d("","load interstitial id=$adId")
        val activity = MainApp.instance.curActRef.get()
        val ttAdNative = TTAdSdk.getAdManager().createAdNative(activity)
        ttAdNative.loadFullScreenVideoAd(createAdSlot(adId), tempLoadListener)
    }

    /**
     * 获取缓存的广告
     */
    fun getAd(adId:String,listener: TTAdNative.FullScreenVideoAdListener? = null):TTFullScreenVideoAd?{
        val list = adMap[adId]
        // On a miss the ad is not returned now; it becomes available only after the asynchronous
        // load succeeds.
        if(list==null||list.isEmpty()){
            load(adId,listener)
            return null
        }
        Log.d("","get cache interstitial id=$adId")
        // Removing the ad means each cached ad is returned at most once.
        return list.removeAt(0)
    }

    private fun createLoadCallback(adId:String):TTAdNative.FullScreenVideoAdListener {
        return object :TTAdNative.FullScreenVideoAdListener{
            override fun onError(p0: Int, p1: String?) {
                Log.d(TAG,"load fail code=$p0 msg=$p1")
            }

            override fun onFullScreenVideoAdLoad(p0: TTFullScreenVideoAd?) {
                Log.d(TAG,"onFullScreenVideoAdLoad $p0")
                p0?.let {
                    // The first ad loaded for an id creates its list.
                    var ads =  adMap[adId]
                    if(ads==null){
                        ads= arrayListOf()
                    }
                    ads.add(p0)
                    adMap[adId]=ads
                    Log.d(TAG,"onFullScreenVideoAdLoad id=$adId ads=$ads")
                }
            }
            @Deprecated("Deprecated in Java")
            override fun onFullScreenVideoCached() {
            }

            override fun onFullScreenVideoCached(p0: TTFullScreenVideoAd?) {

            }

        }
    }



    private fun createAdSlot(adId: String): AdSlot {
        // Image size is 80% of the screen in pixels, e.g. a 1080 px width gives 864.
        val width = DisplayUtil.getScreenWidth()*8/10
        val height = DisplayUtil.getScreenHeight()*8/10
        // Express view size is in dp with a fixed margin, e.g. a 360 dp width gives 320 and a 640
        // dp height gives 590.
        val expressViewAcceptedWidth = DisplayUtil.getScreenWdp()-40
        val expressViewAcceptedHeight = DisplayUtil.getScreenHdp()-50
        val adSlot = AdSlot.Builder()
            .setCodeId(adId)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                .setBidNotify(true).build()
            )
            .setImageAcceptedSize(width, height)
            .setExpressViewAcceptedSize(expressViewAcceptedWidth,expressViewAcceptedHeight)
            .build()
        return adSlot
    }

}

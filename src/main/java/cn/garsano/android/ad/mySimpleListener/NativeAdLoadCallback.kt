package cn.garsano.android.ad.mySimpleListener

import cn.garsano.android.weather.common.util.Log

import com.bytedance.sdk.openadsdk.TTAdNative

/**
 * Feed ad load listener whose failures are only logged; subclasses handle the loaded ads.
 */
abstract class NativeAdLoadCallback : TTAdNative.FeedAdListener {
    override fun onError(code: Int, message: String?) {
        Log.d("NativeAdLoadCallback", "onError code=$code msg=$message")
    }
}

/*
 * Extends the native ad interaction listener with a dislike callback whose default does nothing.
 */
package cn.garsano.android.ad.expressAd

import com.bytedance.sdk.openadsdk.TTNativeAd

interface TTAdInteractionListenerExt : TTNativeAd.AdInteractionListener  {
    /**
     * 广告被点击关闭是回调的方法
     */
    fun onClickDislike() {}
}

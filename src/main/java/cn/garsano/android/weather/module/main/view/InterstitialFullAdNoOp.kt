package cn.garsano.android.weather.module.main.view

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

/** fullVideo 插屏广告展示时的空回调。 */
internal val InterstitialFullAdNoOp: (TTFullScreenVideoAd) -> Unit = { _ -> }

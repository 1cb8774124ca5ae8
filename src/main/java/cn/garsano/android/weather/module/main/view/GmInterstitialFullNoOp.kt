package cn.garsano.android.weather.module.main.view

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

/** GM 插屏广告展示的空回调。 */
internal val GmInterstitialFullNoOp: (TTFullScreenVideoAd) -> Unit = { _ -> }

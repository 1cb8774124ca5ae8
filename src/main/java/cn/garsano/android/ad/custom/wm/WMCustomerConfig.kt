/*
 * Init loader for the external SDK under mediation: initializeADN only logs and does no SDK setup
 * here, and getNetworkSdkVersion reports the SDK's own version string.
 */
package cn.garsano.android.ad.custom.wm

import android.content.Context

import cn.garsano.android.weather.common.util.Log

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig
import com.talnobex.appsdkdex.WMAdSdk

/**
 * 网迈自定义
 */
class WMCustomerConfig : MediationCustomInitLoader() {
    private val TAG = javaClass.simpleName

    override fun initializeADN(
        context: Context,
        config: MediationCustomInitConfig,
        extras: MutableMap<String, Any>?
    ) {
        Log.d(TAG, "initializeADN")
    }

    /**
     * Read from the SDK at call time, so it follows whichever SDK is bundled.
     */
    override fun getNetworkSdkVersion(): String {
        return WMAdSdk.getSdkVersion()
    }

}

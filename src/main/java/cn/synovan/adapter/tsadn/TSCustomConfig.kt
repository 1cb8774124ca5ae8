/*
 * Registers the custom ad network with the mediation SDK: no setup is done, so initialization
 * reports success at once, and the network SDK version is the fixed string "1.0".
 */
package cn.synovan.adapter.tsadn

import android.content.Context

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig

/**
 * 渠道初始化
 */
class TSCustomConfig : MediationCustomInitLoader() {
    override fun initializeADN(
        p0: Context?,
        p1: MediationCustomInitConfig?,
        p2: MutableMap<String, Any>?
    ) {
        callInitSuccess()
    }

    override fun getNetworkSdkVersion(): String {
        return "1.0"
    }

}

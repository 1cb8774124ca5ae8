/*
 * Initializes the SDK for mediation with the configured app id and the application instance, and
 * acts as its own init listener.
 */
package cn.synovan.adapter.youtui

import android.content.Context

import cn.garsano.android.weather.common.util.Log
import cn.garsano.android.weather.module.app.MainApp

import com.alliance.ssp.ad.api.SAAllianceAdInitParams
import com.alliance.ssp.ad.api.SAAllianceAdSdk
import com.alliance.ssp.ad.api.YTAdInitSdkListener
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig

class YTInitLoader : MediationCustomInitLoader(), YTAdInitSdkListener {
    override fun initializeADN(
        p0: Context?,
        p1: MediationCustomInitConfig,
        p2: MutableMap<String, Any>?
    ) {
        val builder = SAAllianceAdInitParams.Builder()
        SAAllianceAdSdk.init(
            p1.appId,
            MainApp.instance,
            builder.build(),
            this
        )
    }

    /**
     * The init result is only logged; success or failure is not reported onward.
     */
    override fun initResult(p0: Boolean, p1: String?) {
        Log.i("YTInitLoader initResult => $p1")
    }

    /**
     * Reports the SDK's own version string to mediation.
     */
    override fun getNetworkSdkVersion(): String {
        return SAAllianceAdSdk.getYouTuiADNSDKVersion()
    }
}

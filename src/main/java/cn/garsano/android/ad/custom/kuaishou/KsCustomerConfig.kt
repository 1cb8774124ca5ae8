/*
 * Starts the Kuaishou SDK when the mediation layer initializes this network. It builds an
 * SdkConfig from the mediation app id, a fixed app name, privacy controls read from MmkvUtil and
 * MainApp, and a start callback. It then calls init followed by start. Mediation is told of
 * success only from the start callback, and a start failure is only logged.
 */
package cn.garsano.android.ad.custom.kuaishou

import android.content.Context

import cn.garsano.android.weather.common.util.Log
import cn.garsano.android.weather.common.util.MmkvUtil
import cn.garsano.android.weather.module.app.MainApp

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsCustomController
import com.kwad.sdk.api.KsInitCallback
import com.kwad.sdk.api.SdkConfig

class KsCustomerConfig : MediationCustomInitLoader() {

    override fun initializeADN(
        context: Context,
        adnInitConfig: MediationCustomInitConfig,
        extraObject: MutableMap<String, Any>?,
    ) {
        val config: SdkConfig = SdkConfig.Builder()
            .appId(adnInitConfig.appId)
            .appName("weather_ry")
            .customController(object : KsCustomController() {
                // Location access follows the stored location-permission flag, read afresh on each
                // call.
                override fun canReadLocation(): Boolean {
                    Log.d("KsCustomer", "canReadLocation = ${MmkvUtil.hasLocationPms()}")
                    return MmkvUtil.hasLocationPms()
                }


                // Always returns false; the privacy flag is only logged.
                override fun canUseOaid(): Boolean {
                    Log.d("KsCustomer", "canuseoaid = ${MmkvUtil.isPrivacyChecked()}")
                    return false
                }

                override fun getOaid(): String {
                    Log.d("KsCustomer", "getOaid = ${MainApp.instance.oaId}")
                    // The app's OAID is passed on only when the privacy check flag is set;
                    // otherwise the controller's default result is returned.
                    return if (MmkvUtil.isPrivacyChecked()) {
                        MainApp.instance.oaId
                    } else {
                        super.getOaid()
                    }
                }
            })
            .setStartCallback(object : KsInitCallback {
                override fun onSuccess() {
                    callInitSuccess()
                    Log.d("KsCustomer", "KsAdSDK start onSuccess")

                }

                override fun onFail(p0: Int, p1: String?) {
                    Log.d("KsCustomer", "KsAdSDK start onFail code=$p0 msg=$p1")
                }

            })
            .build()
        // init receives the built config before start is called, and the outcome of start arrives
        // through the start callback above.
        KsAdSDK.init(context, config)
        KsAdSDK.start()
    }

    override fun getNetworkSdkVersion(): String {
        return KsAdSDK.getSDKVersion()
    }
}

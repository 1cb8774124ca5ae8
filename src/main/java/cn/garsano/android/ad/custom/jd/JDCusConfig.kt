/*
 * Connects an external ad SDK to the mediation layer's custom init hook, so the mediation layer
 * can read the network SDK version, which comes straight from JADYunSdk. createController builds a
 * JADPrivateController whose answers come from app-level state. The phone-state check is delegated
 * to MmkvUtil, and getOaid reads the MainApp singleton.
 */
package cn.garsano.android.ad.custom.jd

import android.content.Context
import cn.garsano.android.weather.common.util.MmkvUtil
import cn.garsano.android.weather.module.app.MainApp
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig
import com.jd.ad.sdk.bl.initsdk.JADPrivateController
import com.jd.ad.sdk.bl.initsdk.JADYunSdk

class JDCusConfig : MediationCustomInitLoader() {

    override fun getNetworkSdkVersion(): String {
        return JADYunSdk.getSDKVersion()
    }

    override fun initializeADN(context: Context, config: MediationCustomInitConfig?, localExtra: MutableMap<String, Any>?) {
    }

    private fun createController(): JADPrivateController {
        return object : JADPrivateController() {
            override fun isCanUsePhoneState(): Boolean {
                return MmkvUtil.hasPhoneStatePms()
            }

            override fun getOaid(): String? {
                return MainApp.getInstance().oaId
            }
        }
    }
}

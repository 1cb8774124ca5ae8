/*
 * Bridges the Tianmu ad SDK into the mediation framework as a custom ad network. initializeADN
 * takes the app id from the mediation config. It then builds the Tianmu init config on a
 * background task from the stored privacy and permission flags and starts SDK init. The mediation
 * layer hears of success only through callInitSuccess, once Tianmu reports onInitFinished, and
 * personalized ads are switched on right after the init call without waiting for that result.
 */
package cn.synovan.adapter.tianmu

import android.content.Context
import cn.garsano.android.weather.common.thread.GlobalTask
import cn.garsano.android.weather.common.util.DeviceInfoUtil
import cn.garsano.android.weather.common.util.Log
import cn.garsano.android.weather.common.util.MmkvUtil
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig
import com.tianmu.TianmuSDK
import com.tianmu.ad.error.TianmuError
import com.tianmu.config.TianmuCustomController
import com.tianmu.config.TianmuInitConfig
import com.tianmu.listener.TianmuInitListener

//天目初始化
class TMCustomConfig : MediationCustomInitLoader() {
    private val TAG = "TMCustomerConfig"

    override fun initializeADN(
        context: Context,
        config: MediationCustomInitConfig,
        p2: Map<String, Any>?
    ) {
        // The app id is read here, on the caller's thread, and only this string is captured by the
        // background task.
        val appId = config.appId
        Log.d(TAG,"initializeADN appId=$appId")
        GlobalTask.background {
            // Consent and permission flags are read from storage at the moment init runs, so later
            // changes are not passed to the SDK by this call.
            TianmuSDK.getInstance().init(
                context, TianmuInitConfig.Builder()
                    .agreePrivacyStrategy(MmkvUtil.isPrivacyChecked())
                    .isCanUseLocation(MmkvUtil.hasLocationPms())
                    .isCanUsePhoneState(MmkvUtil.hasPhoneStatePms())
                    .appId(appId)
                    .setMultiprocess(true)
                    .setTianmuCustomController(object : TianmuCustomController() {
                        // Supplies the device IMEI to Tianmu when asked, passing through whatever
                        // DeviceInfoUtil returns, including null.
                        override fun getDevImei(): String? {
                            val imei = DeviceInfoUtil.getIMEI()
                            Log.d(TAG,"getImei ==>" + imei)
                            return imei
                        }
                    }).build(), object : TianmuInitListener {
                    override fun onInitFinished() {
                        callInitSuccess()
                        Log.d(TAG,"onInitFinished")
                    }

                    // A failure is only logged, and callInitSuccess is not invoked on this path.
                    override fun onInitFailed(tMError: TianmuError?) {
                        Log.d(TAG,"onInitFailed msg=" + tMError?.error)
                    }
                }
            )
            //是否打开个性化广告
            TianmuSDK.setPersonalizedAds(true)
        }
    }

    /**
     * Reports the version string of the Tianmu SDK singleton to the mediation layer.
     */
    override fun getNetworkSdkVersion(): String {
        return TianmuSDK.getInstance().sdkVersion
    }

}

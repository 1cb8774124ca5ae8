/*
 * Plugs the GDT ad SDK into the mediation framework as a custom ad network. Initialization runs on
 * a background task: it sets up the SDK with the app id from the mediation config, starts it, and
 * reports success back through callInitSuccess. The class also reports the integrated GDT SDK
 * version.
 */
package cn.garsano.android.ad.custom.gdt;

import android.content.Context;

import cn.garsano.android.weather.common.thread.GlobalTask;
import cn.garsano.android.weather.common.util.Log;
import cn.garsano.android.weather.common.util.MmkvUtil;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qq.e.comm.managers.status.SDKStatus;

import java.util.Map;

/** 穿山甲广点通SDK加载器 */
public class GdtCustomerConfig extends MediationCustomInitLoader {
    private static final String TAG = "GdtCustomerConfig";

    @Override
    public void initializeADN(final Context context, final MediationCustomInitConfig gmCustomConfig, Map<String, Object> localExtra) {
        // Work moves off the calling thread, so initializeADN returns before the SDK has started.
        GlobalTask.background(() -> {
            // Runs before start so the SDK is set up with the app id first.
            GDTAdSdk.initWithoutStart(context, gmCustomConfig.getAppId());

            GDTAdSdk.start(new GDTAdSdk.OnStartListener() {

                @Override
                public void onStartSuccess() {
                    Log.d(TAG, "YLH initializeADN call success===== appid=" + gmCustomConfig.getAppId());
                    // Only the success callback notifies the mediation layer; onStartFailed just
                    // logs the message.
                    callInitSuccess();
                }

                @Override
                public void onStartFailed(Exception e) {
                    Log.d(TAG, "YLH initializeADN call failed===== msg=" + e.getMessage());
                }
            });
            // 1 turns personalized ads off in the GDT SDK
            GlobalSetting.setPersonalizedState(!MmkvUtil.getPersonalRecommendationStatus() ? 1 : 0);
        });
    }

    @Override
    public String getNetworkSdkVersion() {
        // The version comes from the GDT SDK's own status class.
        return SDKStatus.getIntegrationSDKVersion();
    }
}

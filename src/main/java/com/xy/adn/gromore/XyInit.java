/*
 * Initializes the Xy SDK when the mediation SDK sets up this custom network. The outcome arrives
 * through the SDK.InitListener callbacks this class implements, and success is passed back through
 * callInitSuccess.
 */
package com.xy.adn.gromore;

import android.content.Context;

import cn.garsano.android.weather.common.util.Log;
import cn.garsano.android.weather.common.util.MmkvUtil;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.xy.sdk.SDK;

import java.util.Map;

public class XyInit extends MediationCustomInitLoader implements SDK.InitListener {

    /**
     * 对接穿山甲时的初始化接口
     * @param context 上下文
     * @param customInitConfig 自定义 ADN 的初始化配置
     * @param extras 一些额外的信息
     */
    @Override
    public void initializeADN(Context context, MediationCustomInitConfig customInitConfig,
                              Map<String, Object> extras) {
        Log.i("XyInit", "initializeADN");

        // Skipped once isInit() is true, so repeated initializeADN calls do not start another
        // SDK.init. IMEI collection is always off, and geo collection follows
        // MmkvUtil.hasLocationPms().
        if (!isInit()) {
            SDK.Configuration configuration = new SDK.Configuration(customInitConfig.getAppId(), customInitConfig.getAppKey())
                    .setAcquireIMEI(false)
                    .setAcquireGeoInfo(MmkvUtil.hasLocationPms());

            SDK.init(context, configuration, this);
        }
    }

    @Override
    public void onInitSuccess() {
        callInitSuccess();
    }

    @Override
    public void onInitFailed(Exception e) {
        Log.e(e.getMessage());
    }

    @Override
    public String getNetworkSdkVersion() {
        return SDK.getVersion();
    }
}

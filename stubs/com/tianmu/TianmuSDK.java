// Stand-in for the Tianmu ad SDK entry point: init succeeds through its listener.
package com.tianmu;

import android.content.Context;

import com.tianmu.config.TianmuInitConfig;
import com.tianmu.listener.TianmuInitListener;

public class TianmuSDK {
    private static final TianmuSDK INSTANCE = new TianmuSDK();

    public static TianmuSDK getInstance() {
        return INSTANCE;
    }

    public static void setPersonalizedAds(boolean personalized) {
    }

    public void init(Context context, TianmuInitConfig config, TianmuInitListener listener) {
        listener.onInitFinished();
    }

    public String getSdkVersion() {
        return "stand-in";
    }
}

// Stand-in for the ByteDance AppLog (Rangers) analytics SDK, for build and tests; it makes no network calls.
package com.bytedance.applog;

public class InitConfig {
    public InitConfig(String appId, String channel) {
    }

    public InitConfig enableDeferredALink() {
        return this;
    }

    public InitConfig setUriConfig(int config) {
        return this;
    }

    public InitConfig setAutoStart(boolean autoStart) {
        return this;
    }

    public InitConfig setLogEnable(boolean enable) {
        return this;
    }

    public void setAndroidIdEnabled(boolean enabled) {
    }
}

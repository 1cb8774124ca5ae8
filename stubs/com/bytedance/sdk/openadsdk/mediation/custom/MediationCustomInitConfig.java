// Stand-in for the ByteDance/Pangle mediation SDK, for build and tests; it makes no network calls.
package com.bytedance.sdk.openadsdk.mediation.custom;

/** The network's app settings the mediation layer hands a custom adapter's initializeADN(). */
public class MediationCustomInitConfig {
    private final String appId;
    private final String appKey;

    public MediationCustomInitConfig(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }
}

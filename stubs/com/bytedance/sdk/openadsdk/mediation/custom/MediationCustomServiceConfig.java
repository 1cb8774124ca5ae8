// Stand-in for the ByteDance/Pangle mediation SDK, for build and tests; it makes no network calls.
package com.bytedance.sdk.openadsdk.mediation.custom;

/** The slot settings the mediation layer hands a custom adapter's load(). */
public class MediationCustomServiceConfig {
    private final String adnNetworkSlotId;
    private final String customAdapterJson;

    public MediationCustomServiceConfig(String adnNetworkSlotId, String customAdapterJson) {
        this.adnNetworkSlotId = adnNetworkSlotId;
        this.customAdapterJson = customAdapterJson;
    }

    public String getADNNetworkSlotId() {
        return adnNetworkSlotId;
    }

    public String getCustomAdapterJson() {
        return customAdapterJson;
    }
}

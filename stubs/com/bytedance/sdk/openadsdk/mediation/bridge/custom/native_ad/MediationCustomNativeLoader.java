// Stand-in for the ByteDance/Pangle mediation SDK, for build and tests; it makes no network calls.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomLoader;

import java.util.ArrayList;
import java.util.List;

public abstract class MediationCustomNativeLoader extends MediationCustomLoader {
    private final List<MediationCustomNativeAd> ads = new ArrayList<>();

    public boolean isNativeAd() {
        return false;
    }

    public boolean isExpressRender() {
        return true;
    }

    public final void callLoadSuccess(List<? extends MediationCustomNativeAd> loaded) {
        synchronized (ads) {
            if (loaded != null) ads.addAll(loaded);
        }
        report("callLoadSuccess(" + (loaded == null ? 0 : loaded.size()) + " ads)");
    }

    /** The ads the adapter handed over with callLoadSuccess. */
    public final List<MediationCustomNativeAd> getAds() {
        synchronized (ads) {
            return new ArrayList<>(ads);
        }
    }
}

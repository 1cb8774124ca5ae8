// Stand-in for the ByteDance/Pangle mediation SDK, for build and tests; it makes no network calls.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

/** Shared part of the custom loaders: the load request and the load result the adapter reports. */
public abstract class MediationCustomLoader extends MediationCustomBase {
    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config);

    public final void callLoadSuccess() {
        report("callLoadSuccess()");
    }

    public final void callLoadSuccess(double price) {
        report("callLoadSuccess(" + price + ")");
    }

    public final void callLoadSuccess(int price) {
        callLoadSuccess((double) price);
    }

    public final void callLoadFail(int code, String message) {
        report("callLoadFail(" + code + ", " + message + ")");
    }
}

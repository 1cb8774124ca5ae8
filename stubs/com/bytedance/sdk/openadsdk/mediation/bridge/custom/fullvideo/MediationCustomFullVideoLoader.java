// Stand-in for the ByteDance/Pangle mediation SDK, for build and tests; it makes no network calls.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomLoader;

/**
 * Each call method here only appends its name to getReports(), while the real SDK class passes the
 * event on to the mediation layer.
 */
public abstract class MediationCustomFullVideoLoader extends MediationCustomLoader {
    public abstract void showAd(Activity activity);

    public final void callFullVideoAdShow() {
        report("callFullVideoAdShow()");
    }

    public final void callFullVideoAdClick() {
        report("callFullVideoAdClick()");
    }

    public final void callFullVideoAdClosed() {
        report("callFullVideoAdClosed()");
    }

    public final void callFullVideoComplete() {
        report("callFullVideoComplete()");
    }

    public final void callFullVideoSkippedVideo() {
        report("callFullVideoSkippedVideo()");
    }

    public final void callFullVideoError() {
        report("callFullVideoError()");
    }
}

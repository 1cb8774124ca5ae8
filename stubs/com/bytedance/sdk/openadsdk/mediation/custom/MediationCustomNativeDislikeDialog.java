// Stand-in for the ByteDance/Pangle mediation SDK, for build and tests; it makes no network calls.
package com.bytedance.sdk.openadsdk.mediation.custom;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdDislike;

import java.util.Map;

public interface MediationCustomNativeDislikeDialog {
    void dislikeClick(String reason, Map<String, Object> extra);

    MediationAdDislike getDislikeDialog(Activity activity, Map<String, Object> extra);
}

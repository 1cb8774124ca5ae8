// Stand-in for the ByteDance/Pangle mediation SDK, for build and tests; it makes no network calls.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Shared part of the custom-adapter bases: every call an adapter makes is kept, in order, in getReports(). */
public abstract class MediationCustomBase {
    private final List<String> reports = Collections.synchronizedList(new ArrayList<>());

    protected final void report(String call) {
        reports.add(call);
    }

    /** What the adapter reported, e.g. "callLoadFail(40000, no ad)", oldest first. */
    public final List<String> getReports() {
        synchronized (reports) {
            return new ArrayList<>(reports);
        }
    }

    public int getBiddingType() {
        return 0;
    }

    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
        report("receiveBidResult(" + win + ", " + winnerPrice + ", " + loseReason + ")");
    }

    public void onDestroy() {
    }
}

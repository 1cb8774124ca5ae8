// Stand-in for the JD ad SDK's native ad: loadAd answers "no fill" through onLoadFailure.
package com.jd.ad.sdk.nativead;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.jd.ad.sdk.bl.initsdk.JADYunSdk;
import com.jd.ad.sdk.dl.addata.JADMaterialData;
import com.jd.ad.sdk.dl.model.JADExtra;
import com.jd.ad.sdk.dl.model.JADSlot;

import java.util.Collections;
import java.util.List;

public class JADNative {
    private final JADSlot slot;

    public JADNative(JADSlot slot) {
        this.slot = slot;
    }

    public void loadAd(JADNativeLoadListener listener) {
        listener.onLoadFailure(JADYunSdk.NO_FILL, "no fill for " + slot.getSlotID());
    }

    public JADExtra getJadExtra() {
        return null;
    }

    public List<JADMaterialData> getDataList() {
        return Collections.emptyList();
    }

    /**
     * This stub does nothing, unlike the JD SDK, which binds these views to report exposure and
     * clicks.
     */
    public void registerNativeView(Activity activity, ViewGroup adView, List<View> clickViews, List<View> closeViews,
            JADNativeInteractionListener listener) {
    }

    public void destroy() {
    }
}

// Stand-in for the JD ad SDK's splash ad: loadAd answers "no fill" through onLoadFailure.
package com.jd.ad.sdk.splash;

import android.content.Context;

import com.jd.ad.sdk.bl.initsdk.JADYunSdk;
import com.jd.ad.sdk.dl.model.JADExtra;
import com.jd.ad.sdk.dl.model.JADSlot;

public class JADSplash {
    private final JADSlot slot;

    public JADSplash(Context context, JADSlot slot) {
        this.slot = slot;
    }

    public void loadAd(JADSplashListener listener) {
        listener.onLoadFailure(JADYunSdk.NO_FILL, "no fill for " + slot.getSlotID());
    }

    public JADExtra getJadExtra() {
        return null;
    }

    public void destroy() {
    }
}

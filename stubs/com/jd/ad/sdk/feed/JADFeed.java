// Stand-in for the JD ad SDK's feed ad: loadAd answers "no fill" through onLoadFailure.
package com.jd.ad.sdk.feed;

import android.content.Context;

import com.jd.ad.sdk.bl.initsdk.JADYunSdk;
import com.jd.ad.sdk.dl.model.JADExtra;
import com.jd.ad.sdk.dl.model.JADSlot;

public class JADFeed {
    private final JADSlot slot;

    public JADFeed(Context context, JADSlot slot) {
        this.slot = slot;
    }

    public void loadAd(JADFeedListener listener) {
        listener.onLoadFailure(JADYunSdk.NO_FILL, "no fill for " + slot.getSlotID());
    }

    public JADExtra getExtra() {
        return null;
    }
}

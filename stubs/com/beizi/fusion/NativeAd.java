// Stand-in for Beizi's native (express) ad: loadAd answers "no fill" through onAdFailed.
package com.beizi.fusion;

import android.content.Context;

public class NativeAd {
    private final NativeAdListener listener;

    public NativeAd(Context context, String adId, NativeAdListener listener, long timeout, int adCount) {
        this.listener = listener;
    }

    public void loadAd(float widthDp, float heightDp) {
        listener.onAdFailed(BeiZis.NO_FILL);
    }
}

// Stand-in for the Tianmu SDK's interstitial ad: loadAd answers "no fill" through onAdFailed.
package com.tianmu.ad;

import android.content.Context;

import com.tianmu.ad.error.TianmuError;
import com.tianmu.ad.listener.InterstitialAdListener;

public class InterstitialAd {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setMute(boolean mute) {
    }

    public void setListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Reports no fill at once, while the real SDK requests an ad.
     */
    public void loadAd(String posId) {
        if (listener != null) listener.onAdFailed(new TianmuError(TianmuError.NO_FILL, "no fill for " + posId));
    }

    public void release() {
        listener = null;
    }
}

// Stand-in for the Tianmu SDK's splash ad: loadAd answers "no fill" through onAdFailed.
package com.tianmu.ad;

import android.content.Context;

import com.tianmu.ad.error.TianmuError;
import com.tianmu.ad.listener.SplashAdListener;

public class SplashAd {
    private SplashAdListener listener;

    public SplashAd(Context context) {
    }

    public void setImmersive(boolean immersive) {
    }

    public void setMute(boolean mute) {
    }

    public void setListener(SplashAdListener listener) {
        this.listener = listener;
    }

    /**
     * Reports no fill at once, while the real SDK requests a splash ad.
     */
    public void loadAd(String posId) {
        if (listener != null) listener.onAdFailed(new TianmuError(TianmuError.NO_FILL, "no fill for " + posId));
    }

    public void release() {
        listener = null;
    }
}

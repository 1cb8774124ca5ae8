// Stand-in for Beizi's interstitial ad: loadAd answers "no fill" through onAdFailed.
package com.beizi.fusion;

import android.app.Activity;
import android.content.Context;

public class InterstitialAd {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String adId, InterstitialAdListener listener, long timeout, int modelType) {
        this.listener = listener;
    }

    public void setAdVersion(int version) {
    }

    /**
     * Fails at once with no fill; Beizi's SDK requests an ad.
     */
    public void loadAd() {
        if (listener != null) listener.onAdFailed(BeiZis.NO_FILL);
    }

    public void showAd(Activity activity) {
    }

    public int getECPM() {
        return 0;
    }

    public void destroy() {
        listener = null;
    }
}

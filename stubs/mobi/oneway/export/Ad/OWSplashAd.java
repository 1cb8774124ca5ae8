// Stand-in for OneWay's splash ad: loadSplashAd answers "no fill" through onAdError.
package mobi.oneway.export.Ad;

import android.app.Activity;
import android.view.ViewGroup;

import mobi.oneway.export.AdListener.OWSplashAdListener;
import mobi.oneway.export.enums.OnewaySdkError;

public class OWSplashAd {
    private final String placementId;
    private OWSplashAdListener listener;

    public OWSplashAd(Activity activity, String placementId, OWSplashAdListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void loadSplashAd() {
        if (listener != null) listener.onAdError(OnewaySdkError.NO_FILL, "no fill for " + placementId);
    }

    /**
     * Adds nothing to the container, where the SDK shows the loaded splash ad in it.
     */
    public void showSplashAd(ViewGroup container) {
    }

    public int getEcpm() {
        return 0;
    }

    public void destory() {
        listener = null;
    }
}

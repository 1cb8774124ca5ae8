// Stand-in for OneWay's interstitial image ad: loadAd answers "no fill" through onSdkError.
package mobi.oneway.export.Ad;

import android.app.Activity;

import mobi.oneway.export.AdListener.OWInterstitialImageAdListener;
import mobi.oneway.export.enums.OnewaySdkError;

public class OWInterstitialImageAd {
    private final String placementId;
    private OWInterstitialImageAdListener listener;

    public OWInterstitialImageAd(Activity activity, String placementId, OWInterstitialImageAdListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) listener.onSdkError(OnewaySdkError.NO_FILL, "no fill for " + placementId);
    }

    public boolean isReady() {
        return false;
    }

    /**
     * Does nothing, where the SDK shows a loaded ad; isReady here always answers false.
     */
    public void show(Activity activity) {
    }

    public int getEcpm() {
        return 0;
    }

    public void destory() {
        listener = null;
    }
}

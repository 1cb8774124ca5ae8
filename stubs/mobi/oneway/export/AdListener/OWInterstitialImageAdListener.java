// Stand-in for OneWay's interstitial image ad listener.
package mobi.oneway.export.AdListener;

import mobi.oneway.export.enums.OnewayAdCloseType;
import mobi.oneway.export.enums.OnewaySdkError;

public interface OWInterstitialImageAdListener {
    void onAdReady();
    void onAdShow(String tag);
    void onAdClick(String tag);
    void onAdClose(String tag, OnewayAdCloseType type);
    void onAdFinish(String tag, OnewayAdCloseType type, String msg);
    void onSdkError(OnewaySdkError error, String msg);
}

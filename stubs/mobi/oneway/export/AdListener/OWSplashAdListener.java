// Stand-in for OneWay's splash ad listener.
package mobi.oneway.export.AdListener;

import mobi.oneway.export.enums.OnewaySdkError;

public interface OWSplashAdListener {
    void onAdReady();
    void onAdShow();
    void onAdClick();
    void onAdFinish();
    void onAdError(OnewaySdkError error, String msg);
}

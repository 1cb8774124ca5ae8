// Stand-in for the alliance SSP SDK's ad loader: every load answers "no fill" through the listener's onError.
package com.alliance.ssp.ad.api;

import android.app.Activity;
import android.view.ViewGroup;

import com.alliance.ssp.ad.api.expressfeed.SAExpressFeedAdLoadListener;
import com.alliance.ssp.ad.api.interstitial.SAInterstitialAdLoadListener;
import com.alliance.ssp.ad.api.nativead.SANativeFeedAdLoadListener;
import com.alliance.ssp.ad.api.splash.SASplashAdLoadListener;
import com.alliance.ssp.ad.event.AdnTypeEnum;
import com.alliance.ssp.ad.event.CurrencyEnum;
import com.alliance.ssp.ad.event.LoseReasonEnum;

import java.util.Map;

public class SAAllianceAd {
    private static String noFill(SAAllianceAdParams params) {
        return "no fill for " + params.getPosId();
    }

    /**
     * The listener hears onError synchronously, inside this call, for every request, whereas the
     * real SDK reports through it after loading an ad.
     */
    public void loadSASplashAd(SAAllianceAdParams params, ViewGroup container, int timeoutMillis, SASplashAdLoadListener listener) {
        listener.onError(SAAllianceAdSdk.NO_FILL, noFill(params));
    }

    public void loadSAInterstitialAd(SAAllianceAdParams params, SAInterstitialAdLoadListener listener) {
        listener.onError(SAAllianceAdSdk.NO_FILL, noFill(params));
    }

    public void loadSANativeFeedAd(SAAllianceAdParams params, SANativeFeedAdLoadListener listener) {
        listener.onError(SAAllianceAdSdk.NO_FILL, noFill(params));
    }

    public void loadSAExpressFeedAd(SAAllianceAdParams params, ViewGroup container, SAExpressFeedAdLoadListener listener) {
        listener.onError(SAAllianceAdSdk.NO_FILL, noFill(params));
    }

    /**
     * Empty here, so nothing is shown.
     */
    public void showSplash(ViewGroup container) {
    }

    public void showInterstitial(Activity activity) {
    }

    public void notifyBiddingWin(float price, CurrencyEnum currency, AdnTypeEnum adn, Map<String, Object> extras) {
    }

    public void notifyBiddingLose(float price, CurrencyEnum currency, AdnTypeEnum adn, LoseReasonEnum reason,
            Map<String, Object> extras) {
    }
}

// Stands in for a missing part of the xy ad SDK: the interstitial ad (its load answers "no fill").
package com.xy.sdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class InterstitialAd extends AdViewBase {

    public InterstitialAd(String adId) {
        super(SDK.getContext(), adId);
    }

    public void show(Activity activity) {
        View view = getView();
        if (view != null) {
            ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view);
        }
    }
}

// Stands in for a missing part of the xy ad SDK: the splash ad (its load answers "no fill").
package com.xy.sdk;

import android.view.View;
import android.view.ViewGroup;

public class SplashAd extends AdViewBase {

    public SplashAd(String adId) {
        super(SDK.getContext(), adId);
    }

    public void show(ViewGroup container) {
        View view = getView();
        if (view != null) {
            container.addView(view);
        }
    }
}

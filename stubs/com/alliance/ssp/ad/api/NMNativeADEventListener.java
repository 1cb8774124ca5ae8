// Stand-in for the alliance SSP SDK's native ad event listener.
package com.alliance.ssp.ad.api;

public interface NMNativeADEventListener {
    void onAdExposed();
    void onAdClicked();
}

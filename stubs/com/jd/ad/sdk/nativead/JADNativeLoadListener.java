// Stand-in for the JD ad SDK's native ad load listener.
package com.jd.ad.sdk.nativead;

public interface JADNativeLoadListener {
    void onLoadSuccess();
    void onLoadFailure(int code, String msg);
}

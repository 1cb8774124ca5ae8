// Stand-in for the alliance SSP SDK's init listener.
package com.alliance.ssp.ad.api;

public interface YTAdInitSdkListener {
    void initResult(boolean success, String msg);
}

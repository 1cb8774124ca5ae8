// Stand-in for the alliance SSP SDK's self-rendered feed load listener.
package com.alliance.ssp.ad.api.nativead;

import com.alliance.ssp.ad.api.SAAllianceNativeFeedAdData;

public interface SANativeFeedAdLoadListener {
    void onError(int code, String msg);
    void onResourceLoad();
    void onNativeFeedAdLoad(SAAllianceNativeFeedAdData data);
}

// Stand-in for the alliance SSP SDK's express feed load listener.
package com.alliance.ssp.ad.api.expressfeed;

import java.util.List;

public interface SAExpressFeedAdLoadListener {
    void onError(int code, String msg);
    void onResourceLoad();
    void onExpressFeedAdLoad(List<SAExpressFeedAd> ads);
}

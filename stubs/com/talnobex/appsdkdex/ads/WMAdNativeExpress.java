// Stand-in for the talnobex (WM) template feed ad: creating it requests the ad, which answers "no fill" through onNoAd.
package com.talnobex.appsdkdex.ads;

import android.content.Context;

import com.talnobex.common.Ilistener.XAdNativeExpressListener;

import java.util.Map;

public class WMAdNativeExpress {
    public WMAdNativeExpress(Context context, String adId, XAdNativeExpressListener listener) {
        listener.onNoAd("no fill for " + adId);
    }

    public int getEcpm() {
        return 0;
    }

    public void sendWinNotificationWithInfo(Map<String, Object> info) {
    }

    public void destroy() {
    }
}

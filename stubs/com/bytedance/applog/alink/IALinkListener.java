// Stand-in for the ByteDance AppLog (Rangers) analytics SDK, for build and tests; it makes no network calls.
package com.bytedance.applog.alink;

import java.util.Map;

public interface IALinkListener {
    void onALinkData(Map<String, String> routingInfo, Exception exception);

    void onAttributionData(Map<String, String> routingInfo, Exception exception);
}

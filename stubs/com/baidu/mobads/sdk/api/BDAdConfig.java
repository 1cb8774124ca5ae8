// Stand-in for Baidu Mobads' SDK configuration: init succeeds and does nothing.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class BDAdConfig {
    /** Error code of the stand-ins' "no fill" / "no data" answers in this package. */
    static final int NO_FILL = 204;

    public void init() {
    }

    public static class Builder {
        public Builder setAppsid(String appsid) { return this; }
        public Builder setWXAppid(String wxAppId) { return this; }
        public BDAdConfig build(Context context) { return new BDAdConfig(); }
    }
}

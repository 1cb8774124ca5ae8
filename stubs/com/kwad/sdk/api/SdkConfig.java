// Stand-in for the Kuaishou SDK's init configuration and its builder.
package com.kwad.sdk.api;

public class SdkConfig {
    final KsInitCallback initCallback;
    final KsInitCallback startCallback;

    private SdkConfig(Builder b) {
        initCallback = b.initCallback;
        startCallback = b.startCallback;
    }

    public static class Builder {
        private KsInitCallback initCallback;
        private KsInitCallback startCallback;

        /**
         * These options are ignored here, and only the two callbacks reach the config, unlike the
         * Kuaishou SDK.
         */
        public Builder appId(String appId) { return this; }
        public Builder appName(String appName) { return this; }
        public Builder customController(KsCustomController controller) { return this; }
        public Builder setInitCallback(KsInitCallback callback) { initCallback = callback; return this; }
        public Builder setStartCallback(KsInitCallback callback) { startCallback = callback; return this; }
        public SdkConfig build() { return new SdkConfig(this); }
    }
}

// Stand-in for the Tianmu SDK's init configuration and its builder.
package com.tianmu.config;

/**
 * Setters here drop their values, while the real builder keeps them.
 */
public class TianmuInitConfig {
    public static class Builder {
        public Builder appId(String appId) { return this; }
        public Builder agreePrivacyStrategy(boolean agree) { return this; }
        public Builder isCanUseLocation(boolean can) { return this; }
        public Builder isCanUsePhoneState(boolean can) { return this; }
        public Builder setMultiprocess(boolean multiprocess) { return this; }
        public Builder setTianmuCustomController(TianmuCustomController controller) { return this; }
        public TianmuInitConfig build() { return new TianmuInitConfig(); }
    }
}

// Stand-in for Baidu's news-content (CPU) feed request parameters and their builder.
package com.baidu.mobads.sdk.api;

public class CPUAdRequest {
    /**
     * Setters here drop their values; Baidu's builder keeps them.
     */
    public static class Builder {
        public Builder setLpFontSize(CpuLpFontSize size) { return this; }
        public Builder setSubChannelId(String subChannelId) { return this; }
        public Builder addExtra(String key, String value) { return this; }
        public Builder setCustomUserId(String userId) { return this; }
        public Builder setDownloadAppConfirmPolicy(int policy) { return this; }
        public CPUAdRequest build() { return new CPUAdRequest(); }
    }
}

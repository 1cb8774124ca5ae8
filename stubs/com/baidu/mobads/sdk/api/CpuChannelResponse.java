// Stand-in for one channel of Baidu's news-content (CPU) channel list (the stand-in loader hands out none).
package com.baidu.mobads.sdk.api;

public interface CpuChannelResponse {
    int getChannelId();
    String getChannelName();
}

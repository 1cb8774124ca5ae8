// Stand-in for one item of Baidu's news-content (CPU) feed (the stand-in manager never hands one out).
package com.baidu.mobads.sdk.api;

public interface IBasicCPUData {
}

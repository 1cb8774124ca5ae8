// Stand-in for one item of Baidu's news-content (CPU) feed (the stand-in manager never hands one out):
// the members the app's news list (BDNewsRecyclerAdapter) reads and calls.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface IBasicCPUData {
    String getType();
    String getTitle();
    String getAuthor();
    String getUpdateTime();
    List<String> getImageUrls();
    List<String> getSmallImageUrls();
    boolean isNeedDownloadApp();
    String getAppName();
    String getAppVersion();
    String getAppPublisher();
    int getDownloadStatus();
    void onImpression(View view);
    void handleClick(View view);
    void handleDislikeClick(View view, int position);
}

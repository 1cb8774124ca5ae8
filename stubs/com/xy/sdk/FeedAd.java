// Stands in for a missing part of the xy ad SDK: the template-rendered feed ad (its load answers
// "no fill").
package com.xy.sdk;

public class FeedAd extends AdViewBase {
    private final WebVideoController videoController = new WebVideoController();

    public FeedAd(String adId) {
        super(SDK.getContext(), adId);
    }

    public void setVideoListener(VideoListener listener) {
        videoController.setVideoListener(listener);
    }
}

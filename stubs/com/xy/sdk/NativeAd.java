// Stands in for a missing part of the xy ad SDK: the self-rendered native ad (its load answers
// "no fill", so getResponse() stays null).
package com.xy.sdk;

public class NativeAd extends NativeBaseAd {
    private final VideoControllerImpl videoController = new VideoControllerImpl();
    private volatile NativeResponse nativeResponse;

    public NativeAd(String adId) {
        super(SDK.getContext(), adId);
    }

    public void setVideoListener(VideoListener listener) {
        videoController.setVideoListener(listener);
    }

    public NativeResponse getResponse() {
        return nativeResponse;
    }

    @Override
    protected void loadContent() {
        nativeResponse = new NativeResponse(context, adId, response, listener, videoController);
    }
}

// Stands in for a missing part of the xy ad SDK: the video control API that VideoControllerImpl and
// WebVideoController implement.
package com.xy.sdk;

public interface VideoController {
    Metadata getMetadata();

    VideoListener getVideoListener();

    boolean hasVideo();

    boolean isEnded();

    boolean isPlaying();

    void mute(boolean isMuted);

    void pause();

    void play();

    void setVideoListener(VideoListener listener);

    interface Metadata {
        double getCurrentTime();

        double getDuration();

        int getStatus();

        int getType();

        double getVideoHeight();

        double getVideoWidth();

        double getVolume();

        boolean isAutoplay();

        boolean isMuted();
    }
}

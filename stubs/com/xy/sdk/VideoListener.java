// Stands in for a missing part of the xy ad SDK: the video event listener; every event is optional.
package com.xy.sdk;

public interface VideoListener {
    default void onVideoLoad(VideoController.Metadata metadata) {
    }

    default void onVideoStart() {
    }

    default void onVideoPlay() {
    }

    default void onVideoPause() {
    }

    default void onVideoBreak() {
    }

    default void onVideoEnd() {
    }

    default void onVideoError() {
    }

    default void onVideoVolumeChange(double volume, boolean isMuted) {
    }

    default void onVideoTimeUpdate(double currentTime, double duration) {
    }
}

/*
 * Drives a VideoPlayer for a native ad and relays player events to three places: the app's
 * VideoListener, a PlaybackListener that updates on-screen controls, and the ad response's video
 * trackers. attach has to run before play, pause, mute, isPlaying or isEnded, since it sets the
 * player, metadata and response those methods read. Once the player is attached, preparation
 * applies the stored mute state and starts playback. Play, pause, completion and errors update one
 * shared metadata object, whose fields are sent with the trackers.
 */
package com.xy.sdk;

class VideoControllerImpl implements VideoController {

    private final String tag = getClass().getSimpleName();
    private VideoListener listener;
    private VideoPlayer player;
    private VideoMetadata metadata;
    private NativeResponse nativeResponse;
    /**
     * Set on the first actual play, and used to fire onVideoStart and the begin trackers once,
     * with onVideoPlay on later resumes. attach does not reset it, so a reattached player does not
     * fire the start event again.
     */
    private volatile boolean started;
    private VideoControllerImpl.PlaybackListener playerListener;

    void attach(VideoPlayer videoPlayer, NativeResponse nativeResponse, VideoControllerImpl.PlaybackListener l) {
        // Metadata is rebuilt on each attach from the player's values at this moment.
        // NativeVideoView attaches before preparing, and these fields are not read from the player
        // again afterwards.
        metadata = new VideoMetadata(videoPlayer);
        player = videoPlayer;
        this.nativeResponse = nativeResponse;
        playerListener = l;
        // Completion notifies the app listener. Then, only when a PlaybackListener was given, it
        // sets type to 3 and fires the ended trackers.
        videoPlayer.setOnCompletionListener(mediaPlayer -> {
            if (listener != null) listener.onVideoEnd();
            if (playerListener != null) {
                metadata.type = 3;
                this.nativeResponse.getResponse().fireVideoTrackers("video_play_ended_trackers", metadata);
            }
        });
        // An error notifies the break and error callbacks, sets status to 2 and fires the break
        // trackers with the metadata.
        videoPlayer.setOnErrorListener((mediaPlayer, what, extra) -> {
            if (listener != null) {
                listener.onVideoBreak();
                listener.onVideoError();
            }
            metadata.status = 2;
            this.nativeResponse.getResponse().fireVideoTrackers("video_play_break_trackers", metadata);
            return false;
        });
        videoPlayer.setOnTimeUpdateListener((currentPosition, duration, formattedTime) -> {
            if (playerListener != null) {
                playerListener.onTimeUpdate(currentPosition, duration, formattedTime);
                if (listener != null) listener.onVideoTimeUpdate(currentPosition, duration);
            }
        });
        // Once prepared, the stored mute state, true by default, is applied before play, so a
        // video starts muted unless mute(false) was called earlier.
        videoPlayer.setOnPreparedListener(mediaPlayer -> {
            if (listener != null) listener.onVideoLoad(metadata);
            mute(metadata.muted);
            play();
        });
    }

    @Override
    public VideoListener getVideoListener() {
        return listener;
    }

    @Override
    public boolean hasVideo() {
        return nativeResponse != null && nativeResponse.hasVideo();
    }

    @Override
    public boolean isEnded() {
        return player.isEnded();
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public void mute(boolean isMuted) {
        // The state returned by the player, not the requested one, drives the icon, the metadata
        // and the volume, which is 0 when muted and 1 otherwise.
        isMuted = player.setMuted(isMuted);
        playerListener.mute(isMuted);
        metadata.muted = isMuted;
        metadata.volume = metadata.muted ? 0f : 1f;
        if (listener != null) listener.onVideoVolumeChange(metadata.volume, isMuted);
    }

    @Override
    public void pause() {
        // When not already playing, this only logs a line, so repeated pauses fire no events and
        // leave type unchanged.
        if (isPlaying()) {
            player.pause();
            if (playerListener != null) playerListener.onPlayStateChanged(false);
            if (listener != null) listener.onVideoPause();
            metadata.type = 2;
        } else {
            Logger.info(tag, "pause: already not playing");
        }
    }

    @Override
    public void play() {
        // status is reset to 0 on each actual start. A call while already playing only logs a
        // line.
        if (!isPlaying()) {
            metadata.status = 0;
            player.start();
            if (playerListener != null) playerListener.onPlayStateChanged(true);
            if (started) {
                if (listener != null) listener.onVideoPlay();
            } else {
                started = true;
                if (listener != null) listener.onVideoStart();
                nativeResponse.getResponse().reportTrackers("video_play_begin_trackers");
            }
        } else Logger.info(tag, "play: already playing");
    }

    @Override
    public void setVideoListener(VideoListener l) {
        listener = l;
    }

    @Override
    public VideoMetadata getMetadata() {
        return metadata;
    }

    /**
     * The outer controller writes these fields directly. Defaults are muted true, type 1, status 1
     * and volume 0.
     */
    private static class VideoMetadata implements VideoController.Metadata {

        private boolean muted = true, autoplay;
        private int type = 1, status = 1;
        private double currentTime, duration, videoWidth, videoHeight;
        private float volume;

        VideoMetadata(VideoPlayer videoPlayer) {
            volume = 0f;
            currentTime = videoPlayer.getCurrentPosition();
            duration = videoPlayer.getDuration();
            videoWidth = videoPlayer.getVideoWidth();
            videoHeight = videoPlayer.getVideoHeight();
            autoplay = videoPlayer.isPlaying();
        }

        @Override
        public double getCurrentTime() {
            return currentTime;
        }

        @Override
        public double getDuration() {
            return duration;
        }

        @Override
        public int getStatus() {
            return status;
        }

        @Override
        public int getType() {
            return type;
        }

        @Override
        public double getVideoHeight() {
            return videoHeight;
        }

        @Override
        public double getVideoWidth() {
            return videoWidth;
        }

        @Override
        public double getVolume() {
            return volume;
        }

        @Override
        public boolean isAutoplay() {
            return autoplay;
        }

        @Override
        public boolean isMuted() {
            return muted;
        }
    }
    
    /**
     * Implemented by NativeVideoView to show the mute state, the play state and the countdown text
     * in its controls.
     */
    interface PlaybackListener {
        void mute(boolean muted);
        void onPlayStateChanged(boolean isPlaying);
        void onTimeUpdate(int currentPosition, int totalDuration, String formattedTime);
    }
}

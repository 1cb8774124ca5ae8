// Stands in for a missing part of the xy ad SDK: the MediaPlayer NativeVideoView plays ad video with,
// adding mute, an "ended" flag and a half-second time update (position, duration, time left).
package com.xy.sdk;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import java.util.Locale;

class VideoPlayer extends MediaPlayer {

    interface OnTimeUpdateListener {
        void onTimeUpdate(int currentPosition, int duration, String formattedTime);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile boolean ended;
    private volatile boolean muted;
    private volatile OnCompletionListener completionListener;
    private volatile OnTimeUpdateListener timeUpdateListener;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            OnTimeUpdateListener l = timeUpdateListener;
            if (l != null && isPlaying()) {
                int position = getCurrentPosition();
                int duration = getDuration();
                int left = Math.max(0, (duration - position) / 1000);
                l.onTimeUpdate(position, duration, String.format(Locale.ROOT, "%02d:%02d", left / 60, left % 60));
            }
            handler.postDelayed(this, 500L);
        }
    };

    VideoPlayer() {
        super.setOnCompletionListener(mp -> {
            ended = true;
            handler.removeCallbacks(ticker);
            OnCompletionListener l = completionListener;
            if (l != null) l.onCompletion(mp);
        });
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    void setOnTimeUpdateListener(OnTimeUpdateListener listener) {
        timeUpdateListener = listener;
    }

    boolean isEnded() {
        return ended;
    }

    boolean isMuted() {
        return muted;
    }

    /** Returns the mute state now in force (unchanged when the player refuses the volume). */
    boolean setMuted(boolean mute) {
        try {
            setVolume(mute ? 0f : 1f, mute ? 0f : 1f);
            muted = mute;
        } catch (IllegalStateException e) {
            Logger.warn("VideoPlayer.setMuted", e);
        }
        return muted;
    }

    @Override
    public void start() {
        super.start();
        ended = false;
        handler.removeCallbacks(ticker);
        handler.post(ticker);
    }

    @Override
    public void pause() {
        handler.removeCallbacks(ticker);
        super.pause();
    }

    @Override
    public void reset() {
        handler.removeCallbacks(ticker);
        ended = false;
        super.reset();
    }

    @Override
    public void release() {
        handler.removeCallbacks(ticker);
        super.release();
    }
}

/*
 * Hosts a TextureView with play/pause, mute and countdown controls, and ties a VideoPlayer's
 * lifetime to the texture surface. When the surface becomes available, a new VideoPlayer is
 * created and attached to the VideoControllerImpl, with a listener that updates the buttons and
 * the countdown. It is then prepared from the response's video URL, and the controller starts
 * playback once preparation finishes. setResponse and setController have to be called before the
 * surface appears. The player is released when the surface is destroyed or the view is detached,
 * and playback pauses when the view is hidden or too small on screen.
 */
package com.xy.sdk;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.xy.sdk.utils.ThreadUtils;

class NativeVideoView extends FrameLayout {

    private final String tag = getClass().getSimpleName();
    /**
     * Non-null only between surface availability and release. Every control path checks it, so
     * taps after a release do nothing.
     */
    private VideoPlayer mediaPlayer;
    private ImageButton playPauseButton;
    private ImageButton muteButton;
    private TextView countdownText;
    private NativeResponse response;
    private VideoControllerImpl controller;

    public NativeVideoView(Context context) {
        super(context);
        initViews(context);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases only the player; the Surface wrapper is released in the surface-destroyed
        // callback.
        releasePlayer();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        // Only pauses; resuming is left to the play button or the controller.
        if (!isVisibleEnough()) {
            pausePlayback();
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);

        if (!isVisibleEnough()) {
            pausePlayback();
        }
    }

    private void startPlayback() {
        if (controller != null && mediaPlayer != null) controller.play();
    }

    private void togglePlayback() {
        if (controller != null && mediaPlayer != null) {
            updatePlayback(!controller.isPlaying());
        }
    }

    void releasePlayer() {
        if(mediaPlayer != null){
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Requires the view to be shown and its visible on-screen rectangle to exceed 100 px in both
     * width and height. For example, a visible area of 120×80 returns false and pauses playback.
     */
    private boolean isVisibleEnough() {
        boolean isShown = isShown();
        if (!isShown) return false;

        Rect rect = new Rect();
        return getGlobalVisibleRect(rect)
            && rect.width() > 100
            && rect.height() > 100;
    }

    private void pausePlayback() {
        if (controller != null && mediaPlayer != null) controller.pause();
    }

    private void initViews(Context context) {
        // With attachToRoot set to true, the inflated controls are added directly under this
        // FrameLayout.
        LayoutInflater.from(context).inflate(R.layout.native_video_controller_layout, this, true);
        TextureView textureView = findViewById(R.id.textureView);
        textureView.setSurfaceTextureListener(new SurfaceListener());
        
        // 初始化播放控制按钮
        playPauseButton = findViewById(R.id.playPauseBtn);
        muteButton = findViewById(R.id.muteBtn);
        countdownText = findViewById(R.id.countdownText);

        // 设置播放/暂停按钮点击事件
        playPauseButton.setOnClickListener(v -> {
            togglePlayback();
        });

        // 设置静音按钮点击事件
        muteButton.setOnClickListener(v -> {
            // Flips the player's current mute state. The controller then reports the resulting
            // state back through PlaybackListener.mute, which sets the icon.
            if (controller != null && mediaPlayer != null) {
                controller.mute(!mediaPlayer.isMuted());
            }
        });
    }

    void setResponse(NativeResponse response) {
        this.response = response;
    }

    void setController(VideoControllerImpl controller) {
        this.controller = controller;
    }

    private void updatePlayback(boolean isPlaying) {
        if (isPlaying) startPlayback();
        else pausePlayback();
    }
    
    /**
     * Owns the Surface wrapper around the texture and creates, attaches and prepares a player each
     * time a texture becomes available.
     */
    private class SurfaceListener implements TextureView.SurfaceTextureListener {
        private Surface videoSurface;

        private void prepareMediaPlayer() {
            try {
                mediaPlayer.reset();
                mediaPlayer.setDataSource(response.getVideoUrl());
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                Logger.error(tag, "prepareMediaPlayer: " + e);
            }
        }

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            // Any previous Surface wrapper is released before the new texture is wrapped.
            if (videoSurface != null) videoSurface.release();
            videoSurface = new Surface(surface);
            // A new player is created for each available surface. The controller and response have
            // to be set already, because attach and prepare dereference them.
            mediaPlayer = new VideoPlayer();
            mediaPlayer.setSurface(videoSurface);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            controller.attach(mediaPlayer, response, new VideoControllerImpl.PlaybackListener() {
                @Override
                public void mute(boolean muted) {
                    muteButton.setImageResource(muted ? R.drawable.ic_video_mute : R.drawable.ic_video_unmute);
                }

                @Override
                public void onPlayStateChanged(boolean isPlaying) {
                    playPauseButton.setImageResource(isPlaying ? R.drawable.ic_video_pause : R.drawable.ic_video_play);
                }

                @Override
                public void onTimeUpdate(int currentPosition, int totalDuration, String formattedTime) {
                    // Posted to the UI thread because the TextView has to be updated there.
                    ThreadUtils.runOnUIThread(() -> countdownText.setText(formattedTime));
                }
            });
            // Runs after attach, so the controller's prepared listener is already registered when
            // preparation completes and starts playback.
            prepareMediaPlayer();
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {}

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            releasePlayer();
            if (videoSurface != null) {
                videoSurface.release();
                videoSurface = null;
            }
            // Returning true tells TextureView to release the SurfaceTexture itself.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {}
    }
}

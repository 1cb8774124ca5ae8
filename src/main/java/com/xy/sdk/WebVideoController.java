/*
 * Drives an HTML video inside a WebView and mirrors its events back to native code. Commands go
 * out as javascript: URLs acting on the page's first video element, and a JsBridge registered
 * under bridgeName receives callbacks from the page. Each callback updates the shared playing and
 * ended flags and the VideoMetadata parsed from the first load event, fires the ad's video
 * trackers for start, break and end, and then posts the matching VideoListener call to the UI
 * thread. attach must run before any command, because it supplies both the WebView and the
 * AdResponse.
 */
package com.xy.sdk;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.xy.sdk.encoding.StringCodec;
import com.xy.sdk.utils.ThreadUtils;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"unused", "WeakerAccess"})
final class WebVideoController implements VideoController {

    // The JavaScript-visible name of the bridge is stored encoded and decoded once by StringCodec
    // when the class loads.
    static final String bridgeName = StringCodec.decode("YWR0YWxvc1ZpZGVvRXZlbnRUcmlnZ2Vy");
    private final JsBridge bridge = new JsBridge();
    private WebView webView;
    // Written by bridge callbacks, which JavascriptInterface methods receive on the WebView's
    // bridge thread, and read by callers of isPlaying and isEnded, hence volatile.
    private volatile boolean playing = false;
    private volatile boolean ended = false;

    // region VideoController

    @Override
    public Metadata getMetadata() {
        // Null until the page reports a load with parseable metadata.
        return bridge.metadata;
    }

    @Override
    public VideoListener getVideoListener() {
        return bridge.getListener();
    }

    @Override
    public boolean hasVideo() {
        // False before attach, because tracker is still null.
        return tracker != null && tracker.hasVideo();
    }

    @Override
    public boolean isEnded() {
        return ended;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void mute(boolean isMuted) {
        // Concatenating the boolean yields JavaScript such as "...muted = true;"; a page without a
        // video element is left untouched.
        webView.loadUrl("javascript:if (document.getElementsByTagName('video').length > 0) " +
            "document.getElementsByTagName('video')[0].muted = " + isMuted + ";");
    }

    @Override
    public void pause() {
        webView.loadUrl("javascript:if (document.getElementsByTagName('video').length > 0) " +
            "document.getElementsByTagName('video')[0].pause();");
    }

    @Override
    public void play() {
        webView.loadUrl("javascript:if (document.getElementsByTagName('video').length > 0) " +
            "document.getElementsByTagName('video')[0].play();");
    }

    @Override
    public void setVideoListener(VideoListener listener) {
        bridge.setListener(listener);
    }

    // endregion

    private AdResponse tracker;

    // Registers the bridge so page scripts can call it and stores the ad used for video trackers;
    // the interface becomes visible to JavaScript only on the next page load after this call.
    void attach(WebView webView, AdResponse ad) {
        this.webView = webView;
        webView.addJavascriptInterface(bridge, bridgeName);
        this.tracker = ad;
    }

    // Snapshot of the video parsed from the page's load JSON. Size, duration and autoplay stay
    // fixed, while position, volume, mute, type and status are updated by later bridge events.
    @SuppressWarnings("unused")
    private static class VideoMetadata implements Metadata {

        private final String json;

        private final double duration;
        private final double videoWidth;
        private final double videoHeight;
        private final boolean autoplay;

        /**
         * type starts at 1 and is set to 2 on pause and 3 on end; status starts at 1 and becomes 0
         * on play and 2 on error.
         */
        private volatile int type = 1;
        private volatile int status = 1;
        private volatile double currentTime;
        private volatile boolean muted;
        private volatile double volume;

        /**
         * Throws JSONException when the text is not a JSON object; missing keys fall back to 0.0,
         * except autoplay and muted, which default to true.
         */
        VideoMetadata(String json) throws JSONException {
            this.json = json;
            JSONObject obj = new JSONObject(json);

            currentTime = obj.optDouble("currentTime", 0.0);
            duration = obj.optDouble("duration", 0.0);
            videoWidth = obj.optDouble("videoWidth", 0.0);
            videoHeight = obj.optDouble("videoHeight", 0.0);
            autoplay = obj.optBoolean("autoplay", true);
            muted = obj.optBoolean("muted", true);
            volume = obj.optDouble("volume", 0.0);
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

        @Override
        public String toString() {
            // Returns the original load JSON, which does not reflect later updates to position,
            // volume or state.
            return json;
        }
    }

    // Entry points for page scripts. Each method copies listener into a local before posting, so
    // the runnable calls the listener present when the event arrived, and any Throwable from the
    // listener is logged instead of propagating.
    private class JsBridge {

        private volatile VideoListener listener;
        private volatile VideoMetadata metadata;

        @SuppressWarnings("unused")
        @JavascriptInterface
        public void callOnVideoBreak() {
            playing = false;
            if (tracker != null) {
                // Passes whatever metadata exists, which is still null if no load event has been
                // parsed.
                tracker.fireVideoTrackers("video_play_break_trackers", metadata);
            }

            final VideoListener listener = this.listener;
            if (listener == null) return;
            ThreadUtils.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        listener.onVideoBreak();
                    } catch (Throwable e) {
                        Logger.warn("VideoListener.onVideoBreak", e);
                    }
                }
            });
        }

        @SuppressWarnings("unused")
        @JavascriptInterface
        public void callOnVideoEnd() {
            // Every end sets type to 3, as the native controller does.
            playing = false;
            ended = true;
            if (metadata != null) {
                metadata.type = 3;
            }
            if (tracker != null) {
                tracker.fireVideoTrackers("video_play_ended_trackers", metadata);
            }

            final VideoListener listener = this.listener;
            if (listener == null) return;
            ThreadUtils.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        listener.onVideoEnd();
                    } catch (Throwable e) {
                        Logger.warn("VideoListener.onVideoEnd", e);
                    }
                }
            });
        }

        @SuppressWarnings("unused")
        @JavascriptInterface
        public void callOnVideoError() {
            // Marks status 2 and stops playing; no tracker fires for errors.
            playing = false;
            if (metadata != null) {
                metadata.status = 2;
            }
            final VideoListener listener = this.listener;
            if (listener == null) return;
            ThreadUtils.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        listener.onVideoError();
                    } catch (Throwable e) {
                        Logger.warn("VideoListener.onVideoError", e);
                    }
                }
            });
        }

        @SuppressWarnings("unused")
        @JavascriptInterface
        public void callOnVideoLoad(String metadata) {
            // Only the first successful load is parsed, and later loads are ignored once metadata
            // exists. If parsing fails, metadata stays null, the listener still receives
            // onVideoLoad with null, and the next load event tries again.
            if (this.metadata == null) {
                try {
                    this.metadata = new VideoMetadata(metadata);
                } catch (JSONException e) {
                    Logger.error("Video Metadata", e);
                }

                final VideoListener listener = this.listener;
                if (listener == null) return;
                ThreadUtils.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Reads the field rather than the parameter, which shadows it, so the
                            // listener gets the parsed object.
                            listener.onVideoLoad(JsBridge.this.metadata);
                        } catch (Throwable e) {
                            Logger.warn("VideoListener.onVideoLoad", e);
                        }
                    }
                });
            }
        }

        @SuppressWarnings("unused")
        @JavascriptInterface
        public void callOnVideoPause() {
            // Pause sets type 2 and leaves ended as it was.
            playing = false;
            if (metadata != null) {
                metadata.type = 2;
            }

            final VideoListener listener = this.listener;
            if (listener == null) return;
            ThreadUtils.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        listener.onVideoPause();
                    } catch (Throwable e) {
                        Logger.warn("VideoListener.onVideoPause", e);
                    }
                }
            });
        }

        @SuppressWarnings("unused")
        @JavascriptInterface
        public void callOnVideoPlay() {
            // Play clears ended and sets status 0, so isEnded turns false again on a replay.
            playing = true;
            ended = false;
            if (metadata != null) {
                metadata.status = 0;
            }

            final VideoListener listener = this.listener;
            if (listener == null) return;
            ThreadUtils.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        listener.onVideoPlay();
                    } catch (Throwable e) {
                        Logger.warn("VideoListener.onVideoPlay", e);
                    }
                }
            });
        }

        @SuppressWarnings("unused")
        @JavascriptInterface
        public void callOnVideoStart() {
            playing = true;
            ended = false;
            if (tracker != null) {
                // Begin trackers are reported without metadata, unlike the break and end trackers.
                tracker.reportTrackers("video_play_begin_trackers");
            }

            final VideoListener listener = this.listener;
            if (listener == null) return;
            ThreadUtils.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        listener.onVideoStart();
                    } catch (Throwable e) {
                        Logger.warn("VideoListener.onVideoStart", e);
                    }
                }
            });
        }

        @SuppressWarnings("unused")
        @JavascriptInterface
        public void callOnVideoTimeUpdate(final double currentTime, final double duration) {
            // A time update also counts as playing and clears ended even without a prior play
            // event; only currentTime is stored, and duration goes to the listener alone.
            playing = true;
            ended = false;
            if (metadata != null) {
                metadata.currentTime = currentTime;
            }

            final VideoListener listener = this.listener;
            if (listener == null) return;
            ThreadUtils.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        listener.onVideoTimeUpdate(currentTime, duration);
                    } catch (Throwable e) {
                        Logger.warn("VideoListener.onVideoTimeUpdate", e);
                    }
                }
            });
        }

        @SuppressWarnings("unused")
        @JavascriptInterface
        public void callOnVideoVolumeChange(final double volume, final boolean muted) {
            // Both values are kept so getMetadata reflects the page's latest volume and mute
            // state.
            if (metadata != null) {
                metadata.volume = volume;
                metadata.muted = muted;
            }

            final VideoListener listener = this.listener;
            if (listener == null) return;
            ThreadUtils.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        listener.onVideoVolumeChange(volume, muted);
                    } catch (Throwable e) {
                        Logger.warn("VideoListener.onVideoVolumeChange", e);
                    }
                }
            });
        }

        VideoListener getListener() {
            return listener;
        }

        void setListener(VideoListener listener) {
            this.listener = listener;
        }
    }
}

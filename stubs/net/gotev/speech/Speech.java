// Stand-in for gotev Speech (net.gotev:speech), text-to-speech part only, over Android's
// TextToSpeech: one shared instance; callbacks run on the main thread.
package net.gotev.speech;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class Speech {
    private static Speech instance;

    private final TextToSpeech textToSpeech;
    private final Map<String, TextToSpeechCallback> callbacks = new ConcurrentHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Speech(Context context, TextToSpeech.OnInitListener onInitListener) {
        textToSpeech = new TextToSpeech(context.getApplicationContext(), status -> {
            if (onInitListener != null) onInitListener.onInit(status);
        });
        textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                TextToSpeechCallback callback = callbacks.get(utteranceId);
                if (callback != null) mainHandler.post(callback::onStart);
            }

            @Override
            public void onDone(String utteranceId) {
                TextToSpeechCallback callback = callbacks.remove(utteranceId);
                if (callback != null) mainHandler.post(callback::onCompleted);
            }

            @Override
            public void onError(String utteranceId) {
                TextToSpeechCallback callback = callbacks.remove(utteranceId);
                if (callback != null) mainHandler.post(callback::onError);
            }
        });
    }

    /** callingPackage named the caller to speech recognition, which this stand-in does not do. */
    public static Speech init(Context context, String callingPackage) {
        return init(context, callingPackage, null);
    }

    public static synchronized Speech init(Context context, String callingPackage,
                                           TextToSpeech.OnInitListener onInitListener) {
        if (instance == null) instance = new Speech(context, onInitListener);
        return instance;
    }

    public static synchronized Speech getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Speech recognition has not been initialized! call Speech.init method first!");
        }
        return instance;
    }

    public boolean isSpeaking() {
        return textToSpeech.isSpeaking();
    }

    public void say(String message) {
        say(message, null);
    }

    public void say(String message, TextToSpeechCallback callback) {
        String utteranceId = UUID.randomUUID().toString();
        if (callback != null) callbacks.put(utteranceId, callback);
        if (textToSpeech.speak(message, TextToSpeech.QUEUE_ADD, null, utteranceId) != TextToSpeech.SUCCESS) {
            callbacks.remove(utteranceId);
            if (callback != null) mainHandler.post(callback::onError);
        }
    }

    /** Stopped utterances call back nothing. */
    public void stopTextToSpeech() {
        callbacks.clear();
        textToSpeech.stop();
    }

    public void shutdown() {
        callbacks.clear();
        textToSpeech.stop();
        textToSpeech.shutdown();
        synchronized (Speech.class) {
            if (instance == this) instance = null;
        }
    }
}

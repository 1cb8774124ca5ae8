// Stand-in for gotev Speech (net.gotev:speech) TextToSpeechCallback: one utterance's progress.
package net.gotev.speech;

public interface TextToSpeechCallback {
    void onStart();

    void onCompleted();

    void onError();
}

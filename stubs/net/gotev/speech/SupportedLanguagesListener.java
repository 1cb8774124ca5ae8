// Stand-in for gotev Speech (net.gotev:speech) SupportedLanguagesListener.
package net.gotev.speech;

import java.util.List;

public interface SupportedLanguagesListener {
    void onSupportedLanguages(List<String> supportedLanguages);

    void onNotSupported(UnsupportedReason reason);
}

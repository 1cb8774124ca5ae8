// Stand-in for the JD ad SDK's native ad interaction listener.
package com.jd.ad.sdk.nativead;

import android.view.View;

public interface JADNativeInteractionListener {
    void onExposure();
    void onClick(View view);
    void onClose(View view);
}

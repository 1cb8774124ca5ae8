// Stand-in for the talnobex (WM) template feed listener.
package com.talnobex.common.Ilistener;

import android.view.View;

public interface XAdNativeExpressListener {
    void onAdRequest();
    void onNoAd(String msg);
    void onADIsVideo(boolean isVideo);
    void onRenderSuccess(View view, int width, int height);
    void onExposure();
    void onClick();
    void onAdClose();
}

// Stands in for a missing part of the xy ad SDK: the WebView an ad unit shows its response in. The
// stand-in never has a response, so it only sets the view up and tears it down.
package com.xy.sdk;

import android.content.Context;
import android.webkit.WebView;

class AdWebView extends WebView {

    AdWebView(Context context, String adId, AdResponse response, ListenerDispatcher listener,
              SDK.Configuration config, boolean animationEnabled) {
        super(context);
        WebViewHelper.configureWebView(this);
    }

    /** The stand-in view has no animation. */
    void setAnimationEnabled(boolean animationEnabled) {
    }

    @Override
    public void destroy() {
        WebViewHelper.destroyWebView(this);
        super.destroy();
    }
}

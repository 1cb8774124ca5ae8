// Stands in for a missing part of the xy ad SDK: the in-app page UrlOpener opens an ad's http(s)
// link in (the Intent's data).
package com.xy.sdk;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class LandingPageActivity extends Activity {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        WebViewHelper.configureWebView(webView);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        Uri uri = getIntent().getData();
        if (uri != null) {
            webView.loadUrl(uri.toString());
        }
    }

    @Override
    protected void onDestroy() {
        WebViewHelper.destroyWebView(webView);
        webView.destroy();
        super.onDestroy();
    }
}

/*
 * Static WebView helpers for ad rendering: one applies display and settings choices before content
 * loads, one detaches listeners and the JavaScript interface when a view is torn down, and one
 * injects an SDK script once the page has fully loaded.
 */
package com.xy.sdk;

import android.graphics.Color;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.xy.sdk.encoding.StringCodec;

abstract class WebViewHelper {
	/**
	 * destroyWebView removes the JavaScript interface registered under this name.
	 */
	static final String jsInterfaceName = StringCodec.decode("YWR0YWxvcw==");

	/**
	 * Stops loading, detaches the chrome client and listeners, and removes child views; it does
	 * not call destroy on the WebView itself.
	 */
	static void destroyWebView(WebView wv) {
		wv.stopLoading();
		wv.setWebChromeClient(null);
		wv.setOnTouchListener(null);
		wv.setDownloadListener(null);
		wv.removeJavascriptInterface(jsInterfaceName);
		wv.removeAllViews();
	}

	/**
	 * JavaScript is on but cannot open windows or multiple windows, zoom is off, DOM and database
	 * storage are on, file URLs cannot reach other files or origins, media may autoplay, and mixed
	 * content is never allowed.
	 */
	static void configureWebView(WebView webView) {
		webView.setScrollContainer(false);
		webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
		webView.setScrollbarFadingEnabled(false);

		webView.setHorizontalScrollBarEnabled(false);
		webView.setHorizontalFadingEdgeEnabled(false);

		webView.setVerticalScrollBarEnabled(false);
		webView.setVerticalFadingEdgeEnabled(false);
		webView.setDrawingCacheEnabled(true);

		webView.setBackgroundColor(Color.TRANSPARENT);

		WebSettings settings = webView.getSettings();
		settings.setLoadsImagesAutomatically(true);
		settings.setJavaScriptEnabled(true);
		settings.setJavaScriptCanOpenWindowsAutomatically(false);
		settings.setSupportMultipleWindows(false);

		settings.setSaveFormData(true);
		settings.setSupportZoom(false);
		settings.setBuiltInZoomControls(false);
		settings.setDisplayZoomControls(false);
		settings.setDatabaseEnabled(true);
		settings.setDomStorageEnabled(true);
		settings.setGeolocationEnabled(true);
		settings.setAllowFileAccess(true);
		settings.setAllowContentAccess(true);
		settings.setLoadWithOverviewMode(true);
		settings.setUseWideViewPort(true);
		settings.setDefaultTextEncodingName("utf-8");
		settings.setAllowFileAccessFromFileURLs(false);
		settings.setAllowUniversalAccessFromFileURLs(false);
		settings.setMediaPlaybackRequiresUserGesture(false);

		// If this layout algorithm is rejected, the failure is logged and configuration continues
		// with the remaining settings.
		try {
			settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
		} catch (Exception e) {
			Logger.error("Helper.init.setLayoutAlgorithm", e);
		}

		settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
	}

	static void injectScript(WebView webView, AdResponse response) {
		// The script tag is appended right away when readyState is already complete; otherwise a
		// readystatechange listener appends it once loading completes.
		webView.loadUrl("javascript:(function() { " +
				"var inject = function() {" +
				"    var js = document.createElement('script');" +
				"    js.src='" + UrlUtils.buildUrl(SDK.getBaseUrl(), SDK.getBaseUrl()) + "';" +
				"    document.body.appendChild(js);" +
				"};" +
				"    if (document.readyState == 'complete') {" +
				"        inject();" +
				"    } else {" +
				"        document.addEventListener('readystatechange', function() {" +
				"            if (document.readyState == 'complete') {" +
				"                inject();" +
				"            }" +
				"        });" +
				"    }" +
				"})();");
	}
}

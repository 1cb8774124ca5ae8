/*
 * Forwards page-finished, progress and title events from the platform callbacks to one settable
 * listener. Each event passes this SyWebView rather than the WebView argument the platform
 * supplies. While no listener is set, the events are dropped.
 */
package cn.garsano.android.webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * A WebView that hands its page progress, finished pages and titles to [webViewListener].
 */
class SyWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    var webViewListener: WebViewListener? = null

    init {
        // Both clients are installed in init. Assigning webViewClient or webChromeClient again
        // later replaces them and ends the forwarding.
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                webViewListener?.onPageFinished(this@SyWebView, url)
            }
        }
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                webViewListener?.onProgressChanged(this@SyWebView, newProgress)
            }

            override fun onReceivedTitle(view: WebView, title: String) {
                webViewListener?.onReceivedTitle(this@SyWebView, title)
            }
        }
    }
}

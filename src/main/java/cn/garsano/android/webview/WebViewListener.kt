/*
 * Page progress, load-finished and title callbacks; empty default bodies make every override
 * optional.
 */
package cn.garsano.android.webview

interface WebViewListener {

    fun onProgressChanged(webView: SyWebView, progress: Int) {
    }
    
    fun onPageFinished(webView: SyWebView, url: String){
    }

    fun onReceivedTitle(webView: SyWebView, title: String) {
    }

}

package cn.garsano.android.weather.module.web

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import cn.garsano.android.weather.R
import cn.garsano.android.weather.databinding.WebFragmentBinding

/**
 * Shows the page given in the extra "url" under the title given in "title" (agreement and privacy
 * pages, the loan calculator in the assets). The bar's start icon closes it.
 */
class WebActivity : AppCompatActivity() {

    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<WebFragmentBinding>(this, R.layout.web_fragment)
        binding.webBar.detailTitle.text = intent.getStringExtra("title")
        binding.webBar.detailStart.setOnClickListener { finish() }
        webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        binding.webView.addView(webView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        intent.getStringExtra("url")?.let { webView.loadUrl(it) }
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }
}

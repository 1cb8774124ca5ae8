/*
 * Starts WebActivity with a title and a url extra, then checks that the title bar shows the title
 * and that the WebView was asked to load the url. Robolectric's shadow records the last loaded URL
 * without rendering the page.
 */
package cn.garsano.android.weather.module.web

import android.content.Intent
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import cn.garsano.android.weather.R
import cn.garsano.android.weather.base.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class WebActivityTest {

    @Test
    fun showsTheTitleAndLoadsTheUrl() {
        val url = "file:///android_asset/loanCalc/index.html"
        val intent = Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java)
            .putExtra("url", url)
            .putExtra("title", "房贷计算器")
        // setup() runs create, start and resume, so the extras have been read by the time of the
        // checks.
        val activity = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()

        assertEquals("房贷计算器", activity.findViewById<TextView>(R.id.detail_title).text.toString())
        // The WebView is the first child of the webView container, not the container itself.
        val webView = activity.findViewById<ViewGroup>(R.id.webView).getChildAt(0) as WebView
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
    }
}

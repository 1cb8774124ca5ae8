package cn.garsano.android.weather.news

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import cn.garsano.android.weather.R
import cn.garsano.android.weather.common.appViewModel
import cn.garsano.android.weather.common.navigation.NavHostFragment
import cn.garsano.android.weather.common.util.MmkvUtil
import cn.garsano.android.weather.common.widget.viewpager2.CustomerViewPager2
import cn.garsano.android.weather.model.SelectedCity
import cn.garsano.android.weather.module.NewsFragment
import cn.garsano.android.weather.module.app.MainApp
import cn.garsano.android.weather.module.main.view.MainActivity
import cn.garsano.android.weather.news.bdNews.RefreshAndLoadMoreView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/**
 * The news tab of the main screen. With ads allowed, MainActivity stores the default
 * channel list (the content API's stand-in gives none); the tab shows one channel tab per entry,
 * and each channel page asks the content API for its own channel and, answered with nothing,
 * shows its empty list. The tab is hidden in visitor mode.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class NewsFrameLayoutTest {

    @Test
    fun newsTabShowsDefaultChannelsAndEachPageAsksForItsChannel() {
        // Ads allowed: audit passed, privacy accepted, installed more than 6 hours before server time.
        MmkvUtil.saveAuditStatus(true)
        MmkvUtil.putBoolean("agreement_ok", true)
        MmkvUtil.putLong("app_install_time", 1L)
        MainApp.instance.serverTime = System.currentTimeMillis()
        // A chosen city keeps home on screen (with none it opens the add-city page, where the bar is hidden).
        while (appViewModel.mSelectedCities.value == null) idle()
        appViewModel.addSelectedCity(SelectedCity(isLocation = false, adCode = "310101", province = "上海市",
            city = "上海市", district = "黄浦区", lng = "121.490317", lat = "31.222771", address = "黄浦区"))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()

        val tabNews = activity.findViewById<View>(R.id.tabNews)
        assertEquals(View.VISIBLE, tabNews.visibility)
        tabNews.performClick()
        idle()

        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment
        val news = host.childFragmentManager.fragments.filterIsInstance<NewsFragment>().single()
        val indicator = news.requireView().findViewById<View>(R.id.noScrollIndicator)
        val titles = textViews(indicator).filter { it.id == R.id.tvTabName }.map { it.text.toString() }
        assertEquals(listOf("推荐", "娱乐", "体育", "财经", "汽车", "时尚", "文化", "科技", "视频"), titles)

        val first = page(news, 1022)
        assertTrue(cpuLog().any { it.contains("channel 1022 page 1") })
        assertEmpty(first)

        val tab = textViews(indicator).first { it.text.toString() == "娱乐" }
        var title: View = tab
        while (title !is CommonPagerTitleView) title = title.parent as View
        title.performClick()
        idle()
        assertEquals(1, news.requireView().findViewById<CustomerViewPager2>(R.id.newsViewPager).currentItem)
        assertEmpty(page(news, 1001))
        assertTrue(cpuLog().any { it.contains("channel 1001 page 1") })
    }

    @Test
    fun newsTabIsHiddenInVisitorMode() {
        MmkvUtil.saveAuditStatus(true)
        MmkvUtil.putLong("app_install_time", 1L)
        MainApp.instance.serverTime = System.currentTimeMillis()
        MmkvUtil.privacyReject()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tabNews).visibility)
    }

    @Test
    fun aChannelPageRecreatedByTheSystemAsksForTheSameChannel() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        controller.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, NewsPageFragment(1022), "page").commitNow()
        ShadowLog.clear()

        controller.recreate()
        idle()

        val page = controller.get().supportFragmentManager.findFragmentByTag("page") as NewsPageFragment
        assertEquals(1022, page.channelId)
        assertTrue(cpuLog().any { it.contains("channel 1022 page 1") })
    }

    private fun page(news: Fragment, channelId: Int): NewsPageFragment =
        news.childFragmentManager.fragments.filterIsInstance<NewsPageFragment>().single { it.channelId == channelId }

    /** Answered with nothing: no rows, no refresh running, no "loading more" footer. */
    private fun assertEmpty(page: NewsPageFragment) {
        assertEquals(0, page.getRecyclerView()!!.adapter!!.itemCount)
        assertFalse(page.requireView().findViewById<RefreshAndLoadMoreView>(R.id.newsListView).isRefreshing)
        assertEquals(View.GONE, page.requireView().findViewById<View>(R.id.listFooter).visibility)
    }

    private fun cpuLog() = ShadowLog.getLogsForTag("CPUView").map { it.msg }

    private fun textViews(v: View): List<TextView> = when (v) {
        is TextView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { textViews(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Runs the main looper past the app's single-click interval. */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}

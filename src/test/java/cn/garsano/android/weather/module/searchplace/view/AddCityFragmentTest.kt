package cn.garsano.android.weather.module.searchplace.view

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import cn.garsano.android.weather.R
import cn.garsano.android.weather.common.appViewModel
import cn.garsano.android.weather.common.eventViewModel
import cn.garsano.android.weather.common.navigation.NavHostFragment
import cn.garsano.android.weather.model.SelectedCity
import cn.garsano.android.weather.module.searchplace.adapter.City4LevelAdapter
import cn.garsano.android.weather.module.searchplace.adapter.CityWithParentAdapter

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

import java.util.concurrent.TimeUnit

/**
 * The add-city screen, opened from home through the app's nav graph: search, the quick-add grid,
 * the step-by-step lists, and the no-city start rule. The city data is the shipped city database.
 */
@RunWith(RobolectricTestRunner::class)
class AddCityFragmentTest {

    companion object {
        /** The weather loaded after an add is not looked at here: it goes to a closed local port. */
        @BeforeClass
        @JvmStatic
        fun localServers() {
            listOf("weather.baseUrl", "caiyun.baseUrl", "amap.baseUrl").forEach {
                if (System.getProperty(it) == null) System.setProperty(it, "http://127.0.0.1:9/")
            }
        }
    }

    private val shanghai = SelectedCity(isLocation = false, adCode = "310100", province = "", city = "",
        lng = "121.490317", lat = "31.222771", address = "上海市")

    /** MainApp loads the saved cities as it starts; a test's own cities go in after that. */
    private fun startedWith(vararg cities: SelectedCity) {
        waitUntil("saved cities") { appViewModel.mSelectedCities.value != null }
        cities.forEach { appViewModel.addSelectedCity(it) }
    }

    private fun openAddCity(): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val controller = host.navController
        controller.graph = controller.navInflater.inflate(R.navigation.main_navigation).apply {
            (findNode(R.id.homeFragment) as FragmentNavigator.Destination).setClassName(Fragment::class.java.name)
        }
        controller.navigate(R.id.action_homeFragment_to_addCityFragment)
        idle()
        return activity
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)

    /** Room runs on IO threads: lets the main looper run until [done]. */
    private fun waitUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /** The row whose [textId] view reads [text], scrolled into view. */
    private fun row(list: RecyclerView, textId: Int, text: String): View {
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            idle()
            val view = list.findViewHolderForAdapterPosition(position)?.itemView ?: continue
            if (view.findViewById<TextView>(textId)?.text?.toString() == text) return view
        }
        throw AssertionError("no row \"$text\"")
    }

    private fun chosenCodes() = appViewModel.mSelectedCities.value!!.map { it.adCode }

    @Test
    fun searchFindsCitiesByNameAndPinyinAndAddsOne() {
        startedWith(shanghai)
        val activity = openAddCity()
        val input = activity.findViewById<EditText>(R.id.etSearchContent)
        val results = activity.findViewById<RecyclerView>(R.id.searchRecycler)
        val adapter = results.adapter as CityWithParentAdapter

        input.setText("北京")
        waitUntil("北京") { adapter.itemCount > 0 }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.rlSearch).visibility)
        row(results, R.id.placeName, "北京市")
        row(results, R.id.placeName, "北京市 · 北京市")

        input.setText("hdq")
        waitUntil("hdq") { (0 until adapter.itemCount).any { adapter.getItem(it).areaCode == 110108 } }
        row(results, R.id.placeName, "海淀区 · 北京市 · 北京市").performClick()
        idle()

        assertEquals(listOf("310100", "110108"), chosenCodes())
        val haidian = appViewModel.mSelectedCities.value!![1]
        assertEquals("海淀区", haidian.address)
        assertEquals("116.310316" to "39.956074", haidian.lng to haidian.lat)
        assertEquals(1, appViewModel.mCurrentPlace.value)
        assertEquals(true, eventViewModel.addChoosePlace.value)
    }

    @Test
    fun quickAddShowsTheHotCitiesAndAddsOne() {
        startedWith(shanghai)
        val activity = openAddCity()
        val grid = activity.findViewById<RecyclerView>(R.id.quickAddRecycler)
        waitUntil("hot cities") { grid.adapter!!.itemCount > 0 }

        assertEquals("热门城市", grid.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<TextView>(R.id.tv_recommend_city_title).text.toString())
        // Already chosen: shown selected, and a tap adds nothing.
        val chosen = row(grid, R.id.tv_area_name, "上海市")
        assertTrue(chosen.isSelected)
        chosen.performClick()
        idle()
        assertEquals(listOf("310100"), chosenCodes())

        val guangzhou = row(grid, R.id.tv_area_name, "广州市")
        assertFalse(guangzhou.isSelected)
        guangzhou.performClick()
        idle()
        assertEquals(listOf("310100", "440100"), chosenCodes())
        assertTrue(row(grid, R.id.tv_area_name, "广州市").isSelected)
    }

    @Test
    fun stepByStepListsChildrenByParentAndAddsADistrict() {
        startedWith(shanghai)
        val activity = openAddCity()
        activity.findViewById<ViewPager>(R.id.addCityViewpager).currentItem = 1
        val list = activity.findViewById<RecyclerView>(R.id.place_recycle)
        val adapter = list.adapter as City4LevelAdapter
        fun level() = adapter.getItem(0).level
        waitUntil("provinces") { adapter.itemCount > 0 }
        assertEquals(34, adapter.itemCount)

        row(list, R.id.placeName, "河北省").performClick()
        waitUntil("cities of 河北省") { level() == 1 }
        assertTrue((0 until adapter.itemCount).all { adapter.getItem(it).parentCode == 130000 })
        assertEquals("河北省", activity.findViewById<TextView>(R.id.tv_step_find_title).text.toString())

        row(list, R.id.placeName, "石家庄市").performClick()
        waitUntil("districts of 石家庄市") { level() == 2 }
        assertTrue((0 until adapter.itemCount).all { adapter.getItem(it).parentCode == 130100 })

        val district = (0 until adapter.itemCount).map { adapter.getItem(it) }.first { it.hasGeo() }
        row(list, R.id.placeName, district.name).performClick()
        idle()
        assertEquals(listOf("310100", "${district.areaCode}"), chosenCodes())
        assertEquals(district.lng, appViewModel.mSelectedCities.value!![1].lng)

        // Back climbs one level at a time.
        activity.findViewById<View>(R.id.iv_step_find_back).performClick()
        idle()
        assertEquals(1, level())
    }

    @Test
    fun withNoCityAnUnauditedVivoBuildAddsBeijing() {
        startedWith()
        val activity = openAddCity()
        idle()
        assertEquals(listOf("100101"), chosenCodes())
        assertEquals("北京", appViewModel.mSelectedCities.value!![0].address)
        assertTrue(activity.findViewById<View>(R.id.add_city_back).isEnabled)
    }
}

/*
 * Starts the main screen through DetailFixture, opens the car-washing card and checks the
 * life-index page, then switches to the cold-risk tab. Data arrives asynchronously, so each step
 * waits with idleUntil until the list reaches its expected state. The tall-screen qualifier lets
 * the RecyclerView lay out all DetailFixture.DAYS rows at once, which childCount and
 * getChildAt(15) rely on. Expected titles pair each index's name with a number equal to the row.
 */
package cn.garsano.android.weather.module.lifeindex

import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.garsano.android.weather.R
import cn.garsano.android.weather.tap
import cn.garsano.android.weather.module.weatherDetail.DetailFixture
import cn.garsano.android.weather.module.weatherDetail.DetailFixture.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The life-index card shows today's index and opens its index's tab with one row per cached day; another tab shows its own days. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp-xhdpi")
class LifeIndexDetailFragmentTest {

    @Test
    fun indexTabShowsItsDays() {
        val main = DetailFixture.startMain()
        val card = DetailFixture.onHome(main.get(), R.id.layoutCarWashing)
        // the home card shows today's index once the weather has loaded
        assertEquals("洗车0", card.findViewById<TextView>(R.id.tvCarIdx).text)
        // Tapping the card opens the detail page on that card's index.
        tap(card)
        idleUntil("the car washing days are laid out") {
            (DetailFixture.current(main.get()) as? LifeIndexDetailFragment)?.view
                ?.findViewById<RecyclerView>(R.id.recyclerView)?.childCount == DetailFixture.DAYS
        }
        val page = DetailFixture.current(main.get())!!.requireView()
        val list = page.findViewById<RecyclerView>(R.id.recyclerView)
        // The page opens with the tab of the card that was tapped already checked.
        assertTrue(page.findViewById<RadioButton>(R.id.tabCar).isChecked)
        assertEquals("洗车0", list.getChildAt(0).findViewById<TextView>(R.id.tvTitle).text)
        assertEquals("洗车15", list.getChildAt(15).findViewById<TextView>(R.id.tvTitle).text)

        page.findViewById<RadioButton>(R.id.tabCold).performClick()
        // Switching tabs reuses the same list, so the wait is on its first row's text changing.
        idleUntil("the cold risk days are shown") {
            list.getChildAt(0)?.findViewById<TextView>(R.id.tvTitle)?.text == "感冒0"
        }
        // The other index also has one row per cached day.
        assertEquals(DetailFixture.DAYS, list.adapter!!.itemCount)
        assertEquals("感冒3", list.getChildAt(3).findViewById<TextView>(R.id.tvTitle).text)
        // Closes the main screen so it does not carry into later tests.
        DetailFixture.close(main)
    }
}

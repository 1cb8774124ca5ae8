/*
 * Starts MainActivity through DetailFixture, taps the alert tip on the home page and checks the
 * AlertWarnDetailFragment it opens against the alert cached for the fixture city. The title, icon
 * and guide come from the alert's code; the test waits until the guide list holds four rows, then
 * checks the first and last numbers and the first guide line. The fixture closes the activity at
 * the end.
 */
package cn.garsano.android.weather.module.alertWarn

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.garsano.android.weather.R
import cn.garsano.android.weather.common.util.WeatherMmkv
import cn.garsano.android.weather.module.weatherDetail.DetailFixture
import cn.garsano.android.weather.module.weatherDetail.DetailFixture.idleUntil
import cn.garsano.android.weather.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A cached alert opens with the icon of its type and level and the prevention guide for both. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp-xhdpi")
class AlertWarnDetailFragmentTest {

    @Test
    fun alertShowsIconAndGuideOfItsTypeAndLevel() {
        val main = DetailFixture.startMain()
        // The first alert cached under the fixture city's address; its description is what the
        // page must show.
        val alert = WeatherMmkv.getAlert(DetailFixture.city.address)!!.content[0]
        // The tips row holds the air-quality tip, then the alert's tip.
        val tips = DetailFixture.onHome(main.get(), R.id.home_item_warningrlyt) as ViewGroup
        tap(tips.getChildAt(1))
        // The guide list fills only after layout, so the test waits until its four rows exist.
        idleUntil("the guide is laid out") {
            (DetailFixture.current(main.get()) as? AlertWarnDetailFragment)?.view
                ?.findViewById<RecyclerView>(R.id.guideRecyclerview)?.childCount == 4
        }
        val page = DetailFixture.current(main.get())!!.requireView()
        // Code 0203: type 02 rainstorm, level 03 orange.
        assertEquals("暴雨", page.findViewById<TextView>(R.id.tvAlertWarnDetailTitle).text)
        // createdFromResId compares the drawable's source resource instead of its pixels.
        assertEquals(R.mipmap.rain_storm_orange,
            shadowOf(page.findViewById<ImageView>(R.id.ivAlertWarnIcon).drawable).createdFromResId)
        assertEquals(alert.description, page.findViewById<TextView>(R.id.tvAlertWarnDetailContent).text)
        val guide = page.findViewById<RecyclerView>(R.id.guideRecyclerview)
        // Each row's number is its position plus one, followed by 、.
        assertEquals("1、", guide.getChildAt(0).findViewById<TextView>(R.id.tvNumber).text)
        assertEquals("政府及相关部门按照职责做好防暴雨应急工作", guide.getChildAt(0).findViewById<TextView>(R.id.tvContent).text)
        assertEquals("4、", guide.getChildAt(3).findViewById<TextView>(R.id.tvNumber).text)
        // The grade row is visible for this alert.
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.llGrade).visibility)
        DetailFixture.close(main)
    }
}

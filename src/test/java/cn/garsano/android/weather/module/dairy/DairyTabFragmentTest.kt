/*
 * Seeds DairyMMkv with two entries, opens the diary tab through DairyHost, and deletes the older
 * one through its more button and the confirm dialog. Entry rows start at position 1, and the
 * newest is listed first, so the older entry sits at row 2. After the positive button, both the
 * adapter count and the stored list must show one remaining entry.
 */
package cn.garsano.android.weather.module.dairy

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import cn.garsano.android.weather.GraphHost
import cn.garsano.android.weather.R
import cn.garsano.android.weather.base.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class DairyTabFragmentTest {

    /**
     * Both entries share month 5, day 1 and the NORMAL mood; only time and text tell them apart.
     */
    private fun entry(time: Long, text: String) = DairyData().apply {
        this.time = time
        month = 5
        day = 1
        dairyStr = text
        emotion = DairyMotion.NORMAL
    }

    /** Of two entries (newest listed first), the older one is deleted after the confirm. */
    @Test
    fun deleteOneOfTwo() {
        DairyMMkv.putDairy(entry(1_000_000L, "first"))
        DairyMMkv.putDairy(entry(2_000_000L, "second"))
        val tab = DairyHost()
        assertEquals("first", tab.row(2).findViewById<TextView>(R.id.tvDairyContent).text.toString())

        // The more button opens an AlertDialog. ShadowDialog returns the latest dialog, and
        // clicking its positive button confirms the delete.
        tab.click(tab.row(2).findViewById(R.id.ivMore))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        GraphHost.idle()

        // One entry remains, yet the adapter has 2 items, because position 0 is not an entry row.
        assertEquals(2, tab.view<RecyclerView>(R.id.rvDairy).adapter!!.itemCount)
        assertEquals("second", tab.row(1).findViewById<TextView>(R.id.tvDairyContent).text.toString())
        assertEquals(listOf("second"), DairyMMkv.getDairyList().map { it.dairyStr })
        tab.close()
    }
}

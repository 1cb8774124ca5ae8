package cn.garsano.android.weather.module.dairy

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import cn.garsano.android.weather.GraphHost
import cn.garsano.android.weather.R
import cn.garsano.android.weather.base.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class DairyEditFragmentTest {

    /** Mood picked on the tab, text, two tags and a photo saved; the re-made tab lists the entry. */
    @Test
    fun savedEntryIsListedAfterTheTabIsMadeAgain() {
        val tab = DairyHost()
        tab.click(tab.row(0).findViewById(R.id.ivEmotionG))
        tab.await { tab.destination == R.id.dairyEditFragment }
        assertEquals(R.id.dairyEditFragment, tab.destination)
        // clearCheck on the mood row reports the mood once more: its delayed navigate (150 ms, real
        // time; a no-op on the edit screen) has to pass before the save returns to the tab
        Thread.sleep(300)
        GraphHost.idle()

        tab.view<EditText>(R.id.etDairy).setText("晴天去公园")
        tab.click(tab.view(R.id.tvFamily))
        tab.click(tab.view(R.id.tvReading))
        tab.click(tab.view(R.id.tvAddPhoto))
        tab.pick("1")
        assertEquals(View.VISIBLE, tab.view<View>(R.id.rlPhoto1).visibility)
        tab.click(tab.view(R.id.tvTopSave))
        assertEquals(R.id.dairyTabFragment, tab.destination)
        val photo = File(DairyMMkv.getDairyList().single().imgList!!.single())
        tab.await { photo.length() > 0 }
        tab.close()

        val again = DairyHost()
        val row = again.row(1)
        assertEquals("开心", row.findViewById<TextView>(R.id.tvEmotion).text.toString())
        assertEquals("晴天去公园", row.findViewById<TextView>(R.id.tvDairyContent).text.toString())
        val tags = row.findViewById<RecyclerView>(R.id.rvTags)
        assertEquals(listOf("家庭", "阅读"), (0 until 2).map {
            tags.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tvTag).text.toString()
        })
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.ivDairyPhoto1).visibility)
        assertTrue(photo.path.startsWith(again.activity.getExternalFilesDir("photos")!!.path))
        again.close()
    }

    /** The third photo fills the last slot and takes the add button away. */
    @Test
    fun noMoreThanThreePhotos() {
        val edit = DairyHost(R.id.dairyEditFragment, bundleOf("emotion" to 2))
        for (name in listOf("a", "b")) {
            edit.click(edit.view(R.id.tvAddPhoto))
            edit.pick(name)
        }
        assertEquals(View.VISIBLE, edit.view<View>(R.id.tvAddPhoto).visibility)
        edit.click(edit.view(R.id.tvAddPhoto))
        edit.pick("c")
        assertEquals(View.VISIBLE, edit.view<View>(R.id.rlPhoto3).visibility)
        assertEquals(View.GONE, edit.view<View>(R.id.tvAddPhoto).visibility)
        edit.close()
    }
}

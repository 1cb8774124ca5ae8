/*
 * Writes two one-colour PNG files into the app's external photos folder and stores a diary entry
 * that points at them. It then opens the photo viewer by tapping the entry's first photo on the
 * diary tab. The viewer's image is identified by the colour of its top-left pixel. DairyHost.await
 * polls in real time until that colour appears, because the image is not shown after a single
 * idle. The last and next buttons must be disabled at the ends: last on the first photo, next on
 * the second.
 */
package cn.garsano.android.weather.module.dairy

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import org.robolectric.RuntimeEnvironment
import cn.garsano.android.weather.R
import cn.garsano.android.weather.base.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class PhotoFragmentTest {

    /**
     * Writes a 4x4 bitmap of one colour as PNG, though the file name ends in .img. It returns the
     * absolute path for imgList, and mkdirs creates the folder on first use.
     */
    private fun photo(name: String, color: Int): String {
        val dir = RuntimeEnvironment.getApplication().getExternalFilesDir("photos")!!
        val file = File(dir.apply { mkdirs() }, "$name.img")
        file.outputStream().use {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        return file.absolutePath
    }

    /**
     * False when the drawable is null or not a BitmapDrawable, so await keeps polling instead of
     * throwing.
     */
    private fun ImageView.shows(color: Int) = (drawable as? BitmapDrawable)?.bitmap?.getPixel(0, 0) == color

    /** A tapped entry photo opens the viewer on it; next steps to the second photo. */
    @Test
    fun viewerStepsToTheSecondPhoto() {
        DairyMMkv.putDairy(DairyData().apply {
            time = 1_000_000L
            emotion = DairyMotion.GOOD
            imgList = arrayListOf(photo("red", Color.RED), photo("blue", Color.BLUE))
        })
        val tab = DairyHost()
        tab.click(tab.row(1).findViewById(R.id.ivDairyPhoto1))
        assertEquals(R.id.photoFragment, tab.destination)
        val last = tab.view<View>(R.id.btnLast)
        val next = tab.view<View>(R.id.btnNext)
        val image = tab.view<ImageView>(R.id.imageSwitcher)
        tab.await { image.shows(Color.RED) }
        assertTrue(image.shows(Color.RED))
        assertFalse(last.isEnabled)

        tab.click(next)
        tab.await { image.shows(Color.BLUE) }
        assertTrue(image.shows(Color.BLUE))
        assertTrue(last.isEnabled)
        assertFalse(next.isEnabled)
        tab.close()
    }
}

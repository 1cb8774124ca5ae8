package cn.garsano.android.weather.module.dairy

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.garsano.android.weather.GraphHost
import cn.garsano.android.weather.R
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/** The diary screens in the main graph, started at [start] (the diary tab unless told). */
internal class DairyHost(start: Int = R.id.dairyTabFragment, args: Bundle? = null) : GraphHost(start, args) {

    fun row(position: Int): View {
        val list = view<RecyclerView>(R.id.rvDairy)
        idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Waits (real time: GlobalTask runs on its own timer and threads) until [done] holds. */
    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle()
        }
    }

    /** Answers the system picker that the last click opened with an image of [color]. */
    fun pick(name: String, color: Int = Color.RED): Uri {
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.action)
        assertEquals("image/*", started.intent.type)
        val uri = Uri.parse("content://com.android.providers.media.documents/document/image%3A$name")
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        shadowOf(activity.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(png) }
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(uri))
        idle()
        return uri
    }
}

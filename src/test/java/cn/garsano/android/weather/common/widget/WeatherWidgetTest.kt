/*
 * Binds two widget ids to WeatherWidget in Robolectric's AppWidgetManager shadow, sends the update
 * broadcast carrying those ids, and checks that each bound widget's view shows the appwidget_text
 * string in location_name. The broadcast is addressed only by package, so delivery depends on the
 * provider's manifest entry.
 */
package cn.garsano.android.weather.common.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import cn.garsano.android.weather.R
import cn.garsano.android.weather.base.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The launcher's update broadcast reaches the manifest's widget provider. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class WeatherWidgetTest {

    @Test
    fun updateBroadcastShowsTheWidgetTextInEachWidget() {
        val app = RuntimeEnvironment.getApplication()
        val manager = AppWidgetManager.getInstance(app)
        val ids = intArrayOf(7, 8)
        // Binding lets the shadow keep the views the provider later pushes for each id.
        ids.forEach { shadowOf(manager).bindAppWidgetId(it, ComponentName(app, WeatherWidget::class.java)) }

        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.packageName)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids))
        // Broadcast receivers run on the main looper, so it must be idled before the views are
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        ids.forEach {
            // The message names the id, so a failure shows which widget missed the text.
            assertEquals("widget $it", app.getString(R.string.appwidget_text),
                shadowOf(manager).getViewFor(it)?.findViewById<TextView>(R.id.location_name)?.text?.toString())
        }
    }
}

package cn.garsano.android.weather

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.StandInServer
import java.io.File

/**
 * Starts the app the way a launcher does: the manifest's LAUNCHER activity (or -Dactivity=fq.Class)
 * under Robolectric, clicks the views named by -Dclicks=id,id,... (in a dialog too), follows a started activity
 * (splash to main), prints the view tree and writes target/screenshots/<Activity>.png. The app's
 * servers are the in-process stand-in server; the device clock is the real time; the app's
 * permissions are granted.
 * Run: mvn -B test -Dtest=AppLauncher [-Dclicks=...]  (not part of the plain test run).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppLauncher {

    companion object {
        /** Before the application is created, so that the app's clients are pointed at it. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            println("stand-in server: ${StandInServer.start().pointAppHere().baseUrl()}")
        }
    }

    @Test
    fun launch() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        val app = RuntimeEnvironment.getApplication()
        // a device has an id; the user allows what the app asks for (location, phone state, ...)
        Settings.System.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5a1f0c2e9b7d4e38")
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
            ?.let { shadowOf(app).grantPermissions(*it) }
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val name = System.getProperty("activity")
            ?: app.packageManager.queryIntentActivities(main, 0).firstOrNull()?.activityInfo?.name
        if (name == null) {
            println("application: ${app.javaClass.name}: the manifest has no launcher activity yet")
            return
        }
        @Suppress("UNCHECKED_CAST")
        var activity: Activity = Robolectric.buildActivity(
            Class.forName(name) as Class<out Activity>, main.setClassName(app, name)
        ).setup().get()
        activity = follow(activity)
        System.getProperty("clicks").orEmpty().split(',').filter { it.isNotBlank() }.forEach { idName ->
            val id = app.resources.getIdentifier(idName.trim(), "id", app.packageName)
            // the topmost window first: a dialog or popup over the activity holds its own views
            val view = WindowManagerGlobal.getInstance().windowViews.reversed()
                .firstNotNullOfOrNull { it.findViewById<View>(id) } ?: activity.findViewById<View>(id)
            println("click #$idName: ${if (view == null) "not found" else "clicked " + view.performClick()}")
            shadowOf(Looper.getMainLooper()).idle()
            activity = follow(activity)
        }
        println("application: ${app.javaClass.name} activity: ${activity.javaClass.name}")
        val root = activity.window.decorView
        val w = root.resources.displayMetrics.widthPixels
        val h = root.resources.displayMetrics.heightPixels
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, w, h)
        dump(root, 0)
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        val file = File("target/screenshots/${activity.javaClass.simpleName}.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath} (${w}x$h)")
    }

    /**
     * Runs the activity that [from] starts, as the system would; waits up to 10 s (real time: the
     * app's requests and tasks run on their own threads) for it.
     */
    private fun follow(from: Activity): Activity {
        val end = System.currentTimeMillis() + 10_000
        var next = shadowOf(from).nextStartedActivity
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            next = shadowOf(from).nextStartedActivity
        }
        if (next == null) return from
        val cls = next.component?.className ?: return from
        @Suppress("UNCHECKED_CAST")
        val started = Robolectric.buildActivity(Class.forName(cls) as Class<out Activity>, next).setup().get()
        println("started: $cls")
        return follow(started)
    }

    private fun dump(v: View, depth: Int) {
        if (v.visibility != View.VISIBLE) return
        val id = if (v.id > 0) runCatching { "#" + v.resources.getResourceEntryName(v.id) }.getOrDefault("") else ""
        val text = (v as? TextView)?.text?.let { " \"$it\"" } ?: ""
        println("  ".repeat(depth) + v.javaClass.simpleName + id + text + " [${v.left},${v.top} ${v.width}x${v.height}]")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }
}

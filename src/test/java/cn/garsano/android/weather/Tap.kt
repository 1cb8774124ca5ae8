package cn.garsano.android.weather

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.robolectric.Shadows.shadowOf

/**
 * A finger's tap at the centre of [view] as it is laid out on screen: a down and an up at that
 * point, sent to the root of the view's window, as the system sends touches. A view with no area,
 * or whose centre lies off its window, is not reachable and fails here.
 */
fun tap(view: View) {
    val root = view.rootView
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val x = at[0] + view.width / 2f
    val y = at[1] + view.height / 2f
    check(view.isShown && view.width > 0 && view.height > 0 && x >= 0 && y >= 0 && x < root.width && y < root.height) {
        "$view can't be tapped: ${view.width}x${view.height} at $x,$y"
    }
    val down = SystemClock.uptimeMillis()
    listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
        val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), it, x, y, 0)
        root.dispatchTouchEvent(event)
        event.recycle()
    }
    shadowOf(Looper.getMainLooper()).idle()
}

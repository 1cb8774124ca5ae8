package cn.garsano.android.weather.common.widget.listener

import android.view.MotionEvent

/**
 * base view status listen for attach or detach ui
 */
interface ViewStatusListener {
	/**
	 * Hooks that mirror a view's window lifecycle and touch dispatch, so one listener can follow
	 * them all.
	 */
	fun onWindowFocusChanged(hasWindowFocus: Boolean)
	fun onAttachToWindow()

	fun onDetachFromWindow()

	fun onWindowVisibilityChanged(visibility: Int)

	fun onDispatchTouchEvent(ev: MotionEvent)
}

/*
 * Forwards window attach, detach, focus and visibility changes to one listener, and records the
 * latest attach state so that a listener set late still learns it. The lifecycle overrides update
 * viewStatus before notifying. setViewStatusListener replays ATTACHED or DETACHED at once, and
 * INIT replays nothing. Focus and visibility are not recorded, so a late listener only gets
 * changes to them that happen afterwards.
 */
package cn.garsano.android.weather.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

import cn.garsano.android.weather.common.widget.listener.ViewStatusListener

class RelativeLayoutContainer : RelativeLayout {

    /**
     * Only one listener is kept, and setting another replaces it.
     */
    private var viewStatusListener: ViewStatusListener? = null
    private var viewStatus: ViewStatus = ViewStatus.INIT

    /**
     * Container在Status变化时的状态
     */
    enum class ViewStatus {
        INIT, // 初始化状态
        ATTACHED, //Attached状态
        DETACHED // Detached状态
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)
    constructor(context: Context, attr: AttributeSet?, style: Int) : super(context, attr, style)

    fun setViewStatusListener(listener: ViewStatusListener) {
        viewStatusListener = listener
        // 由于可能Container在设置监听之前已经发生状态变化，这里需要同步一下
        when (viewStatus) {
            ViewStatus.ATTACHED -> {
                viewStatusListener?.onAttachToWindow()
            }
            ViewStatus.DETACHED -> {
                viewStatusListener?.onDetachFromWindow()
            }
            else -> {
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The status is set before the callback, so the listener and any later
        // setViewStatusListener call see the same state.
        viewStatus = ViewStatus.ATTACHED
        viewStatusListener?.onAttachToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewStatus = ViewStatus.DETACHED
        viewStatusListener?.onDetachFromWindow()
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        viewStatusListener?.onWindowFocusChanged(hasWindowFocus)
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        viewStatusListener?.onWindowVisibilityChanged(visibility)
    }
}

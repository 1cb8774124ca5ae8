/*
 * Single-line text view that scrolls overflowing text as a marquee. It reports itself as focused
 * at all times, because a marquee only runs on a focused view, so several can scroll at once.
 */
package cn.garsano.android.weather.common.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class MarqueeTextView : AppCompatTextView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        this.isFocusable = true
        this.isFocusableInTouchMode = true
        this.setSingleLine()
        this.ellipsize = TextUtils.TruncateAt.MARQUEE
        // A limit of -1 repeats the marquee without end.
        this.setMarqueeRepeatLimit(-1)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int)
            : super(context, attrs, defStyle)

    override  fun isFocused(): Boolean {
        return true
    }

}

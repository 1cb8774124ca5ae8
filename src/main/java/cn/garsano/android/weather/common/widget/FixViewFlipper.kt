/*
 * Catches an IllegalArgumentException thrown while the flipper detaches from its window, and stops
 * flipping instead of letting it propagate, so auto-advance halts.
 */
package cn.garsano.android.weather.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper

class FixViewFlipper : ViewFlipper {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    override fun onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow()
        } catch (e: IllegalArgumentException) {
            stopFlipping()
        }
    }
}

package cn.garsano.android.weather.news.bdNews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The download button of an app ad in the news list: its text over a fill that shows the download
 * progress (0..100; 0 draws no fill).
 */
class CustomProgressButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF2A81FF") }

    var progress: Int = 0
        set(value) {
            field = value.coerceIn(0, 100)
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        if (progress > 0) {
            canvas.drawRect(0f, 0f, width * progress / 100f, height.toFloat(), fillPaint)
        }
        super.onDraw(canvas)
    }
}

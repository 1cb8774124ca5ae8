/*
 * A dial view that draws the level held in Calculator each time it is invalidated. It draws a grey
 * half-ring, then a blue arc in proportion to the level, a red needle and the value as text.
 */
package cn.garsano.android.weather.module.huawei.decibel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * A half-round dial from 0 to 120 dB with a needle and the number, showing [Calculator.dbCount].
 */
class DBView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val maxDb = 120f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val arc = RectF()

    fun refresh() {
        invalidate()
    }

    /**
     * The height is always three quarters of the given width, and the height spec is ignored.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(w, w * 3 / 4)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        // The centre sits at two thirds of the height, so the half-ring fits above it. For
        // example, width 400 gives height 300, cx 200, cy 200 and r = 180.
        val cy = height * 2 / 3f
        val r = min(cx, cy) * 0.9f
        arc.set(cx - r, cy - r, cx + r, cy + r)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = r / 12
        paint.color = Color.parseColor("#dddddd")
        // The arc starts at 180° (the left side) and sweeps clockwise over the top to the right
        // side.
        canvas.drawArc(arc, 180f, 180f, false, paint)
        val db = Calculator.dbCount.coerceIn(0f, maxDb)
        paint.color = Color.parseColor("#3c8cf0")
        // For example, 60 dB sweeps 90°, which ends at the top.
        canvas.drawArc(arc, 180f, 180f * db / maxDb, false, paint)
        // the needle points left at 0 dB and right at 120 dB
        val angle = Math.toRadians((180.0 + 180.0 * db / maxDb))
        paint.strokeWidth = r / 30
        paint.color = Color.RED
        canvas.drawLine(cx, cy, cx + r * 0.8f * cos(angle).toFloat(), cy + r * 0.8f * sin(angle).toFloat(), paint)
        paint.style = Paint.Style.FILL
        paint.color = Color.BLACK
        paint.textAlign = Paint.Align.CENTER
        paint.textSize = r / 4
        canvas.drawText(String.format("%.1f dB", db), cx, cy + r / 3, paint)
    }
}

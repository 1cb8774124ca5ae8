package cn.garsano.android.weather.common.custom

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

import cn.garsano.android.weather.model.HourlyWeather

/**
 * Horizontally scrolling hourly chart: one [HourlyWeatherItem] per hour, [columnNumber] of them
 * across the view's width, their temperature points joined into one line.
 */
class WeatherView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs) {

    interface OnWeatherItemClickListener {
        fun onItemClick(itemView: HourlyWeatherItem?, position: Int, weatherModel: HourlyWeather)
    }

    private val container = LinearLayout(context).also { addView(it) }
    private var list: List<HourlyWeather> = emptyList()
    private var lineWidth = 2 * resources.displayMetrics.density
    private var columnNumber = 5
    private var listener: OnWeatherItemClickListener? = null

    fun setList(list: List<HourlyWeather>) {
        this.list = ArrayList(list)
        showItems()
    }

    fun setLineWidth(width: Float) {
        lineWidth = width
        showItems()
    }

    /** Number of hours visible across the view at once. */
    fun setColumnNumber(number: Int) {
        require(number > 0) { "column number must be positive: $number" }
        columnNumber = number
        showItems()
    }

    fun setOnWeatherItemClickListener(listener: OnWeatherItemClickListener?) {
        this.listener = listener
    }

    private fun columnWidth(): Int = (if (width > 0) width else resources.displayMetrics.widthPixels) / columnNumber

    private fun showItems() {
        container.removeAllViews()
        if (list.isEmpty()) return
        val min = list.minOf { it.temp }
        val max = list.maxOf { it.temp }
        list.forEachIndexed { position, weather ->
            val item = HourlyWeatherItem(context)
            item.setData(weather, min, max, list.getOrNull(position - 1), list.getOrNull(position + 1), lineWidth)
            item.setOnClickListener { listener?.onItemClick(item, position, weather) }
            container.addView(item, LinearLayout.LayoutParams(columnWidth(), ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w != oldw) post {
            for (i in 0 until container.childCount) container.getChildAt(i).layoutParams.width = columnWidth()
            container.requestLayout()
        }
    }
}

package cn.landarix.lunar.app.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * The "today in history" line of item_calendar_weather_day; a plain text view.
 */
class HistoricTodayTextview(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)

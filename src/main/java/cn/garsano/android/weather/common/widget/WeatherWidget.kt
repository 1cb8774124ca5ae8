package cn.garsano.android.weather.common.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.widget.RemoteViews

import cn.garsano.android.weather.R

/**
 * The home-screen weather widget: every update redraws each of its widgets.
 */
class WeatherWidget : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }
}

/**
 * Replaces the widget with fresh views built from the weather_widget layout for the given widget
 * id.
 */
internal fun updateAppWidget(
    context: Context,
    appWidgetManager: AppWidgetManager,
    appWidgetId: Int
) {
    // Construct the RemoteViews object
    val widgetText = context.getString(R.string.appwidget_text)
    // Instruct the widget manager to update the widget
    appWidgetManager.updateAppWidget(appWidgetId, RemoteViews(context.packageName, R.layout.weather_widget).apply {
        setTextViewText(R.id.location_name, widgetText)
    })
}

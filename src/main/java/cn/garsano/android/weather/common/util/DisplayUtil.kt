/*
 * Converts dp to pixels and gives the screen size in pixels or dp, each from the DisplayMetrics
 * that metrics picks.
 */
package cn.garsano.android.weather.common.util

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.TypedValue

/**
 * Screen sizes and dp conversions. A null context falls back to the system metrics, which are
 * the whole display's.
 */
object DisplayUtil {

    private fun metrics(context: Context?): DisplayMetrics =
        (context?.resources ?: Resources.getSystem()).displayMetrics

    fun dip2px(context: Context?, dpValue: Int): Int {
        // Adds 0.5 before truncating, so it rounds to nearest: at density 2.75, 5 dp gives 13.75 +
        // 0.5 = 14.25, which becomes 14.
        return (dpValue * metrics(context).density + 0.5f).toInt()
    }

    fun dp2px(context: Context?, dp: Int): Int {
        // Truncates without rounding, so at density 2.75, 5 dp gives 13 here but 14 from dip2px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), metrics(context)).toInt()
    }

    fun getScreenWidth(context: Context? = null): Int = metrics(context).widthPixels

    fun getScreenHeight(context: Context? = null): Int = metrics(context).heightPixels

    /**
     * Width in dp as a float, for example 1080 px at density 2.75 is about 392.7.
     */
    fun getScreenWdp(context: Context? = null): Float = metrics(context).run { widthPixels / density }

    fun getScreenHdp(context: Context? = null): Float = metrics(context).run { heightPixels / density }
}

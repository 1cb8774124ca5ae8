package cn.garsano.android.weather.module.calendar

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import cn.garsano.android.weather.GraphHost
import cn.garsano.android.weather.R
import org.robolectric.shadows.ShadowDialog

/** The calendar screens in the main graph, started at [start] (the calendar tab unless told). */
internal class CalendarHost(start: Int = R.id.homeCalendarFragment, args: Bundle? = null) : GraphHost(start, args) {

    fun text(id: Int) = view<TextView>(id).text.toString()

    fun click(id: Int) = click(view<View>(id))

    /** Opens the date picker from the title and answers it with the given day. */
    fun pickDate(year: Int, month: Int, day: Int) {
        click(R.id.detail_title)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<NumberPicker>(R.id.year)!!.value = year
        dialog.findViewById<NumberPicker>(R.id.month)!!.value = month
        dialog.findViewById<NumberPicker>(R.id.day)!!.value = day
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }
}

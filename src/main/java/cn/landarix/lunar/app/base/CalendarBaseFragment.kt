package cn.landarix.lunar.app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import cn.garsano.android.weather.R
import cn.garsano.android.weather.databinding.MyPickerviewTimeBinding

import java.util.Calendar
import java.util.Date

/**
 * Fragment of the calendar screens: inflates getLayoutId(), then runs initView and loadData once
 * the view exists. chooseTime asks for a day with year/month/day wheels.
 */
abstract class CalendarBaseFragment : Fragment() {

    abstract fun getLayoutId(): Int

    abstract fun loadData()

    abstract fun initView(view: View, savedInstanceState: Bundle?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
        loadData()
    }

    /**
     * Shows the date picker at today; 确定 hands the chosen day (00:00 local time) to block,
     * 取消 drops it. The day wheel follows the length of the chosen month.
     */
    fun chooseTime(block: (date: Date) -> Unit) {
        val picker = MyPickerviewTimeBinding.inflate(layoutInflater)
        val c = Calendar.getInstance()
        picker.hour.visibility = View.GONE
        picker.min.visibility = View.GONE
        picker.second.visibility = View.GONE
        setWheel(picker.year, 1901, 2099, c.get(Calendar.YEAR))
        setWheel(picker.month, 1, 12, c.get(Calendar.MONTH) + 1)
        setWheel(picker.day, 1, c.getActualMaximum(Calendar.DAY_OF_MONTH), c.get(Calendar.DAY_OF_MONTH))
        val onMonth = NumberPicker.OnValueChangeListener { _, _, _ ->
            c.clear()
            c.set(picker.year.value, picker.month.value - 1, 1)
            picker.day.maxValue = c.getActualMaximum(Calendar.DAY_OF_MONTH)
        }
        picker.year.setOnValueChangedListener(onMonth)
        picker.month.setOnValueChangedListener(onMonth)
        AlertDialog.Builder(requireContext())
            .setView(picker.root)
            .setNegativeButton(R.string.btn_cancel_text, null)
            .setPositiveButton(R.string.btn_submit_text) { _, _ ->
                c.clear()
                c.set(picker.year.value, picker.month.value - 1, picker.day.value)
                block(c.time)
            }
            .show()
    }

    private fun setWheel(wheel: NumberPicker, min: Int, max: Int, value: Int) {
        wheel.minValue = min
        wheel.maxValue = max
        wheel.value = value
    }
}

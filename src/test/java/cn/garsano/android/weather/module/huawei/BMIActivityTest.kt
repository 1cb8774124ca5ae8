/*
 * Builds BMIActivity under Robolectric and sets text in its height and weight fields. The result
 * must update as the text changes, with no button press. 175 and 70 give 70 / 1.75² = 22.86, shown
 * as 22.9 and placed in the 正常 category. Clearing the weight sets the outer layout's error and
 * empties both results.
 */
package cn.garsano.android.weather.module.huawei

import android.widget.TextView
import cn.garsano.android.weather.R
import cn.garsano.android.weather.base.BaseApplication
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class BMIActivityTest {
    /**
     * Built when the test instance is created. JUnit makes a new instance per test method, so each
     * test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(BMIActivity::class.java).setup().get()
    /**
     * Used both to set the inputs and to read the results.
     */
    private fun text(id: Int) = activity.findViewById<TextView>(id)

    @Test
    fun heightAndWeightGiveBmiAndCategoryAndAnEmptyFieldIsRefused() {
        text(R.id.txt_height).text = "175"
        text(R.id.txt_weight).text = "70"
        assertEquals("22.9", text(R.id.txt_result_bmi).text.toString())
        assertEquals("正常", text(R.id.txt_result_cat).text.toString())

        // An empty weight is refused rather than read as zero: no result is shown, and the field's
        // layout carries the error text.
        text(R.id.txt_weight).text = ""
        assertEquals("请输入体重", activity.findViewById<TextInputLayout>(R.id.txt_weight_outer).error)
        assertEquals("", text(R.id.txt_result_bmi).text.toString())
        assertEquals("", text(R.id.txt_result_cat).text.toString())
    }
}

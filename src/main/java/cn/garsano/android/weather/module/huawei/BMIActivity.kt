package cn.garsano.android.weather.module.huawei

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import cn.garsano.android.weather.databinding.ActivityBmiBinding

/**
 * BMI: weight (kg) over the square of height (m), worked out as the two fields are typed. An
 * empty or zero field is marked on its own box and clears the result.
 */
class BMIActivity : AppCompatActivity() {
    private lateinit var binding: ActivityBmiBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBmiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.txtHeight.doAfterTextChanged {
            binding.txtHeightOuter.error = if (height() == null) "请输入身高" else null
            showResult()
        }
        binding.txtWeight.doAfterTextChanged {
            binding.txtWeightOuter.error = if (weight() == null) "请输入体重" else null
            showResult()
        }
    }

    private fun height() = binding.txtHeight.text.toString().toFloatOrNull()?.takeIf { it > 0 }

    private fun weight() = binding.txtWeight.text.toString().toFloatOrNull()?.takeIf { it > 0 }

    private fun showResult() {
        val h = height()
        val w = weight()
        if (h == null || w == null) {
            binding.txtResultBmi.text = ""
            binding.txtResultCat.text = ""
            return
        }
        val bmi = Math.round(w / (h / 100 * h / 100) * 10) / 10f
        binding.txtResultBmi.text = bmi.toString()
        binding.txtResultCat.text = category(bmi)
    }

    /** The Chinese adult ranges. */
    private fun category(bmi: Float) = when {
        bmi < 18.5f -> "偏瘦"
        bmi < 24f -> "正常"
        bmi < 28f -> "超重"
        else -> "肥胖"
    }
}

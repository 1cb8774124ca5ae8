package cn.garsano.android.ad.custom

object TTNumberUtil {
    /**
     * A network's price text as a number; empty or non-numeric text gives 0.
     */
    fun getValue(value: String?): Double = value?.trim()?.toDoubleOrNull() ?: 0.0
}

package cn.garsano.android.weather.model

/**
 * @description 防灾减灾-预防措施等级
 */
data class PreventGradeBean(var imgResId: Int, var name: String, var content: String)

package cn.garsano.android.weather.news

/**
 * A news channel of the content union: its channel id and tab title.
 */
data class CpuChannel(val id: Int, val name: String)

/*
 * One list row: a view type, an optional city, a section title and an added flag.
 */
package cn.garsano.android.weather.module.searchplace.model

import cn.garsano.android.weather.model.City

data class QuickCity(var type:Int,var city: City?,var typeName: String? = "",var isAdd: Boolean = false)

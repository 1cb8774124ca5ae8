/*
 * Serializable base for home list items, where each subclass supplies its own view type.
 */
package cn.garsano.android.weather.module.home.entity

import java.io.Serializable

abstract class CommonItemBean : Serializable {
    /**
     * Starts true for every new item.
     */
    var refresh = true
    abstract val viewType: Int
    val adPosition: String get() = ""
}

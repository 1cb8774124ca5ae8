/*
 * Home list item with no data of its own, marked only by view type 7.
 */
package cn.garsano.android.weather.module.home.entity

class HomeNewsBean : CommonItemBean() {
    override val viewType: Int
        get() = 7
}

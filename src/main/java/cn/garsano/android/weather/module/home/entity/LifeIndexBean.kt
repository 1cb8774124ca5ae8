/*
 * Home list item gathering one set of life indices (ultraviolet, car washing, cold risk, comfort,
 * dressing, air quality) plus a sky condition, all nullable.
 */
package cn.garsano.android.weather.module.home.entity

import cn.garsano.android.weather.model.Daily
import cn.garsano.android.weather.model.Skycon

class LifeIndexBean: CommonItemBean() {
    override val viewType: Int
        get() = 5

    var ultraviolet: Daily.Ultraviolet? = null
    var carWashing: Daily.CarWashing? = null
    var coldRisk: Daily.ColdRisk? = null
    var comfort: Daily.Comfort? = null
    var dressing: Daily.Dressing? = null
    var aqi:Daily.Aqi? = null
    var skyCon: Skycon? =null

}

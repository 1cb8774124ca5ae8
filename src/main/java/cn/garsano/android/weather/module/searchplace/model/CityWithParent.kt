/*
 * Copies every field of a City at construction and adds a parent link, so a city can carry its
 * chain of ancestors. toCity rebuilds a plain City from the copied fields and leaves the parent
 * link out.
 */
package cn.garsano.android.weather.module.searchplace.model

import cn.garsano.android.weather.model.City

/**
 * 对City的扩展
 */

class CityWithParent constructor(city: City) {

    var areaCode = 0
    var parentCode: Int? = 0
    var level = 0
    var name: String = ""
    var py_pre: String? = ""
    var py: String? = ""
    var ext_name: String? = ""
    var geo:String? = ""
    var parent: CityWithParent? = null

    init {
        this.areaCode = city.areaCode
        this.parentCode = city.parentCode
        this.level = city.level
        this.name = city.name
        this.py_pre = city.py_pre
        this.py = city.py
        this.ext_name = city.ext_name
        this.geo = city.geo
    }

    fun toCity(): City {
        return City(areaCode, parentCode,  level,  name,  py_pre,  py,  ext_name,  geo)
    }
}

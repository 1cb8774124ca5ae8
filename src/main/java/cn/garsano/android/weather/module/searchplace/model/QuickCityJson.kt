/*
 * Holds two City lists, hotCity and hotAttractions, both read-only.
 */
package cn.garsano.android.weather.module.searchplace.model

import cn.garsano.android.weather.model.City

data class QuickCityJson(val hotCity: List<City>, val hotAttractions: List<City>)

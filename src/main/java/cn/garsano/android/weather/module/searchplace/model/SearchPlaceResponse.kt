/*
 * Wraps a status string together with the list of matching places.
 */
package cn.garsano.android.weather.module.searchplace.model

import cn.garsano.android.weather.model.Place

data class SearchPlaceResponse(val status: String, val places: List<Place>)

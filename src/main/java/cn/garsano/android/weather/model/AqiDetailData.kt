/*
 * Bundles three mutable, nullable fields that all start as null.
 */
package cn.garsano.android.weather.model

import java.util.ArrayList

class AqiDetailData {
    var aqiNow: RealTime.Aqi? = null
    var aqiHourly: ArrayList<Aqi>? = null
    var aqiDaily: ArrayList<Daily.Aqi>? = null
}

package cn.garsano.android.weather.module.dairy

/**
 * One diary entry. DairyMMkv stores it as Gson JSON keyed by time; the adapter's picker row is an
 * empty instance.
 */
class DairyData {
    var year = 0
    var month = 0
    var day = 0
    var time = 0L
    var dairyStr: String? = null
    var emotion: DairyMotion? = null
    var tags: ArrayList<DairyTag>? = null
    var imgList: ArrayList<String>? = null
}

package cn.garsano.android.weather.model

data class ChoosePlaceData(
    var primaryKey: Int,
    var isLocation: Boolean,
    var name: String,
    var temperature: Int,
    var skycon: String
) {
    /**
     * Only key and location flag are given; name, temperature and skycon get defaults.
     */
    constructor(primaryKey: Int, isLocation: Boolean) : this(primaryKey, isLocation, "", 0, "")

    // Places are considered the same when their names match
    override fun equals(other: Any?): Boolean {
        return other != null && other is ChoosePlaceData && name == other.name
    }
}

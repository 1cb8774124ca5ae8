/*
 * Holds one location entry with its region names, coordinates, temperature and skycon text,
 * stamping addTime with the current time unless a value is passed. Equality and hashing depend
 * only on adCode and address, so entries that differ in coordinates, weather text, isLocation or
 * addTime still count as the same entry in hash-based sets and maps.
 */
package cn.garsano.android.weather.model

/**
 * @description 地址信息数据
 */

data class SelectedCity(
        val addTime: Long = System.currentTimeMillis(),
        var isLocation: Boolean,
        var adCode: String,
        var province: String,
        var city: String,
        var district: String? = "",
        var temperature: String? = "",
        var skycon: String? = "",
        var lng: String,
        var lat: String,
        var address: String = "") {
    override fun equals(other: Any?): Boolean {
        if (other is SelectedCity) {
            return other.adCode == adCode && other.address == address
        }
        return false
    }

    // Must agree with equals, which only compares adCode and address
    override fun hashCode(): Int {
        return adCode.hashCode() * 31 + address.hashCode()
    }

    override fun toString(): String {
        // Prints every field, unlike equals, so two entries that compare equal can still print
        // differently.
        return "{" +
                "addTime=$addTime " +
                ",isLocation=$isLocation " +
                ",adCode=$adCode " +
                ",province=$province " +
                ",city=$city " +
                ",district=$district " +
                ",temperature=$temperature " +
                ",skycon=$skycon " +
                ",lng=$lng " +
                ",lat=$lat " +
                ",address=$address" +
                '}'
    }
}

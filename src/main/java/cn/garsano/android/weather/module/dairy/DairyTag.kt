/*
 * Holds a tag's text and icon resource. Two tags are equal only by matching non-empty text, and
 * hashing also ignores the icon.
 */
package cn.garsano.android.weather.module.dairy

class DairyTag(var desc: String, var res: Int = 0) {

    override fun equals(other: Any?): Boolean {
        return if (other != null && other is DairyTag) {
            desc.isNotEmpty() && other.desc == desc
        } else {
            super.equals(other)
        }
    }

    override fun hashCode(): Int {
        var result = desc.hashCode()
        result = 31 * result
        return result
    }

}

package cn.garsano.android.weather.common.callback

/**
 * Told the height a home list item has laid out to.
 */
interface FragmentCallback {
    fun loadLayoutHeight(height: Int)
}

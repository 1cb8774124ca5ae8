/*
 * An immutable pair of a sky info string and an Int icon.
 */
package cn.garsano.android.weather.common.util

class Sky(val info: String, val icon: Int)

/*
 * Holds one isOpen flag; @Keep stops code shrinkers removing or renaming it.
 */
package cn.garsano.android.weather.model

import androidx.annotation.Keep

@Keep
data class AnimBgSwitch(
    val isOpen: Boolean
)

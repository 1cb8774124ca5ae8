/*
 * Boundary angles in degrees between the eight 45-degree compass sectors used by directionDesc.
 */
@file:JvmName("WindKt")

package cn.garsano.android.weather.model

val NNW = 337.5f
val NNE = 22.5f
val ENE = 67.5f
val ESE = 112.5f
val SSE = 157.5f
val SSW = 202.5f
val WSW = 247.5f
val WNW = 292.5f

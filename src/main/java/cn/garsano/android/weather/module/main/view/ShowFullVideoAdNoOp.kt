package cn.garsano.android.weather.module.main.view

/** fullVideo 広告表示の空コールバック。 */
internal val ShowFullVideoAdNoOp: () -> Unit = {}

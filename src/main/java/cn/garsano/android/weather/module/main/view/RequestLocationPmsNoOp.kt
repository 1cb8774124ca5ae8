package cn.garsano.android.weather.module.main.view

/** 位置パーミッション要求の空アクション。 */
internal val RequestLocationPmsNoOp: () -> Unit = {}

package cn.garsano.android.weather.module.main.view

/** 説明なしの位置パーミッション要求の空アクション。 */
internal val RequestLocationPmsNoExplainNoOp: () -> Unit = {}

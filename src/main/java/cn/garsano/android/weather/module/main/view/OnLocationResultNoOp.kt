package cn.garsano.android.weather.module.main.view

/** 位置取得結果の空アクション。 */
internal val OnLocationResultNoOp: () -> Unit = {}

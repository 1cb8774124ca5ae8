package cn.garsano.android.weather.module.main.view

/** プライバシーポリシーポップアップ表示時の空コールバック。 */
internal val ShowPrivacyAlertNoOp: () -> Unit = {}

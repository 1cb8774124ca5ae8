package cn.garsano.android.weather.module.main.view

import android.graphics.Color

import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig

/** ステータスバーの設定（ウィンドウにフィットさせず、色は透明）。 */
internal val StatusBarOnlyConfigAction: (BarConfig) -> Unit = { config ->
    config.fitWindow = false
    config.color = Color.TRANSPARENT
    config.lvlColor = Color.TRANSPARENT
}

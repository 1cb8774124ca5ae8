package cn.garsano.android.weather.common.widget

import android.content.Context

/**
 * The news tabs' navigator: MagicIndicator's CommonNavigator as the app names it.
 */
class CommonNavigator(context: Context) :
    net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator(context)

/*
 * Base adapter for a MagicIndicator CommonNavigator; its constructor sets the show flag and the
 * indicator flag to the same value.
 */
package cn.garsano.android.weather.news

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter

abstract class CustomNavigatorAdapter : CommonNavigatorAdapter {

    var show: Boolean = false

    open var isShowIndicator: Boolean = false

    constructor(show: Boolean) {
        this.show = show
        isShowIndicator = show
    }
}

package cn.garsano.android.weather.common

import cn.garsano.android.weather.base.BaseApplication
import cn.garsano.android.weather.common.util.Log
import com.umeng.analytics.MobclickAgent

/**
 * Reports an event to Umeng analytics, with optional attributes.
 */
object UMENG {
    fun log(event: String, map: Map<String, *>? = null) {
        Log.d("UMENG", "$event $map")
        if (map.isNullOrEmpty()) {
            MobclickAgent.onEvent(BaseApplication.app, event)
        } else {
            MobclickAgent.onEventObject(BaseApplication.app, event, map.mapValues { it.value })
        }
    }
}

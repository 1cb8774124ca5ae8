/*
 * Returns null from onBind, so no client can bind to it.
 */
package cn.garsano.android.weather.common.widget

import android.app.Service
import android.content.Intent
import android.os.IBinder

class WeatherService : Service() {
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

}

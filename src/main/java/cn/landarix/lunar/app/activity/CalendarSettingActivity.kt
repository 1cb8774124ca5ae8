/*
 * Shows the calendar settings layout and styles only the status bar.
 */
package cn.landarix.lunar.app.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import cn.rouyun.weather.app.R
import com.zackratos.ultimatebarx.ultimatebarx.statusBarOnly

class CalendarSettingActivity : AppCompatActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calendar_setting)

        // Applied after setContentView so the layout already exists; color and lvlColor read one
        // colour resource, so editing textbarColor changes both together.
        statusBarOnly(this) {
            fitWindow = false
            light = false
            color = resources.getColor(R.color.textbarColor)
            lvlColor = resources.getColor(R.color.textbarColor)
        }
    }

}

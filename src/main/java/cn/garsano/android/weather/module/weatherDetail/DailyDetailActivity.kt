/*
 * Declares an activity with no members, using only AppCompatActivity's own behaviour.
 */
package cn.garsano.android.weather.module.weatherDetail

import androidx.appcompat.app.AppCompatActivity

class DailyDetailActivity : AppCompatActivity()

/*
 * Declares an open, empty ViewModel that other view models can extend.
 */
package cn.garsano.android.weather.module.app

import androidx.lifecycle.ViewModel

open class EventLogViewModel : ViewModel() {

}

package cn.garsano.android.weather.common

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import cn.garsano.android.weather.base.BaseApplication
import cn.garsano.android.weather.module.app.AppViewModel

/**
 * The app-scoped view models, from BaseApplication's ViewModelStore: one instance each for the
 * whole process.
 */
val appViewModel: AppViewModel
    get() = BaseApplication.app.getAppViewModelProvider().get(AppViewModel::class.java)

val eventViewModel: EventViewModel
    get() = BaseApplication.app.getAppViewModelProvider().get(EventViewModel::class.java)

fun ViewModel.getAppViewModel(): AppViewModel = appViewModel

fun getEventViewModel(activity: Activity): EventViewModel = eventViewModel

fun FragmentActivity.getEventViewModel(): EventViewModel = eventViewModel

fun Fragment.getEventViewModel(): EventViewModel = eventViewModel

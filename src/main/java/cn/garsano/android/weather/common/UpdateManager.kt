/*
 * Decides whether a newer app version exists by comparing a version string against the installed
 * BuildConfig.VERSION_NAME. If the new version sorts higher, it hands off to UpdateAgent;
 * otherwise it can show the shared no-update toast. compareVersion holds the ordering rule, and
 * only the AppVersion overload uses it.
 */
package cn.garsano.android.weather.common

import android.app.Activity
import android.text.TextUtils
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import cn.garsano.android.weather.BuildConfig
import cn.garsano.android.weather.R
import cn.garsano.android.weather.common.thread.GlobalTask
import cn.garsano.android.weather.common.update.UpdateAgent
import cn.garsano.android.weather.common.util.Log
import cn.garsano.android.weather.model.AppVersion

/**
 * @param isShowToast 是否在无更新的情况下提示无更新
 */
fun checkUpdate(context: Activity, isShowToast: Boolean) {
    // The toast is posted 1500 ms later on the UI thread through GlobalTask; when isShowToast is
    // false this call has no visible effect.
    GlobalTask.uiThreadDelay({
                                 if (isShowToast)
                                     Toast.makeText(context, R.string.no_version, Toast.LENGTH_SHORT).show()
                             }, 1500)
}

fun checkUpdate(context: AppCompatActivity, version: AppVersion) {
    // An empty or null versionCode skips the comparison and falls to the else branch; UpdateAgent
    // runs only when the remote version sorts above the installed one.
    if (!TextUtils.isEmpty(version.versionCode) && compareVersion(version.versionCode) < 0) {
        UpdateAgent(context, version) {
        }.check()
    } else {
        if (version.showAlert)
            Toast.makeText(context, R.string.no_version, Toast.LENGTH_SHORT).show()
    }
}

/**
 * 检查最新版本号与当前版本号的区别
 *
 * @param newVer
 * @return 相等 = 0， < 0 新版本号更大，有新版本
 */
private fun compareVersion(newVer: String?): Int {
    // A null version returns 0, which the caller treats as no update.
    if (newVer == null) {
        Log.e("", "版本号不能为空")
        return 0;
    }
    // The current version is the installed one. Segments are compared as strings, a shorter segment
    // counting as smaller: "1.8.9" vs "1.10.0" gives 1-2 = -1 at "8"/"10", so an update.
    val curVers = BuildConfig.VERSION_NAME.split("\\.".toRegex()).toTypedArray()
    val newVers = newVer.split("\\.".toRegex()).toTypedArray()
    var ret = 0
    val minLen = curVers.size.coerceAtMost(newVers.size)
    for (i in 0 until minLen) {
        if (curVers[i].length - newVers[i].length != 0) {
            ret = curVers[i].length - newVers[i].length
            break
        }
        if (curVers[i].compareTo(newVers[i]) != 0) {
            ret = curVers[i].compareTo(newVers[i])
            break
        }
    }
    // When every shared segment matches, the longer list is newer, so "1.2" against "1.2.1" gives
    // 2 - 3 = -1, an update.
    return if (ret == 0) {
        curVers.size - newVers.size
    } else ret
}

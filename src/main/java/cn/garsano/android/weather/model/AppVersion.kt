/*
 * Holds one app version record; showAlert is the only mutable field.
 */
package cn.garsano.android.weather.model

data class AppVersion(
        val appPackageAddress: String,
        val status: String,
        val msg: String,
        val versionCode: String,
        val channel: String,
        var showAlert:Boolean
)

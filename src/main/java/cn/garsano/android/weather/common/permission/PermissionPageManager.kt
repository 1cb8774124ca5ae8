/*
 * Opens this app's details page in system settings, where the user changes its permissions, and
 * falls back to the general settings screen when nothing handles that page.
 */
package cn.garsano.android.weather.common.permission

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Opens this app's page in the system settings, where its permissions are switched.
 */
object PermissionPageManager {
    fun goToSetting(activity: Activity) {
        // The package URI points the details page at this app.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", activity.packageName, null))
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent(Settings.ACTION_SETTINGS))
        }
    }
}

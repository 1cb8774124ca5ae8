package cn.garsano.android.weather.common

import android.content.Context
import android.net.Uri
import android.widget.ImageView

import androidx.core.app.NotificationManagerCompat

import com.amap.api.location.AMapLocation
import com.bumptech.glide.Glide

/**
 * The place shown for a fix: the district, then the nearest named area, point or street, e.g.
 * "朝阳区 望京SOHO".
 */
fun AMapLocation.getDisplayName(): String {
    val near = listOf(aoiName, poiName, street).firstOrNull { !it.isNullOrEmpty() }
    return listOf(district, near).filterNot { it.isNullOrEmpty() }.joinToString(" ")
}

@JvmName("displayNameOf")
fun getDisplayName(location: AMapLocation): String = location.getDisplayName()

fun isNotificationEnabled(context: Context): Boolean =
    NotificationManagerCompat.from(context).areNotificationsEnabled()

fun String.isDouble(): Boolean = toDoubleOrNull() != null

fun ImageView.setImgUri(uri: Uri) {
    Glide.with(this).load(uri).into(this)
}

/**
 * An ad network's eCPM text as a price; text that is no number gives 0.
 */
fun ecpmDouble(ecpm: String?): Double = ecpm?.toDoubleOrNull() ?: 0.0

@JvmName("ecpmDoubleOf")
fun String?.ecpmDouble(): Double = ecpmDouble(this)

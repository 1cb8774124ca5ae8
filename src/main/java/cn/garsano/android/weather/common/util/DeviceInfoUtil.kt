/*
 * Gathers device facts: total RAM from /proc/meminfo, a screen-and-memory test for animations, the
 * wlan0 hardware address, a cached IMEI, the Android id, a dial-capable non-emulator test and
 * manufacturer matches. The only shared state is the imei field, which getIMEIOnce writes and
 * getIMEI reads; everything else is read fresh on each call. isSupportAnim relies on
 * getTotalMemory returning kilobytes.
 */
package cn.garsano.android.weather.common.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import cn.garsano.android.weather.module.app.MainApp
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.net.NetworkInterface
import java.util.Collections

/**
 * 设备信息获取工具类
 */
@SuppressLint("HardwareIds")
object DeviceInfoUtil {
    private const val TARGET_HEIGHT = 960
    private const val TARGET_WIDTH = 720
    /**
     * This divisor turns the kilobyte figure from getTotalMemory into GiB, since a GiB is 1024 ×
     * 1024 kB.
     */
    private const val TARGET_MEMORY = 1024 * 1024f

    /**
     * An empty value means not yet read; getIMEI returns this field only once a non-empty value is
     * stored.
     */
    private var imei: String = ""

    fun getTotalMemory(): Long {
        var initialMemory: Long
        try {
            val file = File("/proc/meminfo")
            val br = BufferedReader(FileReader(file), 2 * 1024)
            var statusInfo = br.readLine()

            // Only the first line is read. Starting at the MemTotal: label and stripping every
            // non-digit turns a line like "MemTotal: 3891200 kB" into 3891200.
            statusInfo = statusInfo.substring(statusInfo.indexOf("MemTotal:"))
            br.close()
            val memory = "\\D+".toRegex().replace(statusInfo, "").toInt()
            initialMemory = memory.toLong()
        } catch (e: IOException) {
            e.printStackTrace()
            // A read failure reports 0, which makes isSupportAnim return false for any non-null
            // context.
            initialMemory = 0
        }

        return initialMemory
    }

    fun isSupportAnim(context: Context?): Boolean {
        // With no context to measure, animation is allowed.
        if (context == null) return true

        DisplayUtil.getScreenHeight(context)
        val width = DisplayUtil.getScreenWidth(context)
        val totalMem = getTotalMemory()

        if (TARGET_WIDTH > width) return false

        // For example, 3891200 kB / 1048576 ≈ 3.71 clears the 3 GiB bar. The device must also run
        // Android 7.0 (N) or later and have no "LG" in its model.
        return if (totalMem / TARGET_MEMORY >= 3.0f && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
            !Build.MODEL.contains("LG")) {
            true
        } else {
            false
        }
    }


    /**
     * get mac address of wifi
     */
    fun getMacAddress(): String {
        try {
            val all = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (nif in all) {
                // Only the interface named wlan0, in any letter case, is used, and the first match
                // ends the search. With no such interface the method returns an empty string.
                if (!nif.name.equals("wlan0", ignoreCase = true)) continue

                val macBytes = nif.hardwareAddress ?: return ""

                val mac = StringBuilder()
                for (b in macBytes) {
                    // Each byte becomes two uppercase hex digits and a colon, so bytes 0x02 and
                    // 0xAB give "02:AB:" before the trailing colon is removed.
                    mac.append(String.format("%02X:", b))
                }

                if (mac.isNotEmpty()) {
                    mac.deleteCharAt(mac.length - 1)
                }
                return mac.toString()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return ""
    }

    @Suppress("DEPRECATION")
    @SuppressLint("HardwareIds")
     fun getIMEIOnce(): String {
        // From Android 10 (Q) on, an empty string is returned without querying the service or
        // touching the cache.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) return ""
        if (!MmkvUtil.hasPhoneStatePms()) return ""

        val telephonyManager = MainApp.instance.getSystemService(
            Context.TELEPHONY_SERVICE
        ) as TelephonyManager

        // A null id becomes "". That value is empty, so getIMEI does not cache it and queries
        // again on the next call.
        imei = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            telephonyManager.imei ?: ""
        } else {
            telephonyManager.deviceId ?: ""
        }

        return imei
    }

    fun getIMEI(): String {
        if (imei.isNotEmpty()) return imei

        return getIMEIOnce()
    }

    /**
     * This is looked up on every access through the application's content resolver, and nothing is
     * cached.
     */
    val androidId: String
        get() = Settings.System.getString(
            MainApp.instance.contentResolver,
            Settings.Secure.ANDROID_ID
        )

    fun isCellPhone(context: Context): Boolean{
        // This is true only when some activity handles a dial intent and none of the emulator
        // checks match.
        return canCall(context) && !isEmulator()

    }

    //check if device can call
    private fun canCall(context: Context): Boolean{
        val dialIntent = Intent()
        dialIntent.data = Uri.parse("tel:1111111")
        dialIntent.action = Intent.ACTION_DIAL
        return dialIntent.resolveActivity(context.packageManager) != null

    }

    private fun isEmulator(): Boolean {
        val FINGERPRINT = Build.FINGERPRINT
        if (FINGERPRINT.startsWith("generic")
            || FINGERPRINT.contains("vbox", ignoreCase = true)
            || FINGERPRINT.contains("test-keys", ignoreCase = true)) {
            return true
        }
        val MODEL = Build.MODEL
        if (MODEL.contains("google_sdk")
            || MODEL.contains("Emulator")
            || MODEL.contains("Android SDK built for x86")) {
            return true
        }

        val MANUFACTURER = Build.MANUFACTURER
        if (MANUFACTURER.contains("Genymotion")) {
            return true
        }
        // Because && binds tighter than ||, this is true when both brand and device start with
        // "generic", or when the product alone equals "google_sdk".
        return Build.BRAND.startsWith("generic")
                && Build.DEVICE.startsWith("generic")
                || "google_sdk" == Build.PRODUCT
    }
    //check if device is honor
   fun isHonorDevice(): Boolean {
        // Matching ignores case, so each of these manufacturer checks also accepts upper- or
        // lower-case spellings of the name.
        return Build.MANUFACTURER.equals("HONOR", ignoreCase = true)
    }

    //check if device is huawei
    fun isHuaweiDevice(): Boolean {
        return Build.MANUFACTURER.equals("HUAWEI", ignoreCase = true)
    }

    //check if device is xiaomi
    fun isXiaomiDevice(): Boolean {
        return Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true)
    }

    //check if device is oppo
    fun isOppoDevice(): Boolean {
        return Build.MANUFACTURER.equals("OPPO", ignoreCase = true)
    }

    //check if device is oneplus
    fun isOnePlusDevice(): Boolean {
        return Build.MANUFACTURER.equals("OnePlus", ignoreCase = true)
    }

    //check if device is realme
    fun isRealmeDevice(): Boolean {
        return Build.MANUFACTURER.equals("realme", ignoreCase = true)
    }

    //check if device is vivo
    fun isVivoDevice(): Boolean {
        return Build.MANUFACTURER.equals("vivo", ignoreCase = true)
    }

}

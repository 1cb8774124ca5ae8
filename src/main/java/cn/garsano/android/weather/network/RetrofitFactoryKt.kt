/*
 * Reports whether the device has an active network carried over Wi-Fi, cellular, Ethernet or
 * Bluetooth. CacheInterceptor uses this to choose between the network and the cache.
 */
@file:JvmName("RetrofitFactoryKt")

package cn.garsano.android.weather.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import cn.garsano.android.weather.module.app.MainApp

/**
 * @return true if any network connection is available and false if it is not.
 */
fun isNetworkAvailable(): Boolean {
    // A missing connectivity service, active network or capability set each returns false.
    val connectivityManager = MainApp.instance.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            ?: return false
    val network = connectivityManager.activeNetwork ?: return false
    val networkCapability = connectivityManager.getNetworkCapabilities(network) ?: return false
    // Only these four transports count; a network on any other transport reports false.
    return networkCapability.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            || networkCapability.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            || networkCapability.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            || networkCapability.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
}

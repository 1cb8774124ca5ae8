/*
 * Asks for runtime permissions and answers through a new LiveData for each call. Permissions
 * already held are filtered out first. Only the missing ones go through a one-off registration on
 * the activity's result registry, which removes itself once the answer arrives.
 */
package cn.garsano.android.weather.common.permission

import android.content.pm.PackageManager

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.util.concurrent.atomic.AtomicInteger

/**
 * Runtime permission requests answered as LiveData. Permissions already held answer Grant at
 * once; otherwise the system dialog is shown and its result answers.
 */
class Permissions(private val activity: ComponentActivity) {

    fun request(vararg permissions: String): LiveData<PermissionResult> {
        val result = MutableLiveData<PermissionResult>()
        // Example: asking for CAMERA and FINE_LOCATION while CAMERA is held leaves only
        // FINE_LOCATION to ask for, and only it can appear in a Deny.
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            result.value = PermissionResult.Grant
            return result
        }
        // lateinit lets the callback unregister the launcher that register is still returning.
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        // A registration with no lifecycle owner must be removed by hand. The shared counter keeps
        // every key distinct across instances.
        launcher = activity.activityResultRegistry.register(
            "permissions#" + nextKey.getAndIncrement(), ActivityResultContracts.RequestMultiplePermissions()
        ) { grants ->
            launcher.unregister()
            // A permission absent from the result map counts as denied.
            val denied = missing.filter { grants[it] != true }
            result.value = if (denied.isEmpty()) PermissionResult.Grant else PermissionResult.Deny(denied)
        }
        launcher.launch(missing.toTypedArray())
        return result
    }

    companion object {
        private val nextKey = AtomicInteger()
    }
}

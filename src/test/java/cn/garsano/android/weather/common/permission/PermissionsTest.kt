/*
 * Checks that Permissions.request returns a holder whose value becomes PermissionResult.Grant for
 * an already granted permission, and Deny listing the refused names once the system answers. The
 * refusal is simulated by feeding Robolectric's last recorded request back through
 * onRequestPermissionsResult.
 */
package cn.garsano.android.weather.common.permission

import org.robolectric.annotation.Config
import cn.garsano.android.weather.base.BaseApplication
import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper

import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class PermissionsTest {
    /**
     * JUnit builds a new test instance per test, so each test gets its own resumed
     * FragmentActivity.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun grantedPermissionAnswersGrant() {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        // The value is read straight after request returns, so a granted permission must be
        // answered without waiting for the system.
        val result = Permissions(activity).request(Manifest.permission.ACCESS_COARSE_LOCATION)
        assertEquals(PermissionResult.Grant, result.value)
    }

    @Test
    fun refusedPermissionAnswersDeny() {
        val result = Permissions(activity).request(Manifest.permission.READ_PHONE_STATE)
        val request = shadowOf(activity).lastRequestedPermission
        // The recorded request code and names are echoed back with a denial for the one
        // permission.
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED)
        )
        // Idling the main looper lets the answer be delivered before value is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PermissionResult.Deny(listOf(Manifest.permission.READ_PHONE_STATE)), result.value)
    }
}

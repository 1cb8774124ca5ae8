package cn.garsano.android.weather.common.permission

/**
 * The answer to one Permissions.request: all granted, or the permissions still refused.
 */
sealed class PermissionResult {
    object Grant : PermissionResult() {
        override fun toString() = "Grant"
    }

    data class Deny(val permissions: List<String>) : PermissionResult()
}

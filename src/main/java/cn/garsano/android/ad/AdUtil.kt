/*
 * Checks an activity class name against ad SDK package prefixes; null or empty names give false.
 */
package cn.garsano.android.ad

object AdUtil {
    fun isAdActivity(className: String?): Boolean =
        !className.isNullOrEmpty() && (className.startsWith("com.bytedance.sdk.openadsdk.stub.activity")
            || className.startsWith(""))
}

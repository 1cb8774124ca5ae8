package cn.garsano.android.ad.custom

/**
 * Error codes the custom network adapters report to the mediation SDK.
 */
object Const {
    const val LOAD_ERROR = 40000
    const val RENDER_FAIL = 40001
}

package cn.garsano.android.weather.model

/**
 * @description 检查更新
 */
data class VersionResp(
    val code: String,
    val msg: String,
    val data: List<AppVersion>
)

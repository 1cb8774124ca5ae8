/*
 * Response with a string code and message plus untyped data.
 */
package cn.garsano.android.weather.model

import androidx.annotation.Keep

@Keep
data class AnyDataResp(
    override var code: String,
    override var msg: String,
    val data: Any?
) : BaseAppResp {
    /**
     * Both "200" and an empty code count as success.
     */
    fun respOk(): Boolean = code == "200" || code == ""
}

/*
 * Wraps a response with data; respOk accepts codes 200, 000000 or 0.
 */
package cn.garsano.android.weather.model

data class AuditSwitch(override var code: String, override var msg: String, val data: String) : BaseAppResp {
    fun respOk(): Boolean {
        return code == "200"||code == "000000" || code == "0"
    }
}

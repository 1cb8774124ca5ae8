/*
 * Declares the mutable code and msg pair that AuditSwitch implements.
 */
package cn.garsano.android.weather.model

interface BaseAppResp {
    var code: String
    var msg: String
}

/*
 * Wraps a status string and a WeatherMixed result from one response.
 */
package cn.garsano.android.weather.model

data class CYMixResp(val status: String, val result: WeatherMixed)

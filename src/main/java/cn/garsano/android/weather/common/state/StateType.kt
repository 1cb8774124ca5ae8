/*
 * Five status kinds, covering success, loading, empty and two error cases.
 */
package cn.garsano.android.weather.common.state

enum class StateType {
    SUCCESS,
    ERROR,
    EMPTY,
    NETWORK_ERROR,
    LOADING
}

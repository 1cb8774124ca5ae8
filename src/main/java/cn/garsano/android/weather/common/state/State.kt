/*
 * Mutable status holder: a StateType plus optional message text and int tip.
 */
package cn.garsano.android.weather.common.state

data class State(
    var code: StateType,
    var message: String = "",
    var tip: Int = 0
)

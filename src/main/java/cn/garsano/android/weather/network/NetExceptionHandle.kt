package cn.garsano.android.weather.network

import androidx.lifecycle.MutableLiveData
import cn.garsano.android.weather.common.state.State
import cn.garsano.android.weather.common.state.StateType
import cn.garsano.android.weather.common.util.Log
import java.io.IOException
import retrofit2.HttpException

/**
 * Turns a failed request into a load state: no connection or an HTTP error status is a network
 * error, anything else (e.g. a body that does not parse) an error.
 */
object NetExceptionHandle {
    fun handleException(e: Throwable, loadState: MutableLiveData<State>) {
        Log.e("NetExceptionHandle", "request failed $e")
        val state = when (e) {
            is IOException, is HttpException -> State(StateType.NETWORK_ERROR, e.message ?: "")
            else -> State(StateType.ERROR, e.message ?: "")
        }
        loadState.postValue(state)
    }
}

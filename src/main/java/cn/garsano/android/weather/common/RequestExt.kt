/*
 * Launches a suspend block in the view model's scope: cancellation is rethrown, while any other
 * failure is logged, sent to UMENG with its message and stack, then passed to NetExceptionHandle
 * with loadState.
 */
package cn.garsano.android.weather.common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.garsano.android.weather.base.repository.BaseRepository
import cn.garsano.android.weather.base.viewmodel.BaseViewModel
import cn.garsano.android.weather.common.state.State
import cn.garsano.android.weather.common.util.Log
import cn.garsano.android.weather.network.NetExceptionHandle
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * Coroutine Request Extension
 * */
fun <T : BaseRepository> BaseViewModel<T>.initiateRequest(
    block: suspend () -> Unit,
    loadState: MutableLiveData<State>
) {
    viewModelScope.launch {
        try {
            block()
            Log.d("SY", "block finished")
        } catch (e: CancellationException) {
            // Rethrowing lets the coroutine cancel normally; otherwise the Throwable catch below
            // would treat cancellation as a request failure.
            throw e
        } catch (e: Throwable) {
            Log.d("SY", "fail ${e.message}   ${e.localizedMessage}")

            val params = HashMap<String, String>()
            // Calling toString on a null message stores the text "null", so the map holds only
            // non-null strings.
            params["message"] = e.message.toString()
            params["localizedMessage"] = e.localizedMessage.toString()
            params["stack"] = e.stackTraceToString()

            UMENG.log("HTTP_REQUEST_ON_FAILURE", params)
            // Any other Throwable from block is reported through loadState.
            NetExceptionHandle.handleException(e, loadState)
        }
    }
}

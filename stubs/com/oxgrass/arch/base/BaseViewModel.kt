// Stand-in for the architecture library com.oxgrass.arch (not in the repo, not served): the view models'
// base and their request helper.
package com.oxgrass.arch.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.oxgrass.arch.data.AppException
import com.oxgrass.arch.http.ApiClient
import com.oxgrass.arch.http.ApiResponse
import com.oxgrass.arch.http.ApiService
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

open class BaseViewModel : ViewModel() {
    /** The backend API (see ApiClient for its base URL). */
    val baseRequest: ApiService
        get() = ApiClient.service
}

/**
 * Runs [requestBlock] in the view model's scope and answers on the main thread: [successCallBack]
 * gets the answer's data when its code is 0; [errorCallBack] gets an AppException with the answer's
 * code and message, or code -1 when the call itself failed (no connection, bad JSON).
 */
fun <T> BaseViewModel.request(
    requestBlock: suspend () -> ApiResponse<T>,
    successCallBack: (T) -> Unit,
    errorCallBack: (AppException) -> Unit = {}
): Job = viewModelScope.launch {
    val response = try {
        requestBlock()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        errorCallBack(AppException(-1, e.message ?: e.toString(), e))
        return@launch
    }
    @Suppress("UNCHECKED_CAST")
    if (response.isSuccess()) successCallBack(response.data as T)
    else errorCallBack(AppException(response.code, response.msg))
}

// Stand-in for the architecture library com.oxgrass.arch (not in the repo, not served): the API's answer
// wrapper.
package com.oxgrass.arch.http

/** Every API answer: [code] 0 is success with [data]; any other code is an error with [msg]. */
data class ApiResponse<T>(val code: Int = -1, val msg: String = "", val data: T? = null) {
    fun isSuccess() = code == 0
}

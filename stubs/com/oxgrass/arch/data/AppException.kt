// Stand-in for the architecture library com.oxgrass.arch (not in the repo, not served): a failed request.
package com.oxgrass.arch.data

/**
 * What a request's error callback gets: the server's error code and message (see ApiResponse),
 * or code -1 with the cause's message for a network or parse failure.
 */
class AppException(val errCode: Int, val errorMsg: String, cause: Throwable? = null) :
    Exception(errorMsg, cause)

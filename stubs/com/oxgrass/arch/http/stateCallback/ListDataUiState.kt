// Stand-in for the architecture library com.oxgrass.arch (not in the repo, not served): a list load's
// result as the screens show it.
package com.oxgrass.arch.http.stateCallback

/**
 * One loaded page: [isRefresh] for the first page (replaces the list), [isEmpty] for no items,
 * [isFirstEmpty] for an empty first page, [isLastPage] when no page follows; on failure
 * [isSuccess] is false and [errMessage] says why.
 */
data class ListDataUiState<T>(
    val isSuccess: Boolean,
    val errMessage: String = "",
    val isRefresh: Boolean = false,
    val isEmpty: Boolean = false,
    val isLastPage: Boolean = false,
    val isFirstEmpty: Boolean = false,
    val listData: ArrayList<T> = arrayListOf()
)

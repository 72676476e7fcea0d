// Stand-in for the architecture library com.oxgrass.arch (not in the repo, not served): a list result
// as TestActivity reads it (isRequestSucceed, data cast to ListBean).
package com.oxgrass.arch.model

class HttpListData(val isRequestSucceed: Boolean = false, val data: Any? = null) {
    /** One page of test videos; pageIdx starts at 1. */
    data class ListBean(
        var pageIdx: Int = 0,
        var isLastPage: Boolean = false,
        var videos: ArrayList<TestBean> = arrayListOf()
    )
}

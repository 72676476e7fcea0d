// Stand-in for the architecture library com.oxgrass.arch (not in the repo, not served): showing a loaded
// page in a refreshable list.
package com.oxgrass.arch.ext

import androidx.recyclerview.widget.RecyclerView
import com.oxgrass.arch.base.BaseRecyclerAdapter
import com.oxgrass.arch.http.stateCallback.ListDataUiState
import com.oxgrass.arch.utils.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * Shows [state] in [adapter]: a first page replaces the items and finishes the refresh, a later page
 * is appended and finishes the load-more; after the last page load-more shows "no more data". An
 * empty first page leaves the list empty with "no more data"; a failure finishes the refresh or
 * load-more as failed and shows the error in a toast.
 */
fun <T> loadListData(
    state: ListDataUiState<T>,
    adapter: BaseRecyclerAdapter<T>,
    recyclerView: RecyclerView,
    refreshLayout: RefreshLayout
) {
    if (!state.isSuccess) {
        if (state.isRefresh) refreshLayout.finishRefresh(false) else refreshLayout.finishLoadMore(false)
        ToastUtils.showShortToast(recyclerView.context, state.errMessage)
        return
    }
    if (state.isRefresh) {
        adapter.refreshList(state.listData)
        refreshLayout.finishRefresh()
        refreshLayout.setNoMoreData(state.isFirstEmpty || state.isLastPage)
    } else {
        adapter.appendToList(state.listData)
        if (state.isLastPage) refreshLayout.finishLoadMoreWithNoMoreData() else refreshLayout.finishLoadMore()
    }
}

package com.braratra.hot.ui.home

import androidx.lifecycle.MutableLiveData
import com.oxgrass.arch.base.BaseViewModel
import com.oxgrass.arch.base.request
import com.oxgrass.arch.http.stateCallback.ListDataUiState
import com.oxgrass.arch.model.bean.VideoBean

class VideoResourceViewModel : BaseViewModel() {
    var mListData = MutableLiveData<ListDataUiState<VideoBean>>()

    /**
     * The next page to request, starting at 1; a refresh resets it to 1. It only advances on
     * success, so a failed load-more retries the same page.
     */
    var mPage = 1

    fun getVideoList(categoryId: Int, isRefresh: Boolean) {
        if (isRefresh) {
            mPage = 1
        }
        request({ baseRequest.getVideoList(categoryId, mPage) }, {
            mPage += 1
            mListData.value = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.videos.isEmpty(),
                isFirstEmpty = isRefresh && it.videos.isEmpty(),
                isLastPage = !it.hasMore,
                listData = it.videos
            )
        }, {
            mListData.value = ListDataUiState(isSuccess = false, errMessage = it.errorMsg, isRefresh = isRefresh)
        })
    }
}

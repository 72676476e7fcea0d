/*
 * Each call loads one page of materials or college courses and publishes the outcome as a
 * ListDataUiState in mListData. mPage holds the next page number.
 */
package com.braratra.hot.ui.material

import androidx.lifecycle.MutableLiveData
import com.oxgrass.arch.base.BaseViewModel
import com.oxgrass.arch.base.request
import com.oxgrass.arch.data.AppException
import com.oxgrass.arch.http.stateCallback.ListDataUiState
import com.oxgrass.arch.model.bean.MaterialCollegeCourseBean

class MaterialResourceViewModel : BaseViewModel() {
    var mListData = MutableLiveData<ListDataUiState<MaterialCollegeCourseBean>>()
    var mPage = 1
    fun getMaterialOrCollegeCourses(categoryId: Int, courseType: Int, isRefresh: Boolean) {
        if (isRefresh) {
            mPage = 1
        }
        request({ baseRequest.getMaterialOrCollegeCourses(categoryId, courseType, mPage) }, {
            // The page advances only on success, so a failed load retries the same page; for
            // example, a refresh fetches page 1 and leaves mPage at 2 for the next load-more.
            mPage += 1
            val listDataUiState = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                isFirstEmpty = isRefresh && it.isEmpty(),
                isLastPage = !it.hasMore(),
                listData = it.videos
            )
            mListData.value = listDataUiState
        }, { error: AppException ->
            val listDataUiState = ListDataUiState<MaterialCollegeCourseBean>(
                isSuccess = false,
                errMessage = error.errorMsg, isRefresh = isRefresh, listData = arrayListOf()
            )
            mListData.value = listDataUiState
        })
    }
}

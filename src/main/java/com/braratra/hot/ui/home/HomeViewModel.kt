/*
 * Loads the home screen's course list and publishes each outcome as one ListDataUiState through
 * mListData, which HomeFragment observes. Only a single fixed page is fetched, so both outcomes
 * are marked as a refresh that replaces earlier rows.
 */
package com.braratra.hot.ui.home

import androidx.lifecycle.MutableLiveData
import com.oxgrass.arch.base.BaseViewModel
import com.oxgrass.arch.base.request
import com.oxgrass.arch.http.stateCallback.ListDataUiState
import com.oxgrass.arch.model.bean.MaterialCollegeCourseBean

class HomeViewModel : BaseViewModel() {

    var mListData = MutableLiveData<ListDataUiState<MaterialCollegeCourseBean>>()

    fun getMaterialOrCollegeCourses() {
        // request runs the call, then the success handler or the error handler. Success maps the
        // response's videos and sets isLastPage from hasMore; failure posts an empty list with the
        // error message.
        request(
            requestBlock = { baseRequest.getMaterialOrCollegeCourses(0, 1, 1) },
            {
                mListData.value = ListDataUiState(
                    isSuccess = true,
                    listData = it.videos,
                    isRefresh = true,
                    isEmpty = it.isEmpty(),
                    isLastPage = !it.hasMore(),
                    isFirstEmpty = it.isEmpty()
                )
            },
            {
                mListData.value = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = true,
                    listData = arrayListOf()
                )
            }
        )
    }
}

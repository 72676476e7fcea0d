/*
 * Loads course pages for a category and publishes them as list UI state, while failures are
 * published separately as a message.
 */
package com.braratra.hot.ui.college

import androidx.lifecycle.MutableLiveData
import com.oxgrass.arch.base.BaseViewModel
import com.oxgrass.arch.base.request
import com.oxgrass.arch.http.stateCallback.ListDataUiState
import com.oxgrass.arch.model.bean.MaterialCollegeCourseBean

class CollegeCoursesViewModel : BaseViewModel() {

    var mListData = MutableLiveData<ListDataUiState<MaterialCollegeCourseBean>>()
    var errorMsg = MutableLiveData<String>()


    fun getCourses(isRefresh: Boolean, catId: Int, courseType: Int) {
        request({
            baseRequest.getMaterialOrCollegeCourses(
                catId, courseType, getPage(isRefresh)
            )
        }, {
            // isFirstEmpty is set only when a refresh comes back empty, and isLastPage is set when
            // the response reports no more items.
            mListData.value = ListDataUiState(
                true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                isFirstEmpty = isRefresh && it.isEmpty(),
                isLastPage = !it.hasMore(),
                listData = it.videos
            )
        }, {
            errorMsg.value = it.errorMsg
        })
    }

    /**
     * Derives the next page from how many items the current state holds, at 20 per page: 45 held
     * items give 1 + 45 / 20 = 3, and a refresh always gets 1.
     */
    fun getPage(isRefresh: Boolean): Int {
        var page = 1
        if (!isRefresh) {
            val infoBeanList: ArrayList<MaterialCollegeCourseBean>? =
                mListData.value?.listData
            page += (infoBeanList!!.size / 20)
        }
        return page
    }
}

package com.braratra.hot.ui.test

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.oxgrass.arch.base.BaseViewModel
import com.oxgrass.arch.base.request
import com.oxgrass.arch.http.stateCallback.ListDataUiState
import com.oxgrass.arch.model.HttpListData
import com.oxgrass.arch.model.TestBean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TestViewModel : BaseViewModel() {
    /** The countdown shown on the count button: from 60 down to 0, one a second from creation. */
    var count = MutableLiveData<Int>()
    /** Each page of test videos as the server answers it (data is its HttpListData.ListBean). */
    var mHttpDat = MutableLiveData<HttpListData>()
    /** The list state TestActivity also observes; getVideosList answers through mHttpDat instead. */
    var mListData = MutableLiveData<ListDataUiState<TestBean>>()

    /** The next page to request, from 1; a refresh resets it to 1. */
    private var mPage = 1

    init {
        viewModelScope.launch {
            for (i in 60 downTo 0) {
                count.value = i
                if (i > 0) delay(1000)
            }
        }
    }

    /** Loads the first page ([isRefresh]) or the next one into mHttpDat; a failure posts isRequestSucceed false. */
    fun getVideosList(isRefresh: Boolean) {
        if (isRefresh) {
            mPage = 1
        }
        request({ baseRequest.getVideosList(mPage) }, {
            mPage = it.pageIdx + 1
            mHttpDat.value = HttpListData(true, it)
        }, {
            mHttpDat.value = HttpListData(false)
        })
    }
}

package com.braratra.hot.ui.mine

import androidx.lifecycle.MutableLiveData
import com.oxgrass.arch.base.BaseViewModel
import com.oxgrass.arch.base.request
import com.oxgrass.arch.http.stateCallback.ListDataUiState
import com.oxgrass.arch.model.bean.OrderData

class MyOrderViewModel : BaseViewModel() {

    var resultList = MutableLiveData<ListDataUiState<OrderData>>()

    /**
     * Loads the user's bought courses ([type] 0) or material packs (1) into resultList; a failure
     * posts an unsuccessful state with the server's message.
     */
    fun getUserOrder(type: Int) {
        request({ baseRequest.getUserOrder(type) }, {
            resultList.value = ListDataUiState(true, isRefresh = true, isEmpty = it.isEmpty(), listData = it)
        }, {
            resultList.value = ListDataUiState(false, errMessage = it.errorMsg)
        })
    }
}

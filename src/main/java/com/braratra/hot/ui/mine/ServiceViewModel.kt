package com.braratra.hot.ui.mine

import androidx.lifecycle.MutableLiveData
import com.oxgrass.arch.base.BaseViewModel
import com.oxgrass.arch.base.request
import com.oxgrass.arch.http.stateCallback.ListDataUiState
import com.oxgrass.arch.model.bean.PurchaseInfo

class ServiceViewModel : BaseViewModel() {

    var resultList = MutableLiveData<ListDataUiState<PurchaseInfo>>()

    // CustomServiceActivity only observes resultList, so the purchases load as the screen opens.
    init {
        getPurchaseInfo()
    }

    /** Loads the user's purchases into resultList; a failure posts an unsuccessful state. */
    fun getPurchaseInfo() {
        request({ baseRequest.getPurchaseInfo() }, {
            resultList.value = ListDataUiState(true, isEmpty = it.isEmpty(), listData = it)
        }, {
            resultList.value = ListDataUiState(false, errMessage = it.errorMsg)
        })
    }
}

/*
 * Fetches the user profile through the base request helper and stores it with SPUtils;
 * MainActivity observes reportResult for toasts.
 */
package com.braratra.hot.ui.main

import androidx.lifecycle.MutableLiveData
import com.oxgrass.arch.base.BaseViewModel
import com.oxgrass.arch.base.request
import com.oxgrass.arch.utils.SPUtils

class MainViewModel : BaseViewModel() {

    var reportResult = MutableLiveData<String>()

    fun getUserInfo() {
        request({ baseRequest.getUserInfo() }, {
            SPUtils.setUser(it)
        }, {
        })
    }
}

/*
 * Holds the login screen's observable state and runs the WeChat login request. It publishes the
 * returned user to resultBean, or the failure message to errorMsg, for LoginActivity's observers.
 */
package com.braratra.hot.ui.login

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.oxgrass.arch.base.BaseViewModel
import com.oxgrass.arch.base.request
import com.oxgrass.arch.data.UserBean

class LoginViewModel : BaseViewModel() {
    var tips = ObservableField<String>()
    var resultBean = MutableLiveData<UserBean>()
    var errorMsg = MutableLiveData<String>()

    /**
     * Runs baseRequest.loginWithWeChat through the base request helper; the success and error
     * callbacks each set one LiveData value.
     */
    fun loginWechat(code: String,sign: String) {
        request(
            requestBlock = { baseRequest.loginWithWeChat(code,sign) },
            successCallBack = {
                resultBean.value = it
            },
            errorCallBack = {
                errorMsg.value = it.errorMsg
            })
    }
}

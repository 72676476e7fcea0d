/*
 * Exposes the stored user's live data and fires a VIP package request whose success and failure
 * callbacks do nothing.
 */
package com.braratra.hot.ui.mine

import com.oxgrass.arch.base.BaseViewModel
import com.oxgrass.arch.base.request
import com.oxgrass.arch.utils.SPUtils

class MineViewModel: BaseViewModel() {
    
    var userBean = SPUtils.userLive

    fun getVipPackage() {
        request({ baseRequest.getVipPackage(0) }, {
        }, { })
    }
}

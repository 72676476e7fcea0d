package com.braratra.hot.ui.member

import androidx.lifecycle.MutableLiveData
import com.oxgrass.arch.base.BaseViewModel
import com.oxgrass.arch.base.request
import com.oxgrass.arch.data.UserBean
import com.oxgrass.arch.model.bean.AlipayOrderBean
import com.oxgrass.arch.model.bean.VipPackageBean
import com.oxgrass.arch.model.bean.WechatOrderBean

class MemberViewModel : BaseViewModel() {

    var result = MutableLiveData<VipPackageBean>()
    var mWechatData = MutableLiveData<WechatOrderBean>()
    var mAlipayData = MutableLiveData<AlipayOrderBean>()
    var errorMsg = MutableLiveData<String>()
    var reUserBean = MutableLiveData<UserBean?>()

    /** The VIP packages on sale (type 0, as MineViewModel asks). */
    fun getVipPackage() {
        request({ baseRequest.getVipPackage(0) }, {
            result.value = it
        }, {
            errorMsg.value = it.errorMsg
        })
    }

    /** Creates a WeChat pay order for [goodsId]; its signature goes to the WeChat pay client. */
    fun chooseWechatPay(goodsId: String) {
        request({ baseRequest.createWechatOrder(goodsId) }, {
            mWechatData.value = it
        }, {
            errorMsg.value = it.errorMsg
        })
    }

    /** Creates an Alipay order for [goodsId]; its payUrl goes to PayTask. */
    fun chooseAlipayPay(goodsId: String) {
        request({ baseRequest.createAlipayOrder(goodsId) }, {
            mAlipayData.value = it
        }, {
            errorMsg.value = it.errorMsg
        })
    }

    /** The user as the server now has it, after a payment. */
    fun getUserInfo() {
        request({ baseRequest.getUserInfo() }, {
            reUserBean.value = it
        }, {
            errorMsg.value = it.errorMsg
        })
    }
}

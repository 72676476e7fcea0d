package com.braratra.hot.ui.material

import androidx.lifecycle.MutableLiveData
import com.oxgrass.arch.base.BaseViewModel
import com.oxgrass.arch.base.request
import com.oxgrass.arch.http.stateCallback.ListDataUiState
import com.oxgrass.arch.model.bean.AlipayOrderBean
import com.oxgrass.arch.model.bean.MaterialCollegeCourseBean
import com.oxgrass.arch.model.bean.MemberPackageBean
import com.oxgrass.arch.model.bean.WechatOrderBean
import com.oxgrass.arch.utils.SPUtils

/**
 * A course or material pack: its detail, recommendations, and the orders that buy it or the
 * permanent VIP membership. Errors come as a message in [getErrorMsg].
 */
class MaterialDetailViewModel : BaseViewModel() {
    private val mDetailData = MutableLiveData<MaterialCollegeCourseBean>()
    private val mListData = MutableLiveData<ListDataUiState<MaterialCollegeCourseBean>>()
    private val errorMsg = MutableLiveData<String?>()
    private val mWechatData = MutableLiveData<WechatOrderBean?>()
    private val mAlipayData = MutableLiveData<AlipayOrderBean?>()
    private val packageResult = MutableLiveData<MemberPackageBean>()

    fun getMDetailData() = mDetailData
    fun getMListData() = mListData
    fun getErrorMsg() = errorMsg
    fun getMWechatData() = mWechatData
    fun getMAlipayData() = mAlipayData
    /** The VIP package being bought through [getVipPackage]. */
    fun getPackageResult() = packageResult

    fun getGoodsDetail(id: Int) {
        request({ baseRequest.getGoodsDetail(id) }, {
            mDetailData.value = it
        }, {
            errorMsg.value = it.errorMsg
        })
    }

    fun getRecommend(catId: Int, courseType: Int) {
        request({ baseRequest.getRecommend(catId, courseType) }, {
            mListData.value = ListDataUiState(
                isSuccess = true,
                isRefresh = true,
                isEmpty = it.isEmpty(),
                isFirstEmpty = it.isEmpty(),
                isLastPage = true,
                listData = it.videos
            )
        }, {
            mListData.value = ListDataUiState(isSuccess = false, errMessage = it.errorMsg, isRefresh = true)
        })
    }

    /**
     * Loads the VIP packages and orders the "永久会员" one through WeChat; without such a package
     * the message "请前往会员页面开通" sends the user to the member page.
     */
    fun getVipPackage() {
        request({ baseRequest.getVipPackage(0) }, { result ->
            val permanent = result.goods.firstOrNull { it.desc.contains("永久会员") }
            if (permanent == null) {
                errorMsg.value = "请前往会员页面开通"
            } else {
                packageResult.value = permanent
                createWechatOrder(permanent.id.toString())
            }
        }, {
            errorMsg.value = it.errorMsg
        })
    }

    /** A WeChat order for [goodsId] (a VIP package or a course id), posted to [getMWechatData]. */
    fun createWechatOrder(goodsId: String) {
        request({ baseRequest.createWechatOrder(goodsId) }, {
            mWechatData.value = it
        }, {
            errorMsg.value = it.errorMsg
        })
    }

    /** An Alipay order for [goodsId], posted to [getMAlipayData]. */
    fun createAlipayOrder(goodsId: String) {
        request({ baseRequest.createAlipayOrder(goodsId) }, {
            mAlipayData.value = it
        }, {
            errorMsg.value = it.errorMsg
        })
    }

    /** Stores the signed-in user as the server has it now; failures store nothing. */
    fun getUserInfo() {
        request({ baseRequest.getUserInfo() }, {
            SPUtils.setUser(it)
        })
    }
}

package com.braratra.hot.ui.material

import android.os.Bundle
import android.view.View
import app.databinding.BaseMaterialCourseBinding
import com.alipay.sdk.app.PayTask
import com.braratra.hot.HotApp
import com.braratra.hot.R
import com.braratra.hot.jumpToActivity
import com.braratra.hot.ui.member.MemberActivity
import com.oxgrass.arch.base.BaseVmDbActivity
import com.oxgrass.arch.model.bean.AliPayResult
import com.oxgrass.arch.model.bean.MaterialCollegeCourseBean
import com.oxgrass.arch.utils.WeChatPayListener
import com.oxgrass.arch.utils.WechatHelper

/**
 * The order of one course or pack (extra "materialDetail"): its prices, paid by WeChat or Alipay.
 * A paid order goes on to PaymentFinishActivity; an unpaid one stays here with a message.
 */
class BuyMaterialActivity : BaseVmDbActivity<MaterialDetailViewModel, BaseMaterialCourseBinding>() {

    private lateinit var mCourse: MaterialCollegeCourseBean

    override fun getLayoutId(): Int = R.layout.buy_material_activity

    override fun initView() {
        mCourse = intent.getSerializableExtra("materialDetail") as MaterialCollegeCourseBean
        mBinding.setCourse(mCourse)
        mBinding.setListener(this)
        mBinding.mIncludeTitle.setClickListener(this)
        mBinding.mIncludeTitle.titleText.text = "确认订单"
        mViewModel.getErrorMsg().observe(this) {
            showShortToast(it)
        }
        mViewModel.getMWechatData().observe(this) {
            it?.let { data ->
                WechatHelper.getInstance(HotApp.mContext, "YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET")
                    ?.payGeneral(data.signature, object : WeChatPayListener {
                        override fun onPaySuccess() = paid()

                        override fun onPayFailure() = showShortToast("支付失败，请重新支付")
                    })
            }
        }
        mViewModel.getMAlipayData().observe(this) {
            it?.let { data ->
                // PayTask must not run on the main thread; its answer comes back there.
                Thread {
                    val result = AliPayResult(PayTask(this).payV2(data.payUrl, true))
                    runOnUiThread {
                        if ("9000" == result.rawResult["resultStatus"]) paid() else showShortToast("支付失败，请重新支付")
                    }
                }.start()
            }
        }
    }

    override fun initData() {
    }

    /** Shows the bought goods' extraction code in place of this order. */
    private fun paid() {
        showShortToast("支付成功")
        jumpToActivity(PaymentFinishActivity::class.java, true, bundle = Bundle().apply {
            putSerializable("materialDetail", mCourse)
        })
        finish()
    }

    override fun onNoRepeatClick(v: View) {
        when {
            v.id == R.id.iv_title_back -> finish()
            v == mBinding.mRequestText -> when (mBinding.mRadioGroup.checkedRadioButtonId) {
                R.id.rb_wx -> mViewModel.createWechatOrder(mCourse.id.toString())
                R.id.rb_alipay -> mViewModel.createAlipayOrder(mCourse.id.toString())
            }
            v == mBinding.mVipPriceText -> jumpToActivity(MemberActivity::class.java, true)
        }
    }
}

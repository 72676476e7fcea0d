package com.braratra.hot.ui.material

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.databinding.CourseDetailBinding
import com.braratra.hot.R
import com.braratra.hot.copyContent
import com.oxgrass.arch.base.BaseVmDbActivity
import com.oxgrass.arch.model.bean.MaterialCollegeCourseBean

/**
 * A bought course or pack: its cloud-disk extraction code, which the copy buttons put on the
 * clipboard. Opened from the detail page, after a payment, and from the order list (extra "type"
 * = "order", which leaves out the payment-success header).
 */
class PaymentFinishActivity : BaseVmDbActivity<MaterialDetailViewModel, CourseDetailBinding>() {

    override fun getLayoutId(): Int = R.layout.payment_finish_activity

    override fun initView() {
        val fromOrder = intent.getStringExtra("type") == "order"
        mBinding.apply {
            setClickListener(this@PaymentFinishActivity)
            titleInclude.setClickListener(this@PaymentFinishActivity)
            titleInclude.titleText.text = if (fromOrder) "订单详情" else "支付成功"
            buySuccessLayout.visibility = if (fromOrder) View.GONE else View.VISIBLE
        }
        mViewModel.getMDetailData().observe(this) {
            mBinding.setCourse(it)
        }
        mViewModel.getErrorMsg().observe(this) {
            showShortToast(it)
        }
        mViewModel.getMDetailData().value = intent.getSerializableExtra("materialDetail") as MaterialCollegeCourseBean
    }

    override fun initData() {
        // The code comes with the goods detail once the server has the payment.
        mViewModel.getGoodsDetail(mViewModel.getMDetailData().value!!.id)
    }

    override fun onNoRepeatClick(v: View) {
        when {
            v.id == R.id.iv_title_back -> finish()
            v == mBinding.copyCodeText || v == mBinding.panSubtitleText -> {
                val code = mViewModel.getMDetailData().value?.pan?.code ?: return
                copyContent(getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager, code, this, "code")
                showShortToast("提取码已复制")
            }
        }
    }
}

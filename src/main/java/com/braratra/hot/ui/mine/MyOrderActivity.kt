/*
 * Lists the user's orders of one kind, chosen by the "courseType" extra: 0 shows courses, any
 * other value material. initView reads the type and wires the list, pull-to-refresh and an
 * observer on resultList; initData and each refresh call getUserOrder with that type, and every
 * emission of the result updates the list, the empty view and the refresh indicator.
 */
package com.braratra.hot.ui.mine

import android.os.Bundle
import android.view.View
import app.databinding.OrderListBinding
import com.oxgrass.arch.base.BaseVmDbActivity
import com.oxgrass.arch.model.bean.OrderData
import com.oxgrass.arch.utils.RecyclerItemDecoration
import com.oxgrass.arch.utils.loge
import com.braratra.hot.R
import com.braratra.hot.jumpToActivity
import com.braratra.hot.ui.material.PaymentFinishActivity
import com.bumptech.glide.Glide

class MyOrderActivity : BaseVmDbActivity<MyOrderViewModel, OrderListBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.my_order_activity
    }

    lateinit var adapter: MyOrderAdapter
    private var mType = 0

    override fun initData() {
        showData()
    }

    private fun showData() {
        mViewModel.getUserOrder(mType)
    }

    override fun onNoRepeatClick(v: View) {

    }

    override fun initView() {
        // mType must be set before showData runs, or the request goes out with the default 0.
        mType = intent.getIntExtra("courseType", 0)
        mBinding?.let {
            it.includeTitle.titleText.text = if (mType == 0) "我的课程" else "我的素材"
            Glide.with(this).load(
                if (mType == 0) R.drawable.icon_empty_course else R.drawable.icon_empty_material
            ).into(it.icon)
            it.includeTitle.backButton.setOnClickListener { finish() }

            adapter = MyOrderAdapter(mActivity)
            adapter.setOnItemClickListener(object : MyOrderAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, data: OrderData) {
                    // Tapping an order opens PaymentFinishActivity with type "order" and the
                    // order's course passed as a Serializable under "materialDetail".
                    jumpToActivity(PaymentFinishActivity::class.java, true, bundle = (Bundle().apply {
                        putString("type", "order")
                        putSerializable("materialDetail", data.course)
                    }))
                }
            })
            // Adding the decoration only when none exists keeps the spacing from doubling if
            // initView runs again on the same RecyclerView.
            if (mBinding!!.orderList.itemDecorationCount == 0){
                mBinding!!.orderList.addItemDecoration(RecyclerItemDecoration( 3, mActivity, 1, 16,16,16,0))
            }
            mBinding!!.orderList.adapter = adapter
            mBinding!!.refreshLayout.setOnRefreshListener {
                showData()
            }

            mViewModel.resultList.observe(this) {
                if (it != null) {
                    if (it.isSuccess) {
                        if (it.isEmpty) showShortToast(if(mType == 0) "暂无课程" else "暂无素材")
                        adapter.refreshList(it.listData)
                    } else loge(it.errMessage)
                }

                // Visibility follows the adapter's current list, not this result: a failed or null
                // result leaves the old rows in place, so the empty view stays hidden if rows were
                // already shown.
                mBinding!!.llEmpty.setVisibility( if (adapter.list.isNullOrEmpty() ) View.VISIBLE else View.GONE )

                mBinding!!.refreshLayout?.finishRefresh()
            }
        }
    }
}

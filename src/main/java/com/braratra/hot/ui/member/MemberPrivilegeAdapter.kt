/*
 * Recycler adapter for membership package cards. Each item binds a MemberPackageBean into a
 * MemberPackageBinding and copies its select flag to the root view's selected state. Clicks go to
 * the one listener set through setOnItemClickListener. That listener's owner changes select flags
 * and refreshes the list; the adapter only reflects them.
 */
package com.braratra.hot.ui.member

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.MemberPackageBinding
import com.oxgrass.arch.base.BaseRecyclerAdapter
import com.oxgrass.arch.base.BaseRecyclerViewHolder
import com.oxgrass.arch.model.bean.MemberPackageBean
import com.braratra.hot.R

/**
 * ctx must be non-null, or construction throws.
 */
class MemberPrivilegeAdapter(ctx: Context?) : BaseRecyclerAdapter<MemberPackageBean>(ctx!!) {

    private var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: MemberPackageBean)
    }

    override fun onBindCustomerViewHolder(
        holder: BaseRecyclerViewHolder,
        position: Int
    ) {
        // Every holder comes from onCreateCustomerViewHolder, so the cast to BrandViewHolder
        // holds.
        val brandViewHolder = holder as BrandViewHolder
        val data: MemberPackageBean = getItem(position)!!
        brandViewHolder.setContent(position, data)
    }

    override fun onCreateCustomerViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerViewHolder {
        val mItemBinding = DataBindingUtil.inflate<MemberPackageBinding>(
            mInflater,
            R.layout.vip_package_recycler_view, parent, false
        )
        return BrandViewHolder(mItemBinding)
    }

    inner class BrandViewHolder(mItemBinding: MemberPackageBinding) :
        BaseRecyclerViewHolder(mItemBinding.root) {
        private var mBinding: MemberPackageBinding = mItemBinding

        fun setContent(position: Int, data: MemberPackageBean) {
            // Any pending bindings are flushed before the new bean replaces the old one.
            if (mBinding.hasPendingBindings()) {
                mBinding.executePendingBindings()
            }
            mBinding.memberPackage = data
            mBinding.root.isSelected = data.select
            // The click handler captures the position and data from bind time and requires a
            // listener to be set before any card is tapped.
            mBinding.root.setOnClickListener {
                listener!!.onItemClick(
                    position,
                    data
                )
            }
        }

    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

}

/*
 * Turns CommonMenuBean items into data-bound rows and forwards a row tap to one listener held by
 * the adapter. onCreateCustomerViewHolder inflates a binding per row, onBindCustomerViewHolder
 * hands the item at that position to the holder, and the holder binds it and installs the click
 * handler.
 */
package com.braratra.hot.ui.mine

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.CommonMenuBinding
import com.oxgrass.arch.base.BaseRecyclerAdapter
import com.oxgrass.arch.base.BaseRecyclerViewHolder
import com.oxgrass.arch.model.bean.CommonMenuBean
import com.braratra.hot.R

/**
 * A null context throws here because of the non-null assertion.
 */
class MineMenusAdapter(context: Context?) : BaseRecyclerAdapter<CommonMenuBean>(context!!) {
    private var listener: OnItemClickListener? = null


    override fun onBindCustomerViewHolder(
        holder: BaseRecyclerViewHolder,
        position: Int
    ) {
        (holder as BrandViewHolder).setContent(position, getItem(position) as CommonMenuBean)
    }

    override fun onCreateCustomerViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerViewHolder {
        val binding = DataBindingUtil.inflate<CommonMenuBinding>(
            mInflater,
            R.layout.profile_menu_item,
            parent,
            false
        )
        return BrandViewHolder(binding)
    }


    inner class BrandViewHolder(mItemBinding: CommonMenuBinding) : BaseRecyclerViewHolder(
        mItemBinding.root
    ) {
        private val mBinding: CommonMenuBinding = mItemBinding

        /**
         * Pending changes from an earlier bind are flushed before the new menu is set; the click
         * handler captures position and data at bind time, and setOnItemClickListener must have
         * been called before a tap since the listener is asserted non-null.
         */
        fun setContent(position: Int, data: CommonMenuBean) {
            if (mBinding.hasPendingBindings()) {
                mBinding.executePendingBindings()
            }

            mBinding.menu = data

            mBinding.root.setOnClickListener { v ->
                listener!!.onItemClick(position, data)
            }
        }

    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: CommonMenuBean)
    }


}

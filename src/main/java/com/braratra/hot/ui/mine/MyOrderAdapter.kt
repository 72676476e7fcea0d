/*
 * Binds OrderData items into data-bound order rows and reports taps to one listener set on the
 * adapter; creating a holder inflates the row binding, and binding passes the item at that
 * position to the holder.
 */
package com.braratra.hot.ui.mine

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.OrderItemBaseBinding
import com.oxgrass.arch.base.BaseRecyclerAdapter
import com.oxgrass.arch.base.BaseRecyclerViewHolder
import com.oxgrass.arch.model.bean.OrderData
import com.braratra.hot.R

/**
 * A null context throws here because of the non-null assertion.
 */
class MyOrderAdapter(context: Context?) : BaseRecyclerAdapter<OrderData>(context!!) {
    private var listener: OnItemClickListener? = null


    override fun onBindCustomerViewHolder(
        holder: BaseRecyclerViewHolder,
        position: Int
    ) {
        (holder as BrandViewHolder).setContent(position, getItem(position) as OrderData)
    }

    override fun onCreateCustomerViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerViewHolder {
        val binding = DataBindingUtil.inflate<OrderItemBaseBinding>(
            mInflater,
            R.layout.order_recycler_item,
            parent,
            false
        )
        return BrandViewHolder(binding)
    }


    inner class BrandViewHolder(mItemBinding: OrderItemBaseBinding) : BaseRecyclerViewHolder(
        mItemBinding.root
    ) {
        private val mBinding: OrderItemBaseBinding = mItemBinding

        fun setContent(position: Int, data: OrderData) {
            if (mBinding.hasPendingBindings()) {
                mBinding.executePendingBindings()
            }
            mBinding.setOrderData(data)
            // Only lookView reacts to taps, not the whole row; position and data are captured at
            // bind time, and the listener must be set first because it is asserted non-null.
            mBinding.lookView.setOnClickListener { v ->
                listener!!.onItemClick(position, data)
            }
        }

    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: OrderData)
    }


}

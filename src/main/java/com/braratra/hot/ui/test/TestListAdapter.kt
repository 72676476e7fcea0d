/*
 * Turns TestBean items into data-bound rows and reports row taps. Holders are built by inflating
 * test_recycler_item into a binding. On bind, the item at the position is fetched and, if not
 * null, passed to BrandViewHolder.setContent, which sets it on the binding and wires a tap to the
 * registered OnItemClickListener.
 */
package com.braratra.hot.ui.test

import android.content.Context
import android.view.ViewGroup
import com.oxgrass.arch.base.BaseRecyclerAdapter
import com.oxgrass.arch.base.BaseRecyclerViewHolder
import com.oxgrass.arch.model.TestBean
import com.braratra.hot.R
import app.databinding.AbstractPosterBinding as TestItemBinding
import androidx.databinding.DataBindingUtil

class TestListAdapter(
    ctx: Context,
) : BaseRecyclerAdapter<TestBean?>(ctx) {
    private var listener: OnItemClickListener? = null

    override fun onCreateCustomerViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        // The inflate assumes test_recycler_item inflates to a TestItemBinding.
        val mItemBinding = DataBindingUtil.inflate<TestItemBinding>(
            mInflater,
            R.layout.test_recycler_item,
            parent,
            false
        )
        return BrandViewHolder(mItemBinding)
    }

    override fun onBindCustomerViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        getItem(position)?.let {
            (holder as BrandViewHolder).setContent(position, it)
        }
    }

    inner class BrandViewHolder(mItemBinding: TestItemBinding) :
        BaseRecyclerViewHolder(mItemBinding.root) {
        private var mBinding: TestItemBinding

        init {
            mBinding = mItemBinding
        }

        /**
         * Pending bindings are flushed before the new item is set. The click lambda keeps the
         * position from this bind and reads the listener only when tapped, so
         * setOnItemClickListener must be called before any row is clicked.
         */
        fun setContent(position: Int, data: TestBean) {
            if (mBinding.hasPendingBindings()) {
                mBinding.executePendingBindings()
            }
            mBinding.setItem(data)
            mBinding.root.setOnClickListener {
                listener!!.onItemClick(position, data)
            }
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: TestBean)
    }
}

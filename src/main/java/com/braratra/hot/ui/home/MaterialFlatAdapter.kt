/*
 * Shows a ranked list of MaterialCollegeCourseBean rows on the home screen. The base adapter
 * supplies the items and the inflater. onCreateCustomerViewHolder builds a BrandViewHolder per
 * row, and onBindCustomerViewHolder hands it the item and its position, which drives both the rank
 * badge and the click callback. setOnItemClickListener must be called before any row is tapped.
 */
package com.braratra.hot.ui.home

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup

import com.oxgrass.arch.base.BaseRecyclerAdapter
import com.oxgrass.arch.base.BaseRecyclerViewHolder
import com.oxgrass.arch.model.bean.MaterialCollegeCourseBean

import app.databinding.BaseCourseItemBinding

class MaterialFlatAdapter(ctx: Context) : BaseRecyclerAdapter<MaterialCollegeCourseBean>(ctx) {
    override fun onBindCustomerViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        val item = getItem(position)
        // A null item is skipped, so a recycled row keeps the content it showed before.
        if (item != null) {
            (holder as BrandViewHolder).setContent(position, item)
        }
    }


    override fun onCreateCustomerViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerViewHolder {
        val itemBinding = BaseCourseItemBinding.inflate(mInflater, parent, false)
        return BrandViewHolder(itemBinding)
    }

    inner class BrandViewHolder(itemBinding: BaseCourseItemBinding) :
        BaseRecyclerViewHolder(itemBinding.root) {
        private val mBinding: BaseCourseItemBinding = itemBinding

        fun setContent(position: Int, data: MaterialCollegeCourseBean) {
            // Flushes bindings still queued from an earlier item before the new course is
            // assigned.
            if (mBinding.hasPendingBindings()) {
                mBinding.executePendingBindings()
            }
            mBinding.course = data
            // The font is loaded from the assets again on every bind.
            val typeface =
                Typeface.createFromAsset(mContext?.assets, "fonts/DINAlternateBold.ttf")
            mBinding.labelView.typeface = typeface
            // The badge shows the 1-based rank only for the top three: positions 0, 1 and 2 read
            // 1, 2 and 3, and position 3 onward hides it.
            mBinding.labelView.text = "${position + 1}"
            mBinding.labelView.visibility = if (position > 2) View.GONE else View.VISIBLE
            // Captures the position at bind time; the !! throws if no listener has been set.
            mBinding.root.setOnClickListener {
                listener!!.onItemClick(position, data)
            }
        }
    }


    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: MaterialCollegeCourseBean)
    }
}

/*
 * Binds MaterialCollegeCourseBean items to course cards inflated from material_recycler_item.
 * Positions where getItem returns null are skipped, while the others go to
 * BrandViewHolder.setContent, which fills the card and applies the price styling. Card taps are
 * passed to the listener given to setOnItemClickListener, which must be set before any tap because
 * it is dereferenced with !!.
 */
package com.braratra.hot.ui.material

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.oxgrass.arch.base.BaseRecyclerAdapter
import com.oxgrass.arch.base.BaseRecyclerViewHolder
import com.oxgrass.arch.model.bean.MaterialCollegeCourseBean
import com.braratra.hot.R
import app.databinding.CourseCardBinding

class MaterialAdapter(ctx: Context) :
    BaseRecyclerAdapter<MaterialCollegeCourseBean>(ctx) {
    private var listener: OnItemClickListener? = null

    override fun onCreateCustomerViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        val itemBinding =
            DataBindingUtil.inflate<CourseCardBinding>(
                mInflater,
                R.layout.material_recycler_item, parent, false
            )
        return BrandViewHolder(itemBinding)
    }

    override fun onBindCustomerViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        val data: MaterialCollegeCourseBean? = getItem(position)
        if (data != null) (holder as BrandViewHolder).setContent(
            position,
            data
        )
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        listener = onItemClickListener
    }

    inner class BrandViewHolder(private var mBinding: CourseCardBinding) : BaseRecyclerViewHolder(mBinding.root) {
        fun setContent(position: Int, data: MaterialCollegeCourseBean) {
            if (mBinding.hasPendingBindings()) {
                mBinding.executePendingBindings()
            }
            mBinding.course = data
            // The font is loaded from assets again on every bind.
            val typeface = Typeface.createFromAsset(mContext?.assets, "fonts/DINAlternateBold.ttf")
            mBinding.actualPriceText.typeface = typeface
            mBinding.soldText.visibility =
                if (data.feeTypeStr?.isEmpty() != false) View.GONE else View.VISIBLE
            // Assigning flags replaces every existing paint flag with the strike-through flag
            // alone.
            mBinding.originalPriceText.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            // The position is captured at bind time and passed with the item to onItemClick.
            mBinding.root.setOnClickListener { listener!!.onItemClick(position, data) }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: MaterialCollegeCourseBean)
    }
}

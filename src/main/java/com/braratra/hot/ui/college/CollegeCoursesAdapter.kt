/*
 * Binds course beans to RecyclerView rows through data binding, and reports row taps to one
 * registered listener. The adapter inflates each row into a BrandViewHolder. On bind it hands the
 * item and its position to the holder, which sets the bound bean, styles both price texts and
 * installs a click handler that calls the listener with that position and bean.
 */
package com.braratra.hot.ui.college

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.view.ViewGroup
import app.databinding.CourseDetailBinding2
import com.oxgrass.arch.base.BaseRecyclerAdapter
import com.oxgrass.arch.base.BaseRecyclerViewHolder
import com.oxgrass.arch.model.bean.MaterialCollegeCourseBean
import com.braratra.hot.R
import androidx.databinding.DataBindingUtil

class CollegeCoursesAdapter(ctx: Context) :
    BaseRecyclerAdapter<MaterialCollegeCourseBean>(ctx) {
    /**
     * Set through setOnItemClickListener and read inside each row's click handler only when a tap
     * happens, so it can be assigned after rows are already bound.
     */
    private var listener: OnItemClickListener? = null
    override fun onBindCustomerViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        val item = getItem(position)
        // A null item from getItem leaves the row untouched; the cast holds because
        // onCreateCustomerViewHolder only ever returns BrandViewHolder.
        item?.also {
            (holder as BrandViewHolder).setContent(position, it)
        }
    }

    override fun onCreateCustomerViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerViewHolder {
        val itemBinding = DataBindingUtil.inflate<CourseDetailBinding2>(
            mInflater, R.layout.college_course_recycler_item, parent, false
        )
        return BrandViewHolder(itemBinding)
    }

    inner class BrandViewHolder(mItemBinding: CourseDetailBinding2) :
        BaseRecyclerViewHolder(mItemBinding.root) {
        private val mBinding: CourseDetailBinding2 = mItemBinding


        fun setContent(position: Int, data: MaterialCollegeCourseBean) {
            if (mBinding.hasPendingBindings())
                mBinding.executePendingBindings()
            mBinding.bean = data
            // The typeface is loaded again from the app assets on every bind of a row.
            val font: Typeface =
                Typeface.createFromAsset(mContext?.assets, "fonts/DINAlternateBold.ttf")
            mBinding.actualPriceText.setTypeface(font)
            // Strike-through is added to the paint's flags, so the original price is drawn crossed
            // out.
            mBinding.originalPriceText.paint.flags = mBinding.originalPriceText.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            mBinding.root.setOnClickListener {
                listener!!.onItemClick(position, data)
            }

        }


    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: MaterialCollegeCourseBean)
    }
}

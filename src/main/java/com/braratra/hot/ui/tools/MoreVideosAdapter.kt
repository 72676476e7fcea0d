/*
 * Inflates one data-bound row per MoreVideoBean and passes a row tap, with its position and bean,
 * to the single registered OnItemClickListener. Rows are created in onCreateCustomerViewHolder and
 * filled in onBindCustomerViewHolder through BrandViewHolder.setContent.
 */
package com.braratra.hot.ui.tools

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.oxgrass.arch.base.BaseRecyclerAdapter
import com.oxgrass.arch.base.BaseRecyclerViewHolder
import com.oxgrass.arch.model.bean.MoreVideoBean
import com.braratra.hot.R
import androidx.databinding.DataBindingUtil
import databinding.MoreVideosRecyclerItemBinding

/**
 * 批量获取无水印页面适配器
 */
class MoreVideosAdapter(ctx: Context?) : BaseRecyclerAdapter<MoreVideoBean>(ctx!!) {


    override fun onBindCustomerViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        (holder as BrandViewHolder).setContent(position, getItem(position)!!)
    }

    private var listener: OnItemClickListener? = null

    override fun onCreateCustomerViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        val binding: MoreVideosRecyclerItemBinding = DataBindingUtil.inflate(mInflater,R.layout.more_videos_recycler_item,parent,false)
        return BrandViewHolder(binding)
    }


    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }


    inner class BrandViewHolder(private val mBinding: MoreVideosRecyclerItemBinding) :
        BaseRecyclerViewHolder(mBinding.root) {
        fun setContent(position: Int, data: MoreVideoBean) {
            if (mBinding.hasPendingBindings()) {
                mBinding.executePendingBindings()
            }
            mBinding.bean = data
            // The listener is read at tap time, not at bind time, so setOnItemClickListener must
            // have set a non-null listener before any tap or the !! throws; the position passed is
            // the one captured when the row was bound.
            mBinding.root.setOnClickListener { _: View? -> listener!!.onItemClick(position, data) }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: MoreVideoBean)
    }

}

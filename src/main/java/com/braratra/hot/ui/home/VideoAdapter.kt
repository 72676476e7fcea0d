package com.braratra.hot.ui.home

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.VideoItemBinding
import com.braratra.hot.R
import com.oxgrass.arch.base.BaseRecyclerAdapter
import com.oxgrass.arch.base.BaseRecyclerViewHolder
import com.oxgrass.arch.model.bean.VideoBean

/** Video cards (poster and title); a tap goes to the listener. */
class VideoAdapter(ctx: Context) : BaseRecyclerAdapter<VideoBean>(ctx) {
    private var listener: OnItemClickListener? = null

    override fun onCreateCustomerViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder =
        BrandViewHolder(DataBindingUtil.inflate(mInflater, R.layout.video_recycler_item, parent, false))

    override fun onBindCustomerViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        getItem(position)?.let { (holder as BrandViewHolder).setContent(position, it) }
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        listener = onItemClickListener
    }

    inner class BrandViewHolder(private val mBinding: VideoItemBinding) : BaseRecyclerViewHolder(mBinding.root) {
        fun setContent(position: Int, data: VideoBean) {
            mBinding.setVideo(data)
            mBinding.root.setOnClickListener { listener?.onItemClick(position, data) }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: VideoBean)
    }
}

/*
 * Binds PicBean items into material_pic_recycler_item rows. A tap on a row's ivPicSel view is
 * reported, with that row's bound position and bean, to the listener set through
 * setOnItemClickListener.
 */
package com.braratra.hot.ui.material

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.oxgrass.arch.base.BaseRecyclerAdapter
import com.oxgrass.arch.base.BaseRecyclerViewHolder
import com.oxgrass.arch.model.bean.PicBean
import com.braratra.hot.R
import app.databinding.PicItemBaseBinding

/**
 * The context must be non-null; a null context throws a NullPointerException at construction.
 */
class MaterialPicAdapter(ctx: Context?) : BaseRecyclerAdapter<PicBean>(ctx!!) {
    /**
     * 自定义的Item点击事件
     */
    private var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: PicBean)
    }

    override fun onBindCustomerViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        (holder as BrandViewHolder).setContent(position, getItem(position)!!)
    }

    override fun onCreateCustomerViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        val binding = DataBindingUtil.inflate<PicItemBaseBinding>(mInflater, R.layout.material_pic_recycler_item, parent, false)
        return BrandViewHolder(binding)
    }

    /**
     * 自定义一个BrandViewHolder
     */
    inner class BrandViewHolder(mItemBinding: PicItemBaseBinding) :
        BaseRecyclerViewHolder(mItemBinding.root) {
        private val mBinding: PicItemBaseBinding = mItemBinding
        fun setContent(position: Int, data: PicBean) {
            //必须加该行代码立即刷新
            if (mBinding.hasPendingBindings()) {
                mBinding.executePendingBindings()
            }
            mBinding.picBean = data
            // A listener must be set before any tap, because a null listener throws here; the
            // position reported is the one captured at bind time.
            mBinding.ivPicSel.setOnClickListener { listener!!.onItemClick(position, data) }
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }
}

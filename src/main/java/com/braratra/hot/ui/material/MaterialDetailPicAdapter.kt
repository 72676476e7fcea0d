/*
 * Lists PosterBean images for the material detail screen, with one Glide-loaded image per row.
 * Rows come from material_detail_pic_recycler_item through data binding and are wrapped in
 * BrandViewHolder. onBindCustomerViewHolder passes each non-null item to setContent, which picks
 * the load path from the poster's stored size.
 */
package com.braratra.hot.ui.material

import android.content.Context
import android.view.ViewGroup
import databinding.MaterialDetailPicBinding as MaterialDetailPicItemBinding
import com.oxgrass.arch.base.BaseRecyclerAdapter
import com.oxgrass.arch.base.BaseRecyclerViewHolder
import com.oxgrass.arch.model.bean.PosterBean
import com.braratra.hot.R
import com.bumptech.glide.Glide
import androidx.databinding.DataBindingUtil

class MaterialDetailPicAdapter(ctx: Context) : BaseRecyclerAdapter<PosterBean>(ctx) {

    override fun onCreateCustomerViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        val mItemBinding = DataBindingUtil.inflate<MaterialDetailPicItemBinding>(mInflater,R.layout.material_detail_pic_recycler_item,parent,false)
        return BrandViewHolder(mItemBinding)
    }

    override fun onBindCustomerViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        val bean = getItem(position)
        // A null item skips binding, so the recycled row keeps its previous image.
        if (bean != null) {
            (holder as BrandViewHolder).setContent(position, bean)
        }
    }

    inner class BrandViewHolder(mItemBinding: MaterialDetailPicItemBinding) : BaseRecyclerViewHolder(mItemBinding.root) {
        private var mBinding: MaterialDetailPicItemBinding = mItemBinding

        fun setContent(position: Int, pBean: PosterBean) {
            mBinding.apply {
                // Queued binding expressions are flushed before the image load starts, so they
                // cannot later change the row.
                if (hasPendingBindings()) {
                    executePendingBindings()
                }
                // Both dimensions must be non-zero to request that exact size; for example, w 750
                // and h 1200 decodes at 750×1200. A zero in either leaves sizing to Glide and the
                // view, and both paths use the same placeholder while loading and on failure.
                if (pBean.w != 0 && pBean.h != 0){
                    Glide.with(mContext!!).load(pBean.url)
                            .placeholder(R.drawable.icon_square_placeholder)
                            .error(R.drawable.icon_square_placeholder)
                            .override(pBean.w,pBean.h)
                            .into(posterImage)
                }else{
                    Glide.with(mContext!!).load(pBean.url)
                            .placeholder(R.drawable.icon_square_placeholder)
                            .error(R.drawable.icon_square_placeholder)
                            .into(posterImage)

                }
            }
        }
    }
}

/*
 * Shows a list of CatalogueChildBean entries as rows whose only bound value is the item name in
 * itemTitle. Rows are inflated from material_catalogue_child_recycler_item through data binding
 * and wrapped in BrandViewHolder. onBindCustomerViewHolder then fills that holder for each
 * position.
 */
package com.braratra.hot.ui.material

import android.content.Context
import android.view.ViewGroup
import app.databinding.AbstractItemBinding
import com.oxgrass.arch.base.BaseRecyclerAdapter
import com.oxgrass.arch.base.BaseRecyclerViewHolder
import com.oxgrass.arch.model.bean.CatalogueChildBean
import com.braratra.hot.R
import androidx.databinding.DataBindingUtil

class MaterialCatalogueChildAdapter(ctx: Context) : BaseRecyclerAdapter<CatalogueChildBean>(ctx) {

    override fun onCreateCustomerViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        // onBindCustomerViewHolder can cast every holder to BrandViewHolder because this is the
        // only holder type created here.
        val mItemBinding = DataBindingUtil.inflate<AbstractItemBinding>(mInflater,R.layout.material_catalogue_child_recycler_item,parent,false)
        return BrandViewHolder(mItemBinding)
    }

    override fun onBindCustomerViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        val bean = getItem(position)
        // A null item from getItem skips binding, so a recycled row keeps whatever title it showed
        // before.
        if (bean != null) {
            (holder as BrandViewHolder).setContent(position, bean)
        }
    }

    inner class BrandViewHolder(mItemBinding: AbstractItemBinding) : BaseRecyclerViewHolder(mItemBinding.root) {
        private var mBinding: AbstractItemBinding = mItemBinding

        fun setContent(position: Int, data: CatalogueChildBean) {
            mBinding.apply {
                // Queued binding expressions are flushed first so they run now and cannot later
                // overwrite the title set by hand below.
                if (hasPendingBindings()) {
                    executePendingBindings()
                }

                itemTitle.text = data.itemName
            }
        }
    }
}

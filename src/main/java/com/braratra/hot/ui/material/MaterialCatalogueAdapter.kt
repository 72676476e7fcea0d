/*
 * Lists catalogue chapters, each row showing its chapterName above a nested list of that chapter's
 * items. Null items are skipped, and for each bound row setContent builds the inner list with
 * MaterialCatalogueChildAdapter. mContext must be non-null at that point because it is
 * dereferenced with !!.
 */
package com.braratra.hot.ui.material

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.oxgrass.arch.base.BaseRecyclerAdapter
import com.oxgrass.arch.base.BaseRecyclerViewHolder
import com.oxgrass.arch.model.bean.CatalogueBean
import com.braratra.hot.R
import databinding.MaterialCatalogueBinding as CatalogueItemBinding

class MaterialCatalogueAdapter(ctx: Context) :
    BaseRecyclerAdapter<CatalogueBean>(ctx) {
    override fun onCreateCustomerViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        val itemBinding =
            DataBindingUtil.inflate<CatalogueItemBinding>(
                mInflater,
                R.layout.material_catalogue_recycler_item, parent, false
            )
        return BrandViewHolder(itemBinding)
    }

    override fun onBindCustomerViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        val data: CatalogueBean? = getItem(position)
        if (data != null) (holder as BrandViewHolder).setContent(
            position, data
        )
    }

    inner class BrandViewHolder(private var mBinding: CatalogueItemBinding) : BaseRecyclerViewHolder(mBinding.root) {
        fun setContent(position: Int, data: CatalogueBean) {
            if (mBinding.hasPendingBindings()) {
                mBinding.executePendingBindings()
            }
            mBinding.titleText.text = data.chapterName
            // A new child adapter is made on every bind, so a recycled row never keeps the items
            // of the chapter it showed before; refreshList then loads data.items into it.
            val adapter =  MaterialCatalogueChildAdapter(mContext!!)
            mBinding.itemList.adapter = adapter
            adapter.refreshList(data.items)
        }
    }

}

/*
 * Shows one category's paged list of materials in a pull-to-refresh RecyclerView. newInstance
 * stores the category id in the arguments, and initView copies it into mCategoryId and wires up
 * the adapter and refresh listeners. initData then starts the first load, and results arrive
 * through the view model's mListData, where loadListData applies them. Tapping an item opens
 * MaterialDetailActivity with the item under the key materialDetail.
 */
package com.braratra.hot.ui.material

import android.os.Bundle
import android.view.View
import com.oxgrass.arch.base.BaseVmDbFragment
import com.oxgrass.arch.ext.loadListData
import com.oxgrass.arch.model.bean.MaterialCollegeCourseBean
import com.oxgrass.arch.utils.RecyclerItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.braratra.hot.R
import com.braratra.hot.jumpToActivity
import app.databinding.BaseRefreshListBinding

class MaterialResourceFragment : BaseVmDbFragment<MaterialResourceViewModel, BaseRefreshListBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(categoryId: Int) : MaterialResourceFragment {
            val args = Bundle()
            val fragment = MaterialResourceFragment()
            args.putInt("categoryId",categoryId)
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var adapter: MaterialAdapter

    override fun isImmersionBarEnabled(): Boolean = false

    /**
     * This is read from the arguments in initView; a missing argument leaves it at 0, and a load
     * started before initView would also request category 0.
     */
    private var mCategoryId = 0


    private fun showData(isRefresh: Boolean) {
        // The course type is fixed at 1; isRefresh decides whether the view model restarts at page
        // 1 or asks for its next page.
        mViewModel.getMaterialOrCollegeCourses(mCategoryId,1, isRefresh)
    }

    override fun initData() {
        showData(isRefresh = true)
    }

    override fun onNoRepeatClick(v: View) {
    }

    override fun initView() {
        arguments?.apply {
            mCategoryId = getInt("categoryId")
        }
        mBinding?.apply {
            adapter = MaterialAdapter(mActivity)
            adapter.setOnItemClickListener(object : MaterialAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, data: MaterialCollegeCourseBean) {
                    val bundle = Bundle()
                    bundle.putSerializable("materialDetail", data)
                    this@MaterialResourceFragment.jumpToActivity(
                        MaterialDetailActivity::class.java, true, bundle = bundle
                    )
                }
            })

            //分割线
            if (rvMaterial.itemDecorationCount == 0) {
                // The itemDecorationCount check keeps a repeated initView on the same RecyclerView
                // from adding a second divider decoration.
                rvMaterial.addItemDecoration(
                    RecyclerItemDecoration(
                        3, mActivity, 2, 6, 16, 6, 16
                    )
                )
            }
            rvMaterial.adapter = adapter
            srlMaterial.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    showData(isRefresh = false)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    showData(isRefresh = true)
                }
            })
            // Observing with viewLifecycleOwner ties the observer to the view, so it is removed
            // when the view is destroyed instead of piling up when the view is recreated.
            mViewModel.mListData.observe(viewLifecycleOwner) {
                loadListData(it,adapter,rvMaterial,srlMaterial)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.material_resource_fragment
    }
}

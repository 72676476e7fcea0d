package com.braratra.hot.ui.home

import android.os.Bundle
import android.view.View
import app.databinding.RefreshListBinding
import com.braratra.hot.R
import com.braratra.hot.jumpToActivity
import com.braratra.hot.ui.material.VideoActivity
import com.oxgrass.arch.base.BaseVmDbFragment
import com.oxgrass.arch.ext.loadListData
import com.oxgrass.arch.model.bean.MyVideoBean
import com.oxgrass.arch.model.bean.VideoBean
import com.oxgrass.arch.utils.RecyclerItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * One home tab's videos of a category: a paged list with pull-to-refresh and load-more; a video
 * opens VideoActivity.
 */
class VideoResourceFragment : BaseVmDbFragment<VideoResourceViewModel, RefreshListBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(categoryId: Int): VideoResourceFragment {
            val fragment = VideoResourceFragment()
            fragment.arguments = Bundle().apply { putInt("categoryId", categoryId) }
            return fragment
        }
    }

    lateinit var adapter: VideoAdapter

    private var mCategoryId = 0

    override fun isImmersionBarEnabled(): Boolean = false

    override fun getLayoutId(): Int = R.layout.video_resource_fragment

    private fun showData(isRefresh: Boolean) {
        mViewModel.getVideoList(mCategoryId, isRefresh)
    }

    override fun initData() {
        showData(isRefresh = true)
    }

    override fun onNoRepeatClick(v: View) {
    }

    override fun initView() {
        mCategoryId = arguments?.getInt("categoryId") ?: 0
        mBinding.apply {
            adapter = VideoAdapter(mActivity)
            adapter.setOnItemClickListener(object : VideoAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, data: VideoBean) {
                    val bundle = Bundle()
                    bundle.putSerializable("videoBean", MyVideoBean(data.title, data.videoUrl))
                    this@VideoResourceFragment.jumpToActivity(VideoActivity::class.java, true, bundle = bundle)
                }
            })
            if (rvMaterial.itemDecorationCount == 0) {
                rvMaterial.addItemDecoration(RecyclerItemDecoration(3, mActivity, 2, 6, 16, 6, 16))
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
            mViewModel.mListData.observe(viewLifecycleOwner) {
                loadListData(it, adapter, rvMaterial, srlMaterial)
            }
        }
    }
}

/*
 * Shows a paged list of TestBean items in a RecyclerView inside a pull-to-refresh layout. Refresh
 * and load-more gestures go through showData to the view model's getVideosList with a refresh
 * flag. Pages come back on two LiveData streams, mHttpDat and mListData, whose observers share the
 * activity's list. Each observer clears the list on a first page, ends the matching refresh or
 * load-more animation, appends the new items and hands the whole list to the adapter. A third
 * stream, count, only relabels the countdown button.
 */
package com.braratra.hot.ui.test

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.oxgrass.arch.base.BaseVmDbActivity
import com.oxgrass.arch.model.HttpListData
import com.oxgrass.arch.model.TestBean
import com.oxgrass.arch.utils.loge
import com.oxgrass.arch.utils.NoRepeatClickListener
import com.braratra.hot.R
import app.databinding.RefreshBindingBase
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class TestActivity :  BaseVmDbActivity<TestViewModel, RefreshBindingBase>() ,NoRepeatClickListener{

    override fun getLayoutId(): Int = R.layout.test_activity

    override fun initView() {
        // nothing is set up without a binding
        if (mBinding == null) return
        mBinding.listener = this
        adapter = TestListAdapter(this)
        adapter.setOnItemClickListener(object : TestListAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, data: TestBean) {
                Toast.makeText(this@TestActivity, data.title, Toast.LENGTH_SHORT).show()
            }
        })

        mBinding.testList.adapter = adapter

        // A pull-down reloads from the first page, and a pull-up asks for the next one.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                showData(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                showData(true)
            }
        })
        mViewModel.count.observe(this, Observer { i ->
            mBinding.countButton.text = "倒计时$i"
        })
        // Page 1 is treated as a refresh and is checked first, so only later pages can end
        // load-more with the no-more-data state.
        mViewModel.mHttpDat.observe(this, Observer {
            if (it.isRequestSucceed) {
                if ((it.data as HttpListData.ListBean).pageIdx == 1) {
                    list.clear()
                    mBinding.refreshLayout.finishRefresh()
                } else if ((it.data as HttpListData.ListBean).isLastPage) {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mBinding.refreshLayout.finishLoadMore()
                }
                list.addAll((it.data as HttpListData.ListBean?)?.videos!!)
                adapter.refreshList(list)
            }
        })

        // This stream carries its own refresh and last-page flags instead of a page index, but
        // feeds the same list and adapter.
        mViewModel.mListData.observe(this, Observer {
            if (it.isSuccess){
                if (it.isRefresh){
                    list.clear()
                    mBinding.refreshLayout.finishRefresh()
                }else if (it.isLastPage){
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                }else{
                    mBinding.refreshLayout.finishLoadMore()
                }
                list.addAll(it.listData)
                adapter.refreshList(list)
            }
        })
    }

    override fun initData() {

    }

    inner class ProxyClick(){
        fun getVideosList(){
            loge("点击")
            showData(true)
        }
    }

    /**
     * Only the tv_request_url view is handled, and only by logging; other ids fall through.
     */
    override fun onNoRepeatClick(v: View) {
        when(v.id){
          R.id.tv_request_url->{
              loge("点击")
          }
        }
    }

    /**
     * Accumulates every page received, and refreshList always gets this same list, not just the
     * new page.
     */
    private var list = ArrayList<TestBean>()
    lateinit var adapter: TestListAdapter

    private fun showData(isRefresh: Boolean) {
        mViewModel.getVideosList(isRefresh)
    }

    // next page number, 20 items per page
    private fun getPage(isRefresh: Boolean): Int {
        return if (isRefresh) {
            1
        } else {
            val currentCount = list.size
            currentCount / 20 + 1
        }
    }
}

/*
 * Shows one paged list of courses for a single category inside a refresh layout. newInstance
 * stores the category id in the arguments, and initView reads it back, wires the adapter and
 * refresh callbacks and observes the view model. initData then requests the first page.
 * Pull-to-refresh and load-more both go through showData, and each result arrives through
 * mListData, which loadListData applies to the adapter, list and refresh layout; failures arrive
 * through errorMsg and show as a toast.
 */
package com.braratra.hot.ui.college

import android.os.Bundle
import android.view.View
import app.databinding.CoursesBaseBinding
import com.oxgrass.arch.base.BaseVmDbFragment
import com.oxgrass.arch.ext.loadListData
import com.oxgrass.arch.model.bean.MaterialCollegeCourseBean
import com.oxgrass.arch.utils.RecyclerItemDecoration
import com.braratra.hot.R
import com.braratra.hot.jumpToActivity
import com.braratra.hot.ui.material.MaterialDetailActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Bundle key shared by newInstance when writing the category id and initView when reading it back.
 */
private val ARG_PARAM1 = "categoryId"


class CollegeCoursesFragment : BaseVmDbFragment<CollegeCoursesViewModel, CoursesBaseBinding>() {

    /**
     * Stays -1 when the fragment is created without arguments, and that value is then sent with
     * every request.
     */
    private var mCategoryId = -1

    companion object {
        @JvmStatic
        fun newInstance(categoryId: Int): CollegeCoursesFragment {
            val fragment = CollegeCoursesFragment()
            val args = Bundle()
            args.putInt(ARG_PARAM1, categoryId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Created in initView, and lateinit, so initView must run before anything touches it.
     */
    lateinit var collegeCoursesAdapter: CollegeCoursesAdapter

    override fun getLayoutId(): Int {
        return R.layout.college_courses_fragment
    }


    override fun initView() {
        arguments?.let {
            mCategoryId = it.getInt(ARG_PARAM1)
        }
        mBinding?.let { binding ->
            //设置adapter
            collegeCoursesAdapter =
                CollegeCoursesAdapter(
                    mActivity,
                )
            // A tapped course opens MaterialDetailActivity with the whole bean passed as a
            // Serializable under the key materialDetail.
            collegeCoursesAdapter.setOnItemClickListener(object : CollegeCoursesAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, data: MaterialCollegeCourseBean) {
                    this@CollegeCoursesFragment.jumpToActivity(
                        MaterialDetailActivity::class.java, true,
                        bundle = Bundle().apply { putSerializable("materialDetail", data) }
                    )
                }
            })
            //添加分割线
            if (binding.rvCourses.itemDecorationCount == 0) {
                // The count check keeps a repeated initView on the same list from stacking a
                // second divider decoration.
                binding.rvCourses.addItemDecoration(
                    RecyclerItemDecoration(
                        3, mActivity, 1, 0, 14, 0, 14
                    )
                )
            }

            binding.rvCourses.adapter = collegeCoursesAdapter
            binding.srlCourses.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    showData(false)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    showData(true)
                }

            })
            // Both observers are tied to the view's lifecycle, so they stop receiving updates when
            // the view is destroyed and are registered afresh when it is recreated.
            mViewModel.mListData.observe(viewLifecycleOwner) {
                loadListData(it, collegeCoursesAdapter, binding.rvCourses, binding.srlCourses)
            }
            mViewModel.errorMsg.observe(viewLifecycleOwner) {
                showShortToast(it)
            }
        }
    }


    /**
     * Both pull-to-refresh and load-more call this: a refresh loads page 1, a load-more the next
     * page, with course type 0 for this fragment's category.
     */
    private fun showData(isRefresh: Boolean) {
        mViewModel.getCourses(isRefresh, mCategoryId, 0)
    }

    /**
     * The first load is a refresh, so it requests page 1.
     */
    override fun initData() {
        showData(true)
    }

    override fun onNoRepeatClick(v: View) {

    }

    override fun isImmersionBarEnabled(): Boolean {
        return false
    }
}

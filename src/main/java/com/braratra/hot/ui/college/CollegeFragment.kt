/*
 * Hosts the course section: a header link, a tab row and a ViewPager2 with one
 * CollegeCoursesFragment page per entry in tagList. TabLayoutMediator keeps the tabs and pages in
 * step and builds each tab's custom view, styling the first tab as selected from the start. After
 * that, a tab-selection listener restyles the tabs as the user moves between them. Each entry's
 * category id becomes the argument of its page.
 */
package com.braratra.hot.ui.college

import android.content.Intent
import android.graphics.Color
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.databinding.HeaderTabBaseBinding
import com.google.android.material.tabs.TabLayout
import com.oxgrass.arch.base.BaseVmDbFragment
import com.oxgrass.arch.model.bean.CategoryBean
import com.braratra.hot.R
import com.braratra.hot.ui.mine.HtmlActivity
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.AbstractPanelBinding
import android.view.View

class CollegeFragment : BaseVmDbFragment<CollegeViewModel, HeaderTabBaseBinding>() {

    override fun getLayoutId() = R.layout.college_fragment

    /**
     * Each entry's id is passed to its page as the category id and its name becomes the tab title,
     * so the list order sets both the tab order and the page order.
     */
    var tagList = arrayListOf(
        CategoryBean(0, "推荐"),
        CategoryBean(6, "运营课程"),
        CategoryBean(7, "剪辑技巧"),
        CategoryBean(3, "拍摄方法")
    )

    override fun initView() {
        mBinding?.let { binding ->
            binding.headerBar.textView.setOnClickListener {
                // The header text opens HtmlActivity with courseType 1 as an extra.
                startActivity(Intent(mActivity, HtmlActivity::class.java).apply {
                    putExtra("courseType", 1)
                })
            }

            val mViewPager = binding.viewPager
            val mTabLayout = binding.tabLayout

            // Page fragments are owned by this fragment, and each page is created on demand from
            // the tag at its position.
            val adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int {
                    return tagList.size
                }

                override fun createFragment(position: Int): Fragment {
                    return CollegeCoursesFragment.newInstance(tagList[position].id)
                }


            }
            mViewPager.adapter = adapter
            // With autoRefresh and smoothScroll both true, the tabs are rebuilt when the adapter's
            // data changes and tapping a tab scrolls the pager smoothly.
            TabLayoutMediator(
                mTabLayout,
                mViewPager,
                true,
                true
            ) { tab, position ->
                val tabBinding = DataBindingUtil.inflate<AbstractPanelBinding>(
                    layoutInflater, R.layout.custom_tab_layout, null, false
                )
                tabBinding.titleText?.let {
                    it.text = tagList[position].name
                    // Position 0 gets the same colour and text size up front that onTabSelected
                    // applies later, and the other positions get the unselected style.
                    it.setTextColor(Color.parseColor(if (position == 0) "#444349" else "#A4ABB3"))
                    it.textSize = if (position == 0) 18F else 16F
                }
                tabBinding.divider?.let {
                    it.isVisible = position == 0
                }

                tab.customView = tabBinding.root
            }.attach()
            // The listener finds views by id inside each tab's custom view and swaps colour, size
            // and label visibility between the selected and unselected styles; reselecting a tab
            // changes nothing.
            val listener = object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {

                    tab?.customView?.findViewById<TextView>(R.id.tv_tab_value)?.let {
                        it.setTextColor(Color.parseColor("#444349"))
                        it.textSize = 18.0f
                    }
                    tab?.customView?.findViewById<View>(R.id.view_label)?.let {
                        it.isVisible = true
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.customView?.findViewById<TextView>(R.id.tv_tab_value)?.let {
                        it.setTextColor(Color.parseColor("#A4ABB3"))
                        it.textSize = 16F
                    }
                    tab?.customView?.findViewById<View>(R.id.view_label)?.let {
                        it.isVisible = false
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

            }
            mTabLayout.addOnTabSelectedListener(listener)

            mTabLayout.getTabAt(0)?.select()
        }
    }

    override fun onNoRepeatClick(v: View) {

    }

    override fun isLazyLoad(): Boolean {
        return true
    }

    override fun initData() {

    }
}

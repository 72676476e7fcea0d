/*
 * Hosts a tab strip over a ViewPager2 with one MaterialResourceFragment page per tagList entry,
 * and hands each page that entry's id as its category. TabLayoutMediator builds a custom view for
 * every tab and styles position 0 as selected. The selection listener then restyles tabs as the
 * user switches, so both places must use the same colors and sizes. A click on the title text
 * opens HtmlActivity with courseType 1.
 */
package com.braratra.hot.ui.material

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.google.android.material.tabs.TabLayoutMediator
import com.oxgrass.arch.base.BaseVmDbFragment
import com.oxgrass.arch.model.bean.CategoryBean
import com.braratra.hot.R
import com.braratra.hot.ui.mine.HtmlActivity
import databinding.CustomTabLayoutBinding
import app.databinding.MaterialTabsBaseBinding

class MaterialFragment : BaseVmDbFragment<MaterialViewModel, MaterialTabsBaseBinding>() {
    /**
     * The list index is both the tab position and the page position, and each id is the category
     * handed to that page; for example, position 1 loads category 8.
     */
    var tagList = arrayListOf(CategoryBean(0, "推荐"),
        CategoryBean(8, "短视频素材"),CategoryBean(9, "绿幕特效"),
        CategoryBean(10, "高清素材"),CategoryBean(11, "BGM音乐"),
        CategoryBean(1, "动态壁纸"),CategoryBean(12, "表情包"))

    override fun isLazyLoad(): Boolean = true

    override fun initView() {
        mBinding?.apply {
            titleBinding.textView.setOnClickListener {
                startActivity(
                    Intent(
                        mActivity, HtmlActivity::class.java
                    ).putExtra("courseType",1)
                )
            }
            viewPager.adapter = object : FragmentStateAdapter(this@MaterialFragment) {
                override fun getItemCount() = tagList.size
                override fun createFragment(position: Int): Fragment =
                    MaterialResourceFragment.newInstance(tagList[position].id)
            }
            // The two true flags make the mediator rebuild the tabs when the adapter's data
            // changes and scroll smoothly when a tab is clicked.
            TabLayoutMediator(tabLayout, viewPager, true, true) { tab, position ->
                val customTab: CustomTabLayoutBinding =
                    DataBindingUtil.inflate(layoutInflater, R.layout.custom_tab_layout, null, false)
                customTab.apply {
                    titleText?.apply {
                        this.text = tagList[position].name
                        // This sets only the initial look: position 0 gets the dark color at 18sp
                        // and every other tab gets grey at 16sp, the same values onTabSelected and
                        // onTabUnselected apply later.
                        setTextColor(Color.parseColor(if (position == 0) "#444349" else "#A4ABB3"))
                        textSize = (if (position == 0) 18 else 16).toFloat()
                    }
                    divider?.visibility = if (position == 0) View.VISIBLE else View.GONE
                }
                tab.customView = customTab.root
            }.attach()
            //tab选中监听
            tabLayout.addOnTabSelectedListener(object : OnTabSelectedListener {
                override fun onTabSelected(tab: Tab?) {
                    //tab切换为选中状态
                    tab?.customView?.apply {
                        findViewById<TextView?>(R.id.tv_tab_value)?.apply {
                            setTextColor(Color.parseColor("#444349"))
                            textSize = 18F
                        }
                        //tab选中的下划线展示
                        findViewById<View?>(R.id.view_label)?.visibility = View.VISIBLE
                    }
                }

                override fun onTabUnselected(tab: Tab?) {
                    //tab切换为未选中状态
                    tab?.customView?.apply {
                        findViewById<TextView?>(R.id.tv_tab_value)?.apply {
                            setTextColor(Color.parseColor("#A4ABB3"))
                            textSize = 16F
                        }
                        findViewById<View?>(R.id.view_label)?.visibility = View.GONE
                    }
                }

                override fun onTabReselected(tab: Tab?) {}
            })

            // If tab 0 is already selected, select() goes to onTabReselected, which does nothing,
            // so the first tab's selected style comes from the mediator's position == 0 branch.
            tabLayout.getTabAt(0)?.select()
        }
    }

    override fun initData() {
    }

    override fun onNoRepeatClick(v: View) {
    }

    override fun getLayoutId(): Int {
        return R.layout.material_fragment
    }
}

/*
 * Builds the home screen: a tab strip paired with a ViewPager2 of category pages, a row of tool
 * menus, and a short course list loaded through HomeViewModel. initView wires the pager, the tabs,
 * the list adapter and an observer of mListData, and initData asks the view model to load, so the
 * observer shows or hides the list section by the result. Each tab's look is set once when the
 * mediator creates it and is switched afterwards by the selection listener. Clicks on bound views
 * arrive in onNoRepeatClick, which routes each view id to an activity or to the host MainActivity.
 */
package com.braratra.hot.ui.home

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayout
import com.oxgrass.arch.base.BaseVmDbFragment
import com.oxgrass.arch.model.bean.CategoryBean
import com.oxgrass.arch.model.bean.MaterialCollegeCourseBean
import com.oxgrass.arch.utils.RecyclerItemDecoration
import com.oxgrass.arch.utils.SPUtils
import com.oxgrass.arch.utils.getChannel
import com.braratra.hot.R
import com.braratra.hot.jumpToActivity
import com.braratra.hot.ui.main.MainActivity
import com.braratra.hot.ui.material.MaterialActivity
import com.braratra.hot.ui.material.MaterialResourceFragment
import com.braratra.hot.ui.member.MemberActivity
import com.braratra.hot.ui.mine.HtmlActivity
import com.braratra.hot.ui.tools.MD5ModifyActivity
import com.braratra.hot.ui.tools.MoreVideosActivity
import com.braratra.hot.ui.tools.NoWatermarkActivity
import com.braratra.hot.ui.tools.VideoExtractionActivity

import com.google.android.material.tabs.TabLayoutMediator

import app.databinding.CollegeHomeBinding
import databinding.CustomTabLayoutBinding

class HomeFragment : BaseVmDbFragment<HomeViewModel, CollegeHomeBinding>() {

    /**
     * Tab order defines pager order, and each entry's id is passed to the page built for that
     * index. Ids may repeat (indices 0 and 1 both carry 0), because the page class chosen in
     * createFragment also tells them apart.
     */
    var tagList = arrayListOf(
        CategoryBean(0, "素材包"),
        CategoryBean(0, "推荐"),
        CategoryBean(3, "绿幕特效"),
        CategoryBean(6, "搞笑素材"),
        CategoryBean(12, "豪车跑车"),
        CategoryBean(2, "高清素材"),
        CategoryBean(4, "音乐提取"),
        CategoryBean(8, "高清壁纸"),
        CategoryBean(1, "片头片尾"),
        CategoryBean(10, "倒计时"),
        CategoryBean(9, "经典转场"),
        CategoryBean(5, "4K高清"),
        CategoryBean(7, "文字特效")
    )
    lateinit var adapter: MaterialFlatAdapter

    override fun getLayoutId() = R.layout.home_fragment

    override fun initView() {
        mBinding.let {
            it.clickListener = this
            it.materialPager.adapter = object : FragmentStateAdapter(this) {
                // Only position 0 gets MaterialResourceFragment; any other position, say 4, yields
                // VideoResourceFragment.newInstance(12) from that entry's id.
                override fun createFragment(position: Int) = when (position) {
                    0 -> MaterialResourceFragment.newInstance(tagList[position].id)
                    else -> VideoResourceFragment.newInstance(tagList[position].id)
                }

                override fun getItemCount() = tagList.size
            }

            // Each tab gets its own inflated custom view. Position 0 starts in the selected look
            // (dark text, 18sp, divider shown) and every other tab in the unselected look (grey
            // text, 16sp, divider gone), the same two styles the selection listener applies later.
            TabLayoutMediator(it.categoryTabs, it.materialPager, true, true) { tab, position ->
                val dataBinding = CustomTabLayoutBinding.inflate(
                    layoutInflater, null, false
                )
                dataBinding.titleText.apply {
                    text = tagList[position].name
                    setTextColor(Color.parseColor(if (position == 0) "#444349" else "#A4ABB3"))
                    textSize = if (position == 0) 18f else 16f
                }
                dataBinding.divider.visibility = if (position == 0) View.VISIBLE else View.GONE
                tab.customView = dataBinding.root
            }.attach()

            // Hidden while in audit mode or on the "toutiao" channel
            it.homeMenusLayout.visibility = if (SPUtils.isAudit() || getChannel(it, mActivity) == "toutiao") View.GONE else View.VISIBLE
            // Uses the same condition as homeMenusLayout above; keep the two in step.
            it.countText.visibility = if (SPUtils.isAudit() || getChannel(it, mActivity) == "toutiao") View.GONE else View.VISIBLE
            // Restyles tabs on selection changes by looking up views with ids tv_tab_value and
            // view_label inside each tab's custom view; the null-checked calls leave a tab
            // unchanged when a lookup returns null.
            it.categoryTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.customView?.findViewById<TextView>(R.id.tv_tab_value)?.apply {
                        setTextColor(Color.parseColor("#A4ABB3"))
                        textSize = 16f
                    }
                    tab?.customView?.findViewById<View>(R.id.view_label)?.visibility = View.GONE
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.customView?.findViewById<TextView>(R.id.tv_tab_value)?.apply {
                        setTextColor(Color.parseColor("#444349"))
                        textSize = 18f
                    }
                    tab?.customView?.findViewById<View>(R.id.view_label)?.visibility = View.VISIBLE
                }

            })
            // Makes the first tab the current one after the listener is attached.
            it.categoryTabs.getTabAt(0)?.select()

            adapter = MaterialFlatAdapter(mActivity)
            // A row click and the ll_theme click both switch the host to its material navigation,
            // so this fragment must sit in a MainActivity or the cast throws.
            adapter.setOnItemClickListener(object : MaterialFlatAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, data: MaterialCollegeCourseBean) {
                    (mActivity as MainActivity).changeMaterialNavi()
                }

            })

            // Adds the spacing decoration only when the list has none, so running initView again
            // on the same RecyclerView doesn't stack gaps.
            if (it.themeList.itemDecorationCount == 0) {
                it.themeList.addItemDecoration(
                    RecyclerItemDecoration(
                        1,
                        mActivity,
                        1,
                        16,
                        0,
                        10,
                        0
                    )
                )
            }
            it.themeList.adapter = adapter

            // Observed with the view lifecycle, so updates stop once the view is destroyed. A
            // success replaces the rows and shows the section even when the list is empty; a
            // failure hides both the header and the list.
            mViewModel.mListData.observe(viewLifecycleOwner) { listUiState ->
                listUiState?.let { _ ->
                    if (listUiState.isSuccess) {
                        adapter.refreshList(listUiState.listData)
                        it.themeLayout.visibility = View.VISIBLE
                        it.themeList.visibility = View.VISIBLE
                    } else {
                        it.themeLayout.visibility = View.GONE
                        it.themeList.visibility = View.GONE
                    }
                }
            }

        }
    }

    override fun initData() {
        mViewModel.getMaterialOrCollegeCourses()
    }

    /**
     * Handles clicks from views bound to clickListener. tv_function_intro opens the no-watermark
     * screen only outside audit mode, while tv_menu_no_watermark opens it in every mode.
     */
    override fun onNoRepeatClick(v: View) {
        when (v.id) {
            R.id.tv_material_link -> jumpToActivity(MaterialActivity::class.java, true)
            R.id.iv_head_help -> startActivity(
                Intent(mActivity, HtmlActivity::class.java).putExtra(
                    "courseType",
                    1
                )
            )

            R.id.ll_theme -> (mActivity as MainActivity).changeMaterialNavi()
            R.id.iv_vip_ticket -> jumpToActivity(MemberActivity::class.java, true)
            R.id.tv_menu_no_watermark -> jumpToActivity(NoWatermarkActivity::class.java, true)
            R.id.tv_function_intro -> if (!SPUtils.isAudit()) jumpToActivity(NoWatermarkActivity::class.java, true)
            R.id.tv_menu_single_video -> jumpToActivity(VideoExtractionActivity::class.java, true)
            R.id.tv_menu_more_video -> jumpToActivity(MoreVideosActivity::class.java, true)
            R.id.tv_menu_md5_upd -> jumpToActivity(MD5ModifyActivity::class.java, true)
        }
    }
}

/*
 * Builds the profile screen: seven fixed menu entries are shown through MineMenusAdapter, and each
 * tap is routed by menu id to another screen or to the praise dialog. The view model is bound to
 * the layout and asked for VIP packages in initData. Avatar and membership views reach
 * onNoRepeatClick because the fragment is set as the binding's listener. A nickname tap counter,
 * kept in two fields across taps, rewrites the stored user while the audit flag is set.
 */
package com.braratra.hot.ui.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.databinding.AbstractMineBinding
import com.oxgrass.arch.base.BaseVmDbFragment
import com.oxgrass.arch.model.bean.CommonMenuBean
import com.oxgrass.arch.utils.NoRepeatClickListener
import com.oxgrass.arch.utils.SPUtils
import com.braratra.hot.R
import com.braratra.hot.appPraiseDialog
import com.braratra.hot.jumpToActivity
import com.braratra.hot.ui.member.MemberActivity

class MineFragment : BaseVmDbFragment<MineViewModel, AbstractMineBinding>(), NoRepeatClickListener {


    override fun getLayoutId(): Int {
        return R.layout.mine_fragment
    }

    override fun initData() {
        mViewModel.getVipPackage()
    }

    /**
     * Opens MyOrderActivity with an int under "courseType", which that screen reads to pick its
     * title, empty image and query: 0 for courses, 1 for material.
     */
    private fun jumpToMyOrder(type: Int) {
        val bundle = Bundle()
        bundle.putInt("courseType", type)
        jumpToActivity(MyOrderActivity::class.java, true, bundle = bundle)
    }

    /**
     * Tap count and start time of the current nickname tap window; both last as long as this
     * fragment instance, and exitTime starting at 0 makes the first tap always open a new window.
     */
    private var clickCount = 0
    private var exitTime = 0L

    override fun initView() {
        val menuList = arrayListOf(
            CommonMenuBean(
                CommonMenuBean.MENU_VIP, "开通会员", "",
                resources.getDrawable(R.drawable.icon_member, null)
            ),
            CommonMenuBean(
                CommonMenuBean.MENU_COURSES, "我的课程", "百度网盘下载链接",
                resources.getDrawable(R.drawable.icon_mine_courses, null)
            ),
            CommonMenuBean(
                CommonMenuBean.MENU_MATERIAL, "我的素材", "",
                resources.getDrawable(R.drawable.icon_mine_material, null)
            ),
            CommonMenuBean(
                CommonMenuBean.MENU_QUESTION, "使用教程", "",
                resources.getDrawable(R.drawable.icon_common_question, null)
            ),
            CommonMenuBean(
                CommonMenuBean.MENU_SERIVES, "人工客服", "",
                resources.getDrawable(R.drawable.icon_service, null)
            ),
            CommonMenuBean(
                CommonMenuBean.MENU_PRAISE, "给个好评", "",
                resources.getDrawable(R.drawable.icon_give_praise, null)
            ),
            CommonMenuBean(
                CommonMenuBean.MENU_SETTING, "个人设置", "",
                resources.getDrawable(R.drawable.icon_setting, null)
            )
        )

        mBinding?.let {
            it.viewModel = mViewModel
            it.listener = this

            val adapter = MineMenusAdapter(mActivity)
            // Must be set before any row is clicked, because the adapter calls this listener
            // through a non-null assertion.
            adapter.setOnItemClickListener(object : MineMenusAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, data: CommonMenuBean) {
                    when (data.menuId) {
                        CommonMenuBean.MENU_VIP -> jumpToActivity(MemberActivity::class.java, true, true)
                        CommonMenuBean.MENU_COURSES -> jumpToMyOrder(0)
                        CommonMenuBean.MENU_MATERIAL -> jumpToMyOrder(1)
                        CommonMenuBean.MENU_QUESTION -> startActivity(
                            Intent(mActivity, HtmlActivity::class.java)
                                .putExtra("courseType", 1)
                        )
                        CommonMenuBean.MENU_SHARE -> {}
                        CommonMenuBean.MENU_SERIVES -> jumpToActivity(CustomServiceActivity::class.java, true)
                        CommonMenuBean.MENU_PRAISE -> {
                            appPraiseDialog(mActivity)
                        }
                        CommonMenuBean.MENU_SETTING -> jumpToActivity(SettingActivity::class.java, false)
                    }
                }
            })
            it.menuList.adapter = adapter
            adapter.refreshList(menuList)

            // In audit mode, three quick taps within the time window upgrade the stored user
            it.nicknameText.setOnClickListener {
                // Trace: tap 1 finds more than 4000 ms since exitTime, so it resets clickCount to
                // 0 and starts the window; taps 2, 3 and 4 within 4000 ms of tap 1 raise it to 1,
                // 2 and 3, so the fourth tap is the first to reach the threshold. The window is
                // measured from its first tap, not the latest one.
                if (SPUtils.user != null && SPUtils.isAudit()) {
                    if (System.currentTimeMillis() - exitTime > 4000) {
                        clickCount = 0
                        exitTime = System.currentTimeMillis()
                    } else {
                        clickCount++
                    }
                    if (clickCount >= 3) {
                        // The stored user is changed in place and written back through the
                        // SPUtils.user setter; with no stored user nothing changes, and later taps
                        // in the same window write the same values again.
                        val user = SPUtils.user
                        user?.userId = 18727515
                        user?.vipGrade = 1
                        user?.rank = 8
                        SPUtils.user = user
                    }
                }
            }
        }
    }

    /**
     * All three ids open the same member screen; clicks from any other view are ignored.
     */
    override fun onNoRepeatClick(v: View) {
        when (v.id) {
            R.id.iv_avatar, R.id.iv_vip_privilege, R.id.tv_open_member -> jumpToActivity(
                MemberActivity::class.java, true, true
            )
        }
    }

}

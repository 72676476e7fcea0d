/*
 * Shows the member privilege page: a title, the stored user's avatar and nickname, and a grid of
 * materials loaded by the view model. initData requests the list, and initView binds each result
 * into MaterialAdapter through the mListData observer. Clicking an item shows its title and opens
 * MaterialDetailActivity with the item stored as a Serializable under "materialDetail". The back
 * button and both open-member views only finish this activity.
 */
package com.braratra.hot.ui.member

import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.databinding.MemberBindingBase
import com.oxgrass.arch.base.BaseVmDbActivity
import com.oxgrass.arch.model.bean.MaterialCollegeCourseBean
import com.oxgrass.arch.utils.GlideUtils
import com.oxgrass.arch.utils.RecyclerItemDecoration
import com.oxgrass.arch.utils.SPUtils
import com.braratra.hot.R
import com.braratra.hot.jumpToActivity
import com.braratra.hot.ui.material.MaterialAdapter
import com.braratra.hot.ui.material.MaterialDetailActivity

class MemberPrivilegeActivity : BaseVmDbActivity<MemberPrivilegeViewModel, MemberBindingBase>() {

    lateinit var adapter: MaterialAdapter

    override fun getLayoutId(): Int = R.layout.member_privilege_activity

    override fun initData() {
        // Requests the materials; results arrive through mListData, which initView observes.
        mViewModel.getMaterialOrCollegeCourses(0,0,true)
    }

    override fun initView() {
        mBinding?.apply {
            titleInclude.backButton.setOnClickListener { finish() }
            openMemberText.setOnClickListener { finish() }
            openMemberIcon.setOnClickListener { finish() }
            titleInclude.titleText.text = "全站通永久会员"
            titleInclude.titleText.setTextColor(Color.parseColor("#333333"))
            // The stored user is read once for the avatar and once for the nickname. If no user is
            // stored, both receive null.
            GlideUtils.LoadImage(avatarImage, SPUtils.getUser()?.headUrl)
            statusText.text = SPUtils.getUser()?.nickName
            adapter = MaterialAdapter(mActivity)
            adapter.setOnItemClickListener(object :MaterialAdapter.OnItemClickListener{
                override fun onItemClick(position: Int, data: MaterialCollegeCourseBean) {
                    showShortToast(data.title)
                    val bundle = Bundle()
                    bundle.putSerializable("materialDetail", data)
                    this@MemberPrivilegeActivity.jumpToActivity(
                        MaterialDetailActivity::class.java,
                        true,
                        false,
                        bundle
                    )
                }

            })

            // The decoration is added only when none is present, so running initView again on the
            // same list does not stack extra spacing.
            if(materialList.itemDecorationCount == 0) {
                materialList.addItemDecoration(
                    RecyclerItemDecoration(3, mActivity, 2, 10, 0, 10, 16)
                )
            }
            materialList.adapter = adapter
            // Each emission replaces the adapter contents with listData.
            mViewModel.mListData.observe(this@MemberPrivilegeActivity
            ) {
                adapter.refreshList(it.listData)
            }
        }
    }

    override fun onNoRepeatClick(v: View) {

    }

}

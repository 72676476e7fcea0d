/*
 * Shows the settings screen as a list of row names: the about row always, and the logout row only
 * while SPUtils holds a user. A row click goes through onItemClick either to AboutActivity or to
 * the logout dialog. On confirm, this activity, an OnDialogListener, clears the stored user and
 * closes.
 */
package com.braratra.hot.ui.mine

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.SettingPageBinding
import app.databinding.TwoTextBinding2
import com.oxgrass.arch.base.BaseRecyclerAdapter
import com.oxgrass.arch.base.BaseRecyclerViewHolder
import com.oxgrass.arch.base.BaseViewModel
import com.oxgrass.arch.base.BaseVmDbActivity
import com.oxgrass.arch.utils.SPUtils
import com.braratra.hot.OnDialogListener
import com.braratra.hot.R
import com.braratra.hot.jumpToActivity
import com.braratra.hot.popupLogoutDialog

/** 个人设置: about, and logout while a user is signed in. */
class SettingActivity : BaseVmDbActivity<BaseViewModel, SettingPageBinding>(), OnDialogListener {

    override fun getLayoutId(): Int = R.layout.setting_activity

    override fun initData() {}

    override fun initView() {
        mBinding.apply {
            titleBar.titleText.text = "个人设置"
            titleBar.backButton.setOnClickListener { finish() }
            // The row list is built only once, so a sign-in elsewhere while the screen is open
            // does not add the logout row; logging out finishes the activity instead of rebuilding
            // the list.
            val adapter = SettingAdapter(mActivity)
            recyclerView.adapter = adapter
            adapter.refreshList(if (SPUtils.getUser() != null) listOf(ABOUT, LOGOUT) else listOf(ABOUT))
        }
    }

    private fun onItemClick(item: String) {
        when (item) {
            ABOUT -> jumpToActivity(AboutActivity::class.java, false)
            // Passes this activity, which implements OnDialogListener; its onConfirmClick is where
            // the stored user gets cleared.
            LOGOUT -> popupLogoutDialog(this)
        }
    }

    /** The logout dialog confirms with the empty tag: the stored user is cleared. */
    override fun onConfirmClick(dialogType: String, value: String) {
        if (dialogType == "") {
            SPUtils.setUser(null)
            showShortToast("已退出登录")
            finish()
        }
    }

    override fun onCancelClick() {}

    override fun onNoRepeatClick(v: View) {}

    /** Rows of setting_recycler_view: the item's name, and the app version beside "关于我们". */
    private inner class SettingAdapter(ctx: Context) : BaseRecyclerAdapter<String>(ctx) {

        override fun onCreateCustomerViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder =
            BaseRecyclerViewHolder(
                DataBindingUtil.inflate<TwoTextBinding2>(mInflater, R.layout.setting_recycler_view, parent, false).root
            )

        override fun onBindCustomerViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
            // The holder's view was inflated through DataBindingUtil in
            // onCreateCustomerViewHolder, so a binding is attached to it and the non-null
            // assertion holds.
            val binding = DataBindingUtil.getBinding<TwoTextBinding2>(holder.itemView)!!
            // The binding clears both texts on its first pass, so it runs before they are set.
            if (binding.hasPendingBindings()) binding.executePendingBindings()
            val item = getItem(position)!!
            binding.firstText.text = item
            // The version comes from this app's own package info; every other row gets an empty
            // second text, so a recycled row shows no stale version.
            binding.secondText.text =
                if (item == ABOUT) packageManager.getPackageInfo(packageName, 0).versionName else ""
            // The listener captures this row's item, so a recycled holder is pointed at its new
            // item on each bind.
            binding.root.setOnClickListener { onItemClick(item) }
        }
    }

    companion object {
        const val ABOUT = "关于我们"
        const val LOGOUT = "退出登录"
    }
}

/*
 * Shows a static about screen: the back button closes the activity, the title is fixed, and
 * tapping the app name sends an event through sendVolcanoEvent.
 */
package com.braratra.hot.ui.mine

import android.view.View
import app.databinding.AppInfoBaseBinding
import com.oxgrass.arch.base.BaseViewModel
import com.oxgrass.arch.base.BaseVmDbActivity
import com.braratra.hot.R
import com.braratra.hot.sendVolcanoEvent

class AboutActivity : BaseVmDbActivity<BaseViewModel, AppInfoBaseBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.about_activity
    }

    override fun initData() {}

    override fun initView() {
        mBinding?.run {
            titleBinding.backButton.run {
                setOnClickListener {
                    finish()
                }
            }
            titleBinding.titleText.setText("关于我们")
            tvAppName.setOnClickListener {
                // Every tap of the app name passes the same values, 0.0 and a fixed label, to
                // sendVolcanoEvent.
                sendVolcanoEvent(this, 0.0, "VIP会员")
            }
        }
    }

    override fun onNoRepeatClick(v: View) {

    }
}

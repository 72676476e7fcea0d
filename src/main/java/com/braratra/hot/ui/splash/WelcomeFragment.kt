/*
 * Welcome screen that SplashActivity shows, asking the user to accept the agreement and privacy
 * policy before the app continues. initView builds two texts, each with two clickable ranges.
 * These ranges open HtmlActivity with different courseType extras and are drawn in the primary
 * colour. onNoRepeatClick handles the buttons: disagree finishes the host, and agree requires the
 * checkbox to be ticked before it hands control back to SplashActivity.checkPermission. The
 * checkbox area toggles the box.
 */
package com.braratra.hot.ui.splash

import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.oxgrass.arch.base.BaseViewModel
import com.oxgrass.arch.base.BaseVmDbFragment
import com.braratra.hot.R
import com.braratra.hot.ui.mine.HtmlActivity
import app.databinding.AbstractSettingBinding

class WelcomeFragment : BaseVmDbFragment<BaseViewModel, AbstractSettingBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.welcome_fragment
    }

    override fun initView() {
        // When mBinding is null, no text or listener is set up.
        mBinding?.run {
            listener = this@WelcomeFragment
            val title: String = getString(R.string.welcome_desc)
            val spannableString = SpannableString(title)
            // Each span covers six characters starting at the first or last 《. For example, 《用户协议》
            // is exactly 6 characters. The string must contain 《, because indexOf returns -1
            // otherwise and gives an invalid span start.
            spannableString.setSpan(
                spanAgreement,
                title.indexOf("《", 0, false),
                title.indexOf("《", 0, false) + 6,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // lastIndexOf selects the second bracketed title. With only one bracket, both spans
            // cover the same range.
            spannableString.setSpan(
                spanPrivacy,
                title.lastIndexOf("《"),
                title.lastIndexOf("《") + 6,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            subtitleText.highlightColor = Color.TRANSPARENT
            subtitleText.setText(spannableString)
            // LinkMovementMethod is required for ClickableSpan taps to reach onClick; the
            // transparent highlight removes the tap background colour.
            subtitleText.movementMethod = LinkMovementMethod.getInstance()


            // The same two-span layout is applied to the login text shown in titleText.
            val loginTitle: String = getString(R.string.login_desc)
            val loginSpannableString = SpannableString(loginTitle)
            loginSpannableString.setSpan(
                spanAgreement,
                loginTitle.indexOf("《", 0, false),
                loginTitle.indexOf("《", 0, false) + 6,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            loginSpannableString.setSpan(
                spanPrivacy,
                loginTitle.lastIndexOf("《"),
                loginTitle.lastIndexOf("《") + 6,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            titleText.highlightColor = Color.TRANSPARENT
            titleText.setText(loginSpannableString)
            titleText.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * This is initialised at construction, even though it is declared after initView, so it
     * already exists when initView uses it.
     */
    private val spanAgreement = object : ClickableSpan() {
        override fun onClick(widget: View) {
            mActivity?.run {
                startActivity(
                    Intent(mActivity, HtmlActivity::class.java)
                        .putExtra("courseType", 4)
                )
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Replaces the default link colour with colorPrimary. The resources lookup needs the
            // fragment to be attached.
            ds.color = resources.getColor(R.color.colorPrimary, null)
        }
    }

    private val spanPrivacy = object : ClickableSpan() {
        override fun onClick(widget: View) {
            mActivity?.run {
                startActivity(
                    Intent(mActivity, HtmlActivity::class.java)
                        .putExtra("courseType", 5)
                )
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = resources.getColor(R.color.colorPrimary, null)
        }
    }

    override fun initData() {

    }

    override fun onNoRepeatClick(v: View) {
        when (v.id) {
            R.id.tv_welcome_disagree -> {
                mActivity?.finish()
            }
            R.id.rl_welcome_agree -> {
                // The host is cast to SplashActivity, so this fragment must only be added there.
                // checkPermission continues the launch flow.
                if (mBinding?.checkBox!!.isChecked) {
                    (mActivity as SplashActivity).checkPermission()
                } else {
                    showShortToast("您还未同意《用户协议》和《隐私政策》")
                }
            }
            // Inverts the checked state, and does nothing when the binding is null.
            R.id.view_cb -> mBinding?.checkBox?.isChecked = !(mBinding?.checkBox?.isChecked == true)
        }
    }

}

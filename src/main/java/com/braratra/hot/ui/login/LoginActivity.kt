/*
 * Drives a WeChat login screen. initView wires the binding, the agreement text with its two
 * tappable links and the back button, and onNoRepeatClick handles the checkbox and login taps. A
 * login tap checks consent, gets a WeChat auth code, builds a sorted query string from it, signs
 * that with a double salted MD5, and passes code and sign to LoginViewModel.loginWechat. initData
 * observes the view model so that a returned user is saved and tracked before the activity closes,
 * and any error is shown as a toast.
 */
package com.braratra.hot.ui.login

import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.Observer
import app.databinding.LoginBaseBinding
import com.oxgrass.arch.base.BaseVmDbActivity
import com.oxgrass.arch.data.UserBean
import com.oxgrass.arch.utils.SPUtils
import com.oxgrass.arch.utils.ToastUtils
import com.oxgrass.arch.utils.WeChatAuthListener
import com.oxgrass.arch.utils.WechatHelper
import com.oxgrass.arch.utils.getChannel
import com.braratra.hot.HotApp
import com.braratra.hot.R
import com.braratra.hot.isAppInstalled
import com.braratra.hot.ui.mine.HtmlActivity
import encryption.signByMd5
import tracking.UserTracker
import java.util.TreeMap

class LoginActivity : BaseVmDbActivity<LoginViewModel, LoginBaseBinding>() {

    override fun initData() {
        // Both observers follow this activity's lifecycle. A null user still shows the success
        // toast and closes the screen; it only skips the save and the tracker update.
        mViewModel.resultBean.observe(this, Observer {
            it?.let { user ->
                SPUtils.setUser(user)
                UserTracker.instance.setUserId(user.userId.toString())
            }
            ToastUtils.showShortToast(this@LoginActivity, "登录成功")
            finish()
        })
        mViewModel.errorMsg.observe(this, Observer {
            showShortToast(it)
        })
    }

    override fun getLayoutId(): Int = R.layout.activity_login

    override fun initView() {
        mBinding.apply {
            clickListener=this@LoginActivity
            viewModel=mViewModel
            // The consent checkbox group is shown only for the "toutiao" channel, which is also
            // the only channel whose login tap checks the box.
            agreementGroup.visibility=if(getChannel(HotApp.mContext) =="toutiao")View.VISIBLE else View.GONE
            val loginDesc=getString(R.string.login_desc)
            val spannable= SpannableString(loginDesc)
            // Each span covers six characters starting at a "《" bracket: the first span starts at
            // the first bracket and the second at the last. login_desc must therefore contain that
            // bracket, and if it has only one, both links cover the same range.
            spannable.setSpan(spanAgreement,loginDesc.indexOf("《"),loginDesc.indexOf("《")+6,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(spanPrivacy,loginDesc.lastIndexOf("《"),loginDesc.lastIndexOf("《")+6,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The transparent highlight hides the tap highlight over the links. LinkMovementMethod
            // is required for ClickableSpan.onClick to fire at all.
            textView.highlightColor = Color.TRANSPARENT
            textView.text=spannable
            textView.movementMethod=LinkMovementMethod.getInstance()
            backButton.setOnClickListener {
                finish()
            }
        }
    }
    /**
     * Opens HtmlActivity with courseType 4. updateDrawState keeps the default link styling from
     * super and recolours the text to colorPrimary. The privacy span below does the same with
     * courseType 5.
     */
    private val spanAgreement = object : ClickableSpan(){

        override fun onClick(v: View) {
            mActivity?.startActivity(Intent(mActivity, HtmlActivity::class.java).putExtra("courseType", 4))
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = resources.getColor(R.color.colorPrimary,null)
        }
    }
    private val spanPrivacy = object : ClickableSpan(){

        override fun onClick(v: View) {
            mActivity?.startActivity(Intent(mActivity, HtmlActivity::class.java).putExtra("courseType", 5))
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = resources.getColor(R.color.colorPrimary,null)
        }
    }
    override fun onNoRepeatClick(v: View) {
        when (v.id) {
            // Tapping view_cb flips the checkbox, so that view acts as an extra tap target for it.
            R.id.view_cb -> {
                mBinding?.checkBox?.apply {
                    isChecked = !isChecked
                }
            }
            R.id.ll_login -> {
                // On the "toutiao" channel, login is blocked with a toast until the consent box is
                // checked. Other channels skip this check.
                if(getChannel(v, HotApp.mContext)=="toutiao"&&!mBinding.checkBox.isChecked){
                    showShortToast("您还未同意《用户协议》和《隐私政策》")
                    return
                }
                // Login continues only when the package com.tencent.mm is installed; otherwise a
                // toast asks the user to confirm it.
                if (v.isAppInstalled(this, "com.tencent.mm")) {
                    val wechatHelper=WechatHelper.getInstance(this, "YOUR_WECHAT_APP_ID","YOUR_WECHAT_APP_SECRET")
                    wechatHelper?.loginByWeChat(object : WeChatAuthListener {
                        override fun authorized(code: String) {
                            mViewModel.tips.set("登录中，请稍等...")
                            // The map holds only the auth code, so for code "abc" the loop builds
                            // "code=abc&" and the trailing "&" is then dropped, giving "code=abc".
                            val paramsMap: MutableMap<String, String> = HashMap()
                            paramsMap["code"] = code
                            var sortedParams: TreeMap<String, String>? = null
                            if (!paramsMap.isEmpty()) sortedParams = TreeMap(paramsMap)

                            // builds "key=value&..." from the sorted, non-empty entries
                            var requestParams = ""
                            if (sortedParams != null) {
                                val builder = StringBuilder()
                                for ((key, value) in sortedParams) {
                                    // Entries with an empty key or an empty value are left out of
                                    // the joined string.
                                    if (!TextUtils.isEmpty(key)) {
                                        if (value != "" && value != null) {
                                            builder.append(key)
                                            builder.append("=")
                                            builder.append(value)
                                            builder.append("&")
                                        }
                                    }
                                }
                                val params = builder.toString().substring(0, builder.length - 1)
                                if (!TextUtils.isEmpty(params)) {
                                    requestParams = params
                                }
                            }
                            // salted MD5 applied twice
                            val sign=signByMd5(
                                signByMd5(
                                    requestParams +
                                            "ipm"
                                ) + "ipm"
                            )
                            // Both the raw code and the sign derived from it are sent, e.g.
                            // md5(md5("code=abc" + suffix) + suffix).
                            mViewModel.loginWechat(
                                code,
                                sign
                            )

                        }

                        override fun failure() {
                        }
                    })
                }else{
                    showShortToast("请确认微信已安装")
                }

            }
        }
    }
}

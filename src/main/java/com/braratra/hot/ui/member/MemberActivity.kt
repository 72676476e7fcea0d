/*
 * Lets the user pick a membership package and pay for it with WeChat or Alipay, then marks the
 * stored user as VIP and reloads the profile. initData wires observers on the view model: the
 * package list picks a default selection, each payment order starts the matching payment SDK, and
 * the reloaded user bean is saved before the screen closes. mGoodsId and mGoodsAmount hold the
 * current selection; the default pick and list clicks write them, and the pay button and both
 * success paths read them. Back navigation goes through pageFinish, which closes only for VIP
 * users and otherwise shows a retention dialog whose confirm result arrives in onConfirmClick.
 */
package com.braratra.hot.ui.member

import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.view.KeyEvent
import android.view.View
import app.databinding.PayPageBaseBinding
import com.alipay.sdk.app.PayTask
import com.oxgrass.arch.base.BaseVmDbActivity
import com.oxgrass.arch.data.UserBean
import com.oxgrass.arch.model.bean.AliPayResult
import com.oxgrass.arch.model.bean.MemberPackageBean
import com.oxgrass.arch.utils.SPUtils
import com.oxgrass.arch.utils.WeChatPayListener
import com.oxgrass.arch.utils.WechatHelper
import com.oxgrass.arch.utils.loge
import com.braratra.hot.HotApp
import com.braratra.hot.OnDialogListener
import com.braratra.hot.R
import com.braratra.hot.jumpToActivity
import com.braratra.hot.sendVolcanoEvent
import com.braratra.hot.vipRetentionDialog

class MemberActivity : BaseVmDbActivity<MemberViewModel, PayPageBaseBinding>(),OnDialogListener {

    lateinit var adapter: MemberPrivilegeAdapter

    /**
     * Id of the selected package as text. It stays empty until the package list loads or an item
     * is clicked, and it is what the pay button sends to the view model.
     */
    var mGoodsId:String=""

    /**
     * Amount passed to sendVolcanoEvent when a payment succeeds, taken from the selected package's
     * actualPrice divided by 100.
     */
    var mGoodsAmount:Double=0.0

    override fun getLayoutId(): Int = R.layout.member_activity

    override fun initData() {
        mViewModel.getVipPackage()
        mViewModel.result.observe(this) {
           if(it != null && it.goods.isNotEmpty()) {
               // The default is the first package whose desc contains "永久会员". If none matches, the
               // last package is used; with three packages and no match, that is index 2.
               val defaultSelectedPosition = it.goods.indexOfFirst { goods ->
                   goods.desc.contains("永久会员")
               }
               val positionOfPermanent = if (defaultSelectedPosition != -1) {
                   it.goods.indexOfFirst { goods -> goods.desc.contains("永久会员") }
               } else {
                   it.goods.size - 1
               }
               // The default is marked before refreshList so the adapter draws it as selected. Id
               // and amount come from the same item, so paying without a click uses it.
               it.goods[positionOfPermanent].select = true
               mGoodsId=it.goods[positionOfPermanent].id.toString()
               mGoodsAmount=(it.goods[positionOfPermanent].actualPrice/100).toDouble()
               adapter.refreshList(it.goods)
           }
        }

        // Each order from the view model starts a WeChat payment with its signature. If wx is
        // null, nothing happens.
        mViewModel.mWechatData.observe(this){
            it?.let { data->
                val wx = WechatHelper.getInstance(
                    HotApp.mContext,
                    "YOUR_WECHAT_APP_ID",
                    "YOUR_WECHAT_APP_SECRET"
                )
                wx?.payGeneral(data.signature, object :WeChatPayListener{
                    override fun onPaySuccess() {
                        sendVolcanoEvent(this@MemberActivity,mGoodsAmount,"VIP会员")
                        // Success first sets vipGrade to 1 and saves the user locally. getUserInfo
                        // then reloads the profile, and its result reaches the reUserBean
                        // observer.
                        val user = SPUtils.getUser()!!
                        user.vipGrade = 1
                        SPUtils.setUser(user)
                        showShortToast("会员开通成功")
                        refreshUserInfo()
                    }

                    override fun onPayFailure() {
                        showShortToast("支付失败，请重新支付")
                    }

                })
            }
        }

        mViewModel.mAlipayData.observe(this){
            // payV2 blocks, so it runs on a new thread. The result map is posted to mHandler so
            // the status is handled on the thread that created the handler.
            val runnable = Runnable {
                val alipay = PayTask(this@MemberActivity)
                val result = alipay.payV2(it?.payUrl, true)
                val msg = Message()
                msg.what = 100
                msg.obj = result
                mHandler.sendMessage(msg)
            }
            // 必须异步调用
            Thread(runnable).start()
        }

        mViewModel.errorMsg.observe(this) { s: String ->
            showShortToast(s)
        }

        // Only a non-null bean is stored and closes the screen. This observer ends both payment
        // success paths.
        mViewModel.reUserBean.observe(this) { bean: UserBean? ->
            bean?.let {
                SPUtils.setUser(bean)
                finish()
            }
        }
    }

    override fun initView() {
        mBinding?.apply {
            titleBar.titleText.text = "热门素材会员"
            titleBar.container.setBackgroundColor(Color.WHITE)
            titleBar.backButton.setOnClickListener {
                pageFinish()
            }

            // The lateinit adapter is assigned here, and the package observer in initData uses it.
            adapter = MemberPrivilegeAdapter(mActivity)
            adapter.setOnItemClickListener(object : MemberPrivilegeAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, data: MemberPackageBean) {
                    // A click stores the clicked package's id and amount. It then sets select so
                    // only beans with that id stay selected, and redraws the whole list.
                    val list: List<MemberPackageBean>? = adapter.list
                    mGoodsId=data.id.toString()
                    mGoodsAmount=(data.actualPrice/100).toDouble()
                    if (list != null) {
                        for (bean: MemberPackageBean in list) {
                            bean.select = bean.id == data.id
                        }
                    }
                    adapter.notifyDataSetChanged()
                }

            })
            recyclerView.adapter = adapter

            // The pay action depends on which radio button is checked. If neither rb_wx nor
            // rb_alipay is checked, nothing is sent.
            vipPackageText.setOnClickListener {
                if(radioGroup.checkedRadioButtonId ==R.id.rb_wx){
                    mViewModel.chooseWechatPay(mGoodsId)
                }else if(radioGroup.checkedRadioButtonId ==R.id.rb_alipay){
                    mViewModel.chooseAlipayPay(mGoodsId)
                }
            }
        }

    }

    /**
     * Receives the Alipay result map posted from the payment thread. Returning false lets the
     * handler's own handleMessage run as well.
     */
    var mHandler = Handler { msg: Message ->
        loge(msg.obj.toString())
        val aliPayResult = AliPayResult(msg.obj as Map<String, String>)
        val resultStatus = aliPayResult.rawResult["resultStatus"]
        // Only a resultStatus of "9000" counts as success. Any other value, including a missing
        // key, shows the failure toast.
        if ("9000" == resultStatus) {
            sendVolcanoEvent(this,mGoodsAmount,"VIP会员")
            val user = SPUtils.getUser()!!
            user.vipGrade = 1
            SPUtils.setUser(user)
            showShortToast("会员开通成功")
            refreshUserInfo()
        } else {
            showShortToast("支付失败，请重新支付")
        }
        false
    }

    private fun refreshUserInfo() {
        mViewModel.getUserInfo()
    }

    /**
     * Confirm callback from the retention dialog: "VipPrivilege" opens MemberPrivilegeActivity and
     * "giveUp" closes this screen. Other types are ignored.
     */
    override fun onConfirmClick(dialogType: String, value: String) {
        when(dialogType){
            "VipPrivilege"->{
                jumpToActivity(MemberPrivilegeActivity::class.java, true, false)
            }
            "giveUp"->{
                finish()
            }
        }
    }

    override fun onCancelClick() {

    }


    /**
     * A back-key press goes through pageFinish instead of closing directly, and returning true
     * consumes the event.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            pageFinish();
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * A non-VIP user, or no stored user at all, gets vipRetentionDialog instead of the screen
     * closing.
     */
    fun pageFinish(){
        val user = SPUtils.getUser()
        if (user != null && user.isVIP) {
            finish()
        } else {
            vipRetentionDialog(mActivity!!)
        }
    }

    override fun onNoRepeatClick(v: View) {

    }
}

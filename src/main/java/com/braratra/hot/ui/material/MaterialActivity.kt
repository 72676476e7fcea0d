/*
 * Shows a four-tab pager of material fragments next to an input field. A link can reach that field
 * by being typed, by being confirmed from the paste-link dialog, or through the "videoLink" extra
 * of the launching intent. Each of these routes scans the text with Patterns.WEB_URL, and showData
 * opens a loading dialog and asks the view model for material. The mVideoData and mErrorMsg
 * observers registered in initView close that dialog, so a reply only dismisses it once initView
 * has run. When the ad SDK is initialised, a banner is loaded and rendered into frameLayout, and
 * onDestroy releases it.
 */
package com.braratra.hot.ui.material

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Handler
import android.util.Log
import android.util.Patterns
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.oxgrass.arch.base.BaseVmDbActivity
import com.oxgrass.arch.utils.ScreenUtils
import com.oxgrass.arch.utils.SPUtils
import com.oxgrass.arch.utils.getChannel
import com.oxgrass.arch.utils.logd
import com.oxgrass.arch.utils.loge
import com.braratra.hot.OnDialogListener
import com.braratra.hot.R
import com.braratra.hot.TTAdManagerHolder
import com.braratra.hot.clearClipboard
import com.braratra.hot.isWatermarkVideo
import com.braratra.hot.jumpToActivity
import com.braratra.hot.showLinkPasteDialog
import com.braratra.hot.showLoadingDialog
import com.braratra.hot.ui.member.MemberActivity
import com.braratra.hot.ui.tools.MaterialPicturesFragment
import com.braratra.hot.ui.tools.MaterialVideoFragment
import app.databinding.MaterialBindingBase
import androidx.appcompat.app.AlertDialog

/**
 * Implements OnDialogListener so that button presses in the paste-link and download dialogs come
 * back through onCancelClick and onConfirmClick.
 */
class MaterialActivity : BaseVmDbActivity<MaterialViewModel, MaterialBindingBase>(),
    OnDialogListener {
    /**
     * Tab labels, whose index matches the positions in createFragment; their count of four sets
     * the pager's item count.
     */
    private var mTags: ArrayList<String> = arrayListOf(
        "高清单图",
        "高清多图",
        "视频下载",
        "复制文案"
    )
    /**
     * The banner from the latest load, kept so onDestroy can release it; each successful load
     * replaces it.
     */
    private var mTTAd: TTNativeExpressAd? = null
    /**
     * Created in showData and dismissed by both view model observers, so it must exist before any
     * reply arrives.
     */
    lateinit var loadingDialog: AlertDialog
    private lateinit var mClipManager: ClipboardManager
    /**
     * Raw intent extra, left empty when the extra is absent, so the URL scan in initData finds
     * nothing.
     */
    private var mLink = ""
    private var mTTAdNative: TTAdNative? = null

    // 绑定视图的各种事件
    private fun bindAdListener(ad: TTNativeExpressAd) {
        // Only a successful render puts the ad on screen: removeAllViews first keeps at most one
        // banner in the container, and a render failure leaves the container untouched.
        ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View, type: Int) {
            }

            override fun onAdShow(view: View, type: Int) {
                Log.i(TAG, java.lang.String.format("TT:onAdShow-%d", type))
            }

            override fun onRenderFail(view: View, msg: String, code: Int) {}
            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                mBinding.frameLayout.removeAllViews()
                mBinding.frameLayout.addView(view)
            }
        })
        bindDislike(ad, false)
        if (ad.interactionType != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return
        }
    }

    // 显示关闭原因对话框
    private fun bindDislike(ad: TTNativeExpressAd, customStyle: Boolean) {
        ad.setDislikeCallback(this, object : TTAdDislike.DislikeInteractionCallback {
            override fun onShow() {}
            // Picking any dislike reason only empties the container; mTTAd is kept and is still
            // destroyed in onDestroy.
            override fun onSelected(position: Int, value: String, enforce: Boolean) {
                mBinding.frameLayout.removeAllViews()
            }

            override fun onCancel() {
            }
        })
    }

    // 加载banner广告
    private fun loadTTBanner() {
        var screenWidthPx = ScreenUtils.getScreenWidth(mActivity)
        // Requested width in dp is the screen width less 32, for example 1080 px at density 3
        // gives 360 dp and a request for 328 dp; the height is passed as 0f.
        val width = (ScreenUtils.px2dip(mActivity, screenWidthPx) - 32).toFloat()

        loge("width-" + width, TAG)
        val adSlot = AdSlot.Builder()
            .setCodeId("948014054")
            .setSupportDeepLink(true)
            .setAdCount(1)
            .setExpressViewAcceptedSize(width, 0f)
            .setImageAcceptedSize(640, 320)
            .build()

        // mTTAdNative is set in initView only when the ad SDK reports it is initialised; while it
        // is null, no load is attempted.
        mTTAdNative?.loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            // A failed load clears the container, so no earlier banner stays visible.
            override fun onError(code: Int, message: String) {
                mBinding.frameLayout.removeAllViews()
                Log.i(TAG, java.lang.String.format("TT:onError-%d-%s", code, message))
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                // An empty result returns early, keeping mTTAd and any banner already shown.
                if (ads.size == 0) {
                    return
                }
                mTTAd = ads[0]
                // 30 * 1000 gives an interval of 30000 ms, that is 30 seconds.
                mTTAd!!.setSlideIntervalTime(30 * 1000)
                bindAdListener(mTTAd!!)
                mTTAd!!.render()
            }
        })
    }

    // 根据输入的链接，获取视频素材
    private fun showData() {
        // The dialog is made before the request, whose observers dismiss it, as an answer that
        // fails at once arrives before getMaterial returns. The trimmed field text is sent
        // unchecked, so this runs even when the text holds no URL. A dialog still shown for an
        // earlier link is dismissed first, as only the newest is reachable.
        if (::loadingDialog.isInitialized) loadingDialog.dismiss()
        loadingDialog = showLoadingDialog(this, "正在解析...")
        loadingDialog.show()
        mViewModel.getMaterial(mBinding.editText.text.toString().trim())
    }

    // 延迟获取剪贴板内容
    fun checkClipboard() {
        try {
            // The no-argument Handler posts to the calling thread's looper after 500 ms; the catch
            // covers only the scheduling, not exceptions thrown later inside the posted block.
            Handler().postDelayed({
                val clipData: ClipData? = mClipManager.primaryClip
                if (clipData != null && clipData.itemCount > 0) {
                    val item: ClipData.Item = clipData.getItemAt(0)
                    val paste = item.coerceToText(this)
                    // Only the first clip item is read, and any text containing "http" opens the
                    // paste dialog, whose answer returns through onConfirmClick or onCancelClick.
                    if (paste.toString().isNotEmpty() && paste.contains("http")) {
                        showLinkPasteDialog(this, paste.toString())
                    }
                }
            }, 500)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getLayoutId() = R.layout.material_activity

    override fun initData() {
        try {
            mLink = intent.getStringExtra("videoLink") ?: ""
            val matcher = Patterns.WEB_URL.matcher(mLink)
            // Each matching watermark URL overwrites the field and starts its own request; with
            // two such URLs, the second showData dismisses the first dialog and only the last URL
            // stays in the field.
            while (matcher.find()) {
                val url = matcher.group()
                if (url.isWatermarkVideo()) {
                    mBinding.editText.setText(matcher.group())
                    showData()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initView() {
        if (TTAdManagerHolder.isInit()) {
            mTTAdNative = TTAdManagerHolder.get().createAdNative(this)
            logd("穿山甲 mTTAdNative已初始化", TAG)
            // Tracks whether the banner has already been requested, so at most one load happens: a
            // logged-in non-VIP user outside audit mode gets it first, and only otherwise does the
            // channel check below run. A null user counts as not shown.
            var isShowAd = false
            if (!SPUtils.isAudit()) {
                var userBean = SPUtils.getUser()
                if (userBean != null) {
                    if (!userBean.isVIP()) {
                        loadTTBanner()
                        isShowAd = true
                    }
                }
            }

            if (!isShowAd) {
                // The channel name returned by getChannel is compared with one fixed channel
                // string.
                if (getChannel(this, this) == "huawei") {
                    loadTTBanner()
                }
            }
        }
        //启用剪切板
        mClipManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        if (mBinding != null) {
            mBinding.listener = this
            mBinding.titleInclude.titleText.text = "获取素材"
            // Position 2 is the video fragment, positions 0 and 3 are MaterialTypeFragment built
            // with their own index, and position 1 falls through to MaterialPicturesFragment.
            mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
                override fun createFragment(position: Int): Fragment {
                    return when (position) {
                        2 -> MaterialVideoFragment()
                        0, 3 -> MaterialTypeFragment.newInstance(position)
                        else -> MaterialPicturesFragment()
                    }
                }

                override fun getItemCount(): Int {
                    return mTags.size
                }
            }
            // A limit of 4 keeps every one of the four pages created, whichever tab is current.
            mBinding.viewPager.offscreenPageLimit = 4
            // The two true flags ask the mediator to rebuild tabs when the adapter changes and to
            // scroll smoothly on tab selection; each tab label is read from mTags by position.
            val mediator = TabLayoutMediator(
                mBinding.tabLayout,
                mBinding.viewPager,
                true,
                true
            ) { tabItem: TabLayout.Tab, position: Int ->
                tabItem.text = mTags[position]
            }
            mediator.attach()

            mViewModel.mVideoData.observe(this) {
                loadingDialog.dismiss()
            }
            // Errors both close the loading dialog and show the message as a short toast.
            mViewModel.mErrorMsg.observe(this) {
                loadingDialog.dismiss()
                showShortToast(it)
            }
        }
    }

    /**
     * Clearing the clipboard means the next clipboard check no longer finds the declined link.
     */
    override fun onCancelClick() {
        clearClipboard(mClipManager)
    }

    override fun onConfirmClick(dialogType: String, value: String) {
        // Only the "downloadFinish" type leads to MemberActivity; every other type is treated as a
        // paste confirmation, with value holding the pasted text.
        if (dialogType == "downloadFinish") {
            jumpToActivity(MemberActivity::class.java, true, false)
        } else {//粘贴链接  点击确认后才会获取  然后再请求视频
            clearClipboard(mClipManager)
            try {
                val matcher = Patterns.WEB_URL.matcher(value)
                while (matcher.find()) {
                    val url = matcher.group()
                    if (url.isWatermarkVideo()) {
                        mBinding.editText.setText(matcher.group())
                        showData()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * For the get-material button, a watermark URL triggers a toast and replaces the field with
     * that URL, but showData runs afterwards in every case and sends whatever the field then
     * holds, including text with no URL.
     */
    override fun onNoRepeatClick(v: View) {
        when (v.id) {
            R.id.iv_title_back -> finish()
            R.id.tv_get_material -> {
                try {
                    val matcher = Patterns.WEB_URL.matcher(mBinding.editText.text.toString())
                    while (matcher.find()) {
                        val url = matcher.group()
                        if (url.isWatermarkVideo()) {
                            showShortToast("本链接支持无水印提取，请使用无痕去水印功能")
                            mBinding.editText.setText(matcher.group())
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                showData()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The banner is released after the base class has finished destroying the activity.
        mTTAd?.destroy()
    }

    override fun onResume() {
        super.onResume()
    }
}

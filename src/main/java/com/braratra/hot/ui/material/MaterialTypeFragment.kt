package com.braratra.hot.ui.material

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadTaskListener
import com.arialyy.aria.core.task.DownloadTask
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.oxgrass.arch.base.BaseViewModel
import com.oxgrass.arch.base.BaseVmDbFragment
import com.oxgrass.arch.model.bean.VideoAnalysisBean
import com.oxgrass.arch.utils.GlideUtils
import com.oxgrass.arch.utils.MyFileUtils
import com.oxgrass.arch.utils.SPUtils
import com.oxgrass.arch.utils.getChannel
import com.braratra.hot.R
import com.braratra.hot.TTAdManagerHolder
import com.braratra.hot.copyContent
import com.braratra.hot.jumpToActivity
import com.braratra.hot.requestStoragePermission
import com.braratra.hot.showLoadingDialog
import com.braratra.hot.ui.member.MemberActivity
import com.braratra.hot.ui.mine.HtmlActivity
import app.databinding.VideoCourseBinding
import androidx.appcompat.app.AlertDialog
import permission.PermissionCallback
import permission.PermissionHelper
import permission.PermissionRequester

/**
 * Tabs 0 and 3 of MaterialActivity on the parsed link of MaterialViewModel. Position 0 ("高清单图")
 * shows the post's first picture, which tv_save_material saves into the download folder behind
 * the pictures tab's VIP and reward-ad checks; position 3 ("复制文案") shows the post's text, which
 * it copies to the clipboard.
 */
class MaterialTypeFragment : BaseVmDbFragment<BaseViewModel, VideoCourseBinding>(),
    DownloadTaskListener {

    private val mParentVM by activityViewModels<MaterialViewModel>()
    private var mType = 0
    private var mVideoBean: VideoAnalysisBean? = null
    var progressDialog: AlertDialog? = null
    var mTTAdNative: TTAdNative? = null
    private var mRewardVerified = false

    override fun getLayoutId(): Int = R.layout.material_type_fragment

    override fun isUseViewModel(): Boolean = false

    override fun initView() {
        mType = requireArguments().getInt("position")
        Aria.download(this).register()
        if (TTAdManagerHolder.isInit()) {
            mTTAdNative = TTAdManagerHolder.get().createAdNative(mActivity)
        }
        mBinding.setListener(this)
        mBinding.setPosition(mType)
        mBinding.tvEmptyContent.text = if (mType == 0) "暂无图片" else "暂无文案"
        if (mType == 3) mBinding.tvSaveMaterial.text = "复制文案"
    }

    override fun initData() {
        mParentVM.mVideoData.observe(this) {
            mVideoBean = it
            val content = if (mType == 0) it.posters.firstOrNull() else it.title
            if (mType == 0) GlideUtils.LoadImage(mBinding.coverImage, content) else mBinding.tvContent.text = content
            mBinding.tvEmptyContent.visibility = if (content.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun onNoRepeatClick(v: View) {
        when (v.id) {
            R.id.ll_look_course -> {
                startActivity(Intent(mActivity, HtmlActivity::class.java).putExtra("courseType", 2))
            }
            R.id.tv_save_material -> {
                val bean = mVideoBean ?: return
                if (mType == 3) {
                    val clip = mActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    copyContent(clip, bean.title ?: "", mActivity, "materialText")
                    showShortToast("复制文案成功")
                } else if (bean.posters.isNotEmpty()) {
                    requestStoragePermission(mActivity, object : PermissionCallback {
                        override fun onDenied(permissions: List<String>, never: Boolean) {
                            showShortToast("权限未开启，无法使用下载功能")
                            if (PermissionHelper.shouldShowRationale(mActivity, permissions)) {
                                PermissionRequester.requestPermissions(mActivity, permissions)
                            }
                        }

                        override fun onGranted(permissions: List<String>, all: Boolean) {
                            if (!all) return
                            if (SPUtils.getUser()?.isVIP == true) {
                                downloadPic()
                            } else if (!SPUtils.isAudit() && getChannel(mActivity) != "huawei") {
                                showShortToast("看完视频即可下载素材")
                                loadRewardAd()
                            } else {
                                showShortToast("您还不是会员")
                                jumpToActivity(MemberActivity::class.java, true)
                            }
                        }
                    })
                }
            }
        }
    }

    // The pictures tab's reward ad: the picture is saved when the ad closes after a verified reward.
    private fun loadRewardAd() {
        val adSlot = AdSlot.Builder()
            .setCodeId("948013867")
            .setSupportDeepLink(true)
            .setAdCount(3)
            .setImageAcceptedSize(1080, 1920)
            .setRewardName("开启任务奖励")
            .setRewardAmount(1)
            .setUserID(SPUtils.getUser()!!.userId.toString())
            .setMediaExtra("down_video")
            .setOrientation(TTAdConstant.VERTICAL)
            .build()
        mTTAdNative?.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String) {
                Log.e(TAG, String.format("loadRewardVideoAd:onError-%d, %s", code, message))
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                mRewardVerified = false
                ad.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                    override fun onAdShow() {}
                    override fun onAdVideoBarClick() {}
                    override fun onAdClose() {
                        if (mRewardVerified) {
                            mRewardVerified = false
                            downloadPic()
                        }
                    }

                    override fun onVideoComplete() {}
                    override fun onVideoError() {
                        showShortToast("请稍后再试")
                    }

                    override fun onSkippedVideo() {}
                    override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String, code: Int, msg: String) {
                        mRewardVerified = rewardVerify
                    }
                })
                ad.showRewardVideoAd(mActivity)
            }

            override fun onRewardVideoCached() {}
        })
    }

    /** Saves the first picture as "<millis>单图.jpg" in the download folder. */
    fun downloadPic() {
        val path = StringBuffer(MyFileUtils.getRootFolder() ?: "").append(System.currentTimeMillis()).append("单图.jpg")
        Aria.download(this).load(mVideoBean!!.posters[0]).setFilePath(path.toString()).ignoreFilePathOccupy().create()
        if (progressDialog?.isShowing != true) {
            progressDialog = showLoadingDialog(mActivity, "正在保存图片...")
            progressDialog?.show()
        }
    }

    override fun onTaskComplete(task: DownloadTask?) {
        // Only the tab on screen answers; every registered tab hears of every download.
        if (!isMenuVisible) return
        showShortToast("图片已保存到相册")
        progressDialog?.hide()
    }

    override fun onTaskFail(task: DownloadTask?, e: Exception?) {
        if (!isMenuVisible) return
        showShortToast("保存失败，请重试。")
        progressDialog?.hide()
    }

    override fun onWait(task: DownloadTask?) {}
    override fun onPre(task: DownloadTask?) {}
    override fun onTaskPre(task: DownloadTask?) {}
    override fun onTaskResume(task: DownloadTask?) {}
    override fun onTaskStart(task: DownloadTask?) {}
    override fun onTaskStop(task: DownloadTask?) {}
    override fun onTaskCancel(task: DownloadTask?) {}
    override fun onTaskRunning(task: DownloadTask?) {}
    override fun onNoSupportBreakPoint(task: DownloadTask?) {}

    companion object {
        fun newInstance(position: Int) = MaterialTypeFragment().apply {
            arguments = bundleOf("position" to position)
        }
    }
}

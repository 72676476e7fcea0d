/*
 * Plays the video held by the activity's shared view model, and lets the user save that video or
 * copy its link, gating both actions on membership. initData observes mVideoData, stores it in
 * mVideoBean and starts the player. onNoRepeatClick either acts at once for VIP users, shows a
 * reward ad whose close callback runs the action, or opens the member screen. initView registers
 * the fragment with Aria, so the download callbacks below close the progress dialog that
 * downloadVideo opens.
 */
package com.braratra.hot.ui.tools

import android.annotation.SuppressLint
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.common.HttpOption
import com.arialyy.aria.core.download.DownloadTaskListener
import com.arialyy.aria.core.download.m3u8.M3U8VodOption
import com.arialyy.aria.core.processor.IVodTsUrlConverter
import com.arialyy.aria.core.task.DownloadTask
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.oxgrass.arch.base.BaseViewModel
import com.oxgrass.arch.base.BaseVmDbFragment
import com.oxgrass.arch.model.bean.VideoAnalysisBean
import com.oxgrass.arch.utils.MyFileUtils
import com.oxgrass.arch.utils.SPUtils
import com.oxgrass.arch.utils.getChannel
import com.oxgrass.arch.utils.logd
import com.braratra.hot.R
import com.braratra.hot.TTAdManagerHolder
import com.braratra.hot.copyContent
import com.braratra.hot.downloadVideoDialog
import com.braratra.hot.jumpToActivity
import com.braratra.hot.requestStoragePermission
import com.braratra.hot.showLoadingDialog
import com.braratra.hot.ui.material.MaterialViewModel
import com.braratra.hot.ui.member.MemberActivity
import com.braratra.hot.ui.mine.HtmlActivity
import app.databinding.VideoCourseBinding
import androidx.appcompat.app.AlertDialog
import permission.PermissionCallback
import permission.PermissionHelper
import permission.PermissionRequester
import player.ReleaseHelper
import java.io.File

/**
 * Acts as its own Aria download listener, so task events for downloads started here arrive at the
 * onTask methods below.
 */
class MaterialVideoFragment : BaseVmDbFragment<BaseViewModel, VideoCourseBinding>(),
    DownloadTaskListener {


    /**
     * Scoped to the hosting activity, so this fragment sees the same mVideoData instance as other
     * users of that activity's view model.
     */
    private val mParentVM by activityViewModels<MaterialViewModel>()

    /**
     * Assigned only by the mVideoData observer, so the player, copy and download paths read it
     * only after the first emission; earlier access throws UninitializedPropertyAccessException.
     */
    lateinit var mVideoBean: VideoAnalysisBean
    var progressDialog: AlertDialog? = null
    /**
     * Written into the binding's position in initView and never changed afterwards.
     */
    private var mType: Int = 2

    override fun initData() {
        // Bound to the fragment's lifecycle; every new emission replaces the bean and sets the
        // player up again with the new URL.
        mParentVM.mVideoData.observe(this) {
            mVideoBean = it
            loadData(mBinding)
        }
    }

    private fun loadData(binding: VideoCourseBinding) {
        binding.tvVideoTitle.text = mVideoBean.title
        binding.videoPlayer.setUp(mVideoBean.videoUrl, true, "")
        // Clicking the start button right after setUp begins playback without user action, and
        // hiding the empty label reveals the player.
        binding.videoPlayer.startButton.performClick()
        binding.tvEmptyContent.visibility = View.GONE
    }

    private lateinit var mTTRewardVideoAd: TTRewardVideoAd

    /**
     * type picks what happens when the ad closes: 0 copies the video link, any other value starts
     * downloadVideo.
     */
    private fun loadRewardAd(type: Int){
        Log.i(TAG, "TT - loadTTRewardVideo")
        val adSlot = AdSlot.Builder()
                .setCodeId("YOUR_REWARD_CODE_ID")
                .setSupportDeepLink(true)
                .setAdCount(3)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("开启任务奖励") //奖励的名称
                .setRewardAmount(1)  //奖励的数量
                .setUserID(SPUtils.user?.userId?.toString() ?: "") //用户id
                .setMediaExtra("down_video") //附加参数
                .setOrientation(TTAdConstant.VERTICAL) //必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                .build()
        // mTTAdNative is null when the ad manager was not initialised in initView; the call is
        // then skipped and no ad or error toast appears.
        mTTAdNative?.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener{
            override fun onError(code: Int, message: String) {
                Log.e(TAG, String.format("loadRewardVideoAd:onError-%d, %s", code, message))
                showShortToast("请稍后再试")
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                mTTRewardVideoAd = ad
                // The interaction listener is attached before showRewardVideoAd, so the close
                // event that triggers the action is received.
                mTTRewardVideoAd.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener{
                    override fun onAdShow() {
                        Log.i(TAG, "onAdShow")
                    }

                    override fun onAdVideoBarClick() {
                        Log.i(TAG, "onAdVideoBarClick")
                    }

                    // The copy or download action is driven by this close callback, not by
                    // onRewardVerify, whose body is empty.
                    override fun onAdClose() {
                        Log.i(TAG, "onAdClose")
                        if (type == 0){
                            val clip = mActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            copyContent(clip, mVideoBean.videoUrl, mActivity, "noWatermarkLink")
                            showShortToast("复制链接成功")
                        } else{
                            downloadVideo()
                        }
                    }

                    override fun onVideoComplete() {
                    }

                    override fun onVideoError() {
                        showShortToast("请稍后再试")
                    }

                    override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String, code: Int, msg: String) {
                    }

                    override fun onSkippedVideo() {
                    }
                })
                mTTRewardVideoAd.showRewardVideoAd(mActivity)
            }

            override fun onRewardVideoCached() {
            }

            fun onRewardVideoCached(ttRewardVideoAd: TTRewardVideoAd) {
            }

        })
    }


    @SuppressLint("SdCardPath")
    fun downloadVideo() {
        // The name is the root folder, then the current millis, then the suffix; for example, root
        // "/v/" at 1700 gives "/v/1700视频.mp4", so each save gets its own file.
        val builder = StringBuffer(MyFileUtils.rootFolder?:"").append(System.currentTimeMillis()).append("视频.mp4")
        val target = Aria.download(this).load(mVideoBean.videoUrl)
            .setFilePath(builder.toString())
            .ignoreFilePathOccupy()
        // For m3u8 sources the ts segments are merged into one file, and Aria's default ts URL
        // conversion is turned off.
        if ("m3u8" == mVideoBean.type) {
            val option = M3U8VodOption()
            option.merge(true)
            option.setUseDefConvert(false)
            // Only sources marked "mango" get VodTsUrlConverter, which resolves segment names
            // against the playlist's folder.
            if ("mango" == mVideoBean.source) {
                option.setVodTsUrlConvert(VodTsUrlConverter())
            }
            target.m3u8VodOption(option)
        }
        // Each extract entry becomes an HTTP header on the download; a null or empty list adds no
        // header option.
        if (mVideoBean.extract != null) {
            if (mVideoBean.extract!!.size > 0) {
                val headOpt = HttpOption()
                for (bean in mVideoBean.extract!!) {
                    headOpt.addHeader(bean.name, bean.value)
                }
                target.option(headOpt)
            }
        }

        // Starts the task. The progress dialog stays up until onTaskComplete or onTaskFail hides it.
        target.create()
        // The dialog opens after create; if it is already showing, showProgressDialog returns
        // without opening a second one.
        showProgressDialog()
    }

    /**
     * Turns segment entries into absolute URLs by prefixing each with the playlist URL up to and
     * including its last slash.
     */
    class VodTsUrlConverter : IVodTsUrlConverter {
        override fun convert(
            m3u8Url: String,
            tsUrls: List<String?>
        ): List<String> {
            val m3u8FPath = Uri.parse(m3u8Url).toString()
            // lastIndexOf('/') + 1 keeps the trailing slash: "h/a/index.m3u8" gives prefix "h/a/",
            // so "s1.ts" becomes "h/a/s1.ts". With no slash, the prefix is empty and entries pass
            // through unchanged.
            val urlPrefix =
                m3u8FPath.substring(0, m3u8FPath.lastIndexOf('/') + 1)
            val newUrls: MutableList<String> =
                ArrayList()
            for (i in tsUrls.indices) {
                val newUrl = urlPrefix + tsUrls[i]
                newUrls.add(newUrl)
            }
            return newUrls
        }
    }

    var mTTAdNative: TTAdNative? = null

    override fun initView() {
        // Registration must come before any download, or the DownloadTaskListener callbacks here
        // are never delivered.
        Aria.download(this).register()
        // Without an initialised ad manager, mTTAdNative stays null and loadRewardAd shows
        // nothing.
        if (TTAdManagerHolder.isInit()) {
            mTTAdNative = TTAdManagerHolder.get().createAdNative(mActivity)
            logd("穿山甲 mTTAdNative已初始化", TAG)
        }
        mBinding.listener = this
        mBinding.position = mType
        mBinding.tvEmptyContent.text = "暂无视频"
    }


    override fun getLayoutId(): Int = R.layout.material_type_fragment

    /**
     * Returns the isUseViewModel field, which is false.
     */
    override fun isUseViewModel(): Boolean = isUseViewModel

    override fun onNoRepeatClick(v: View) {
        when (v.id) {
            R.id.tv_save_video -> {
                //动态申请权限
                requestStoragePermission(mActivity, object : PermissionCallback {
                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        showShortToast("权限未开启，无法使用下载功能")
                        // After the denial toast, the permissions are requested again when
                        // PermissionHelper says another request applies.
                        if (PermissionHelper.shouldRequest(mActivity, permissions)) {
                            PermissionRequester.request(mActivity, permissions)
                        }
                    }

                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        // Acts only when every requested permission was granted; a partial grant
                        // does nothing.
                        if (all) {
                            val user = SPUtils.user
                            // VIP users download at once. Non-members outside audit mode and not
                            // on the "huawei" channel watch a reward ad (type 1). Everyone else is
                            // sent to MemberActivity.
                            if (user != null && user.isVIP) {
                                downloadVideo()
                            } else if (!SPUtils.isAudit() && getChannel(
                                    this,
                                    mActivity
                                ) != "huawei"
                            ) {
                                showShortToast("看完视频即可下载素材")
                                loadRewardAd(1)   //保存素材
                            } else {
                                showShortToast("您还不是会员")
                                this@MaterialVideoFragment.jumpToActivity(MemberActivity::class.java, true)
                            }
                        }
                    }

                })
            }
            R.id.ll_look_course -> {
                startActivity(Intent(mActivity, HtmlActivity::class.java).putExtra("courseType", 2))
            }
            R.id.tv_no_watermark_link -> {
                val user = SPUtils.user
                // Same gating as saving, but the reward ad uses type 0 so that closing it copies
                // the link.
                if (user != null && user.isVIP) {
                    val clip = mActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    copyContent(clip, mVideoBean.videoUrl, mActivity, "noWatermarkLink")
                    showShortToast("复制链接成功")
                }  else if (!SPUtils.isAudit() && getChannel(
                        v,
                        mActivity
                    ) != "huawei"
                ) {
                    showShortToast("看完视频即可复制链接")
                    loadRewardAd(0)
                }
                else {
                    showShortToast("您还不是会员")
                    jumpToActivity(MemberActivity::class.java, true)
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases the shared player when the fragment is destroyed.
        ReleaseHelper.release()
    }

    override fun onPause() {
        super.onPause()
        // Pauses playback while the fragment is not in the foreground; onResume continues it.
        mBinding.videoPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.videoPlayer.onVideoResume()
    }

    override fun onPre(task: DownloadTask?) {
    }

    override fun onTaskPre(task: DownloadTask?) {
    }

    override fun onTaskStart(task: DownloadTask?) {
    }

    override fun onTaskResume(task: DownloadTask?) {
    }

    override fun onTaskStop(task: DownloadTask?) {
    }

    override fun onTaskCancel(task: DownloadTask?) {
    }

    override fun onTaskFail(task: DownloadTask?, e: java.lang.Exception?) {
        // Closes the dialog opened by downloadVideo before reporting the failure.
        hideProgressDialog()
        showShortToast("视频保存失败")
    }

    override fun onTaskComplete(task: DownloadTask?) {
        // Completion handling, including the media scan and hiding the dialog, runs only while the
        // fragment's menu is visible.
        if (!isMenuVisible){
            return
        }
        //通知相册更新
        if (task != null) {
            val outPutFile = File(task.filePath)
            if (outPutFile.exists()) {
                val uri = Uri.fromFile(outPutFile)
                // The media scanner broadcast makes the new file show up in the gallery.
                val scanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                scanIntent.data = uri
                mActivity.sendBroadcast(scanIntent)
            }
            val user = SPUtils.user
            // A logged-in non-VIP user gets the download dialog; a VIP user, or no stored user,
            // gets the saved toast.
            if (user != null && !user.isVIP) {
                downloadVideoDialog(mActivity)
            } else {
                showShortToast("视频已保存到相册")
            }
            hideProgressDialog()
        }
    }

    override fun onTaskRunning(task: DownloadTask?) {
    }

    override fun onWait(task: DownloadTask?) {
    }

    override fun onNoSupportBreakPoint(task: DownloadTask?) {
    }

    /**
     * 隐藏加载框
     */
    fun hideProgressDialog() {
        progressDialog?.dismiss()
    }

    fun showProgressDialog() {
        // Prevents a second dialog when a save is already showing one.
        if (progressDialog?.isShowing == true) return
        progressDialog = showLoadingDialog(mActivity, "正在保存视频")
        progressDialog?.show()
    }

    private var isUseViewModel = false
}

/*
 * Plays a video received through the launching intent and lets the user save it to local storage.
 * The download control first asks for storage permission. A VIP downloads at once, other users may
 * be sent through a rewarded ad, and the rest are sent to MemberActivity. Downloads go through
 * Aria, which reports back to this activity as its DownloadTaskListener and so drives the progress
 * dialog and the busy flag. The ad's reward flag links onRewardVerify to onAdClose, so the
 * download starts only after a verified reward and after the ad is closed.
 */
package com.braratra.hot.ui.material

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadTaskListener
import com.arialyy.aria.core.task.DownloadTask
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.oxgrass.arch.base.BaseViewModel
import com.oxgrass.arch.base.BaseVmDbActivity
import com.oxgrass.arch.model.bean.MyVideoBean
import com.oxgrass.arch.utils.MyFileUtils
import com.oxgrass.arch.utils.SPUtils
import com.oxgrass.arch.utils.getChannel
import com.oxgrass.arch.utils.logd
import com.braratra.hot.OnDialogListener
import com.braratra.hot.R
import com.braratra.hot.TTAdManagerHolder
import com.braratra.hot.downloadVideoDialog
import com.braratra.hot.jumpToActivity
import com.braratra.hot.requestStoragePermission
import com.braratra.hot.showLoadingDialog
import com.braratra.hot.ui.member.MemberActivity
import databinding.VideoActivityBinding
import androidx.appcompat.app.AlertDialog
import permission.PermissionCallback
import permission.PermissionHelper
import permission.PermissionRequester
import player.ReleaseHelper
import java.io.File

class VideoActivity : BaseVmDbActivity<BaseViewModel, VideoActivityBinding>(),
    DownloadTaskListener, OnDialogListener {


    /**
     * Assigned in initView from the "videoBean" extra; supplies the title, the player URL and the
     * download URL.
     */
    lateinit var mVideoBean: MyVideoBean

    /**
     * Busy guard for downloadVideo, set when a task is created and cleared only in onTaskComplete
     * and onTaskFail.
     */
    private var isDownloading = false

    /**
     * Written by onRewardVerify and read in onAdClose; reset on each new ad load so an earlier
     * verification never carries over.
     */
    private var isRewardVerified = false

    override fun getLayoutId(): Int {
        return R.layout.video_activity
    }

    override fun initView() {
        // Registers this activity with Aria so the task callbacks below arrive here; it has to run
        // before downloadVideo creates a task.
        Aria.download(this).register()

        //穿山甲广告
        if (TTAdManagerHolder.isInit()) {
            // When the ad manager is not initialized this stays null, and loadRewardAd's safe call
            // then sends no request.
            mTTAdNative = TTAdManagerHolder.get().createAdNative(this)
            logd("穿山甲 mTTAdNative已初始化", TAG)
        }

        // A missing extra makes getSerializableExtra return null, and the non-null cast then
        // throws.
        mVideoBean = intent.getSerializableExtra("videoBean") as MyVideoBean

        mBinding?.run {
            activity = this@VideoActivity
            ivBack.setOnClickListener {
                finish()
            }
            tvTitle.text = mVideoBean.title

            videoPlayer.run {
                setUp(mVideoBean.videoUrl, true, mVideoBean.title)
                setLooping(true)
                // Clicking the start button starts playback as soon as the view is built.
                startButton.performClick()
            }
        }
    }

    var progressDialog: AlertDialog? = null

    override fun initData() {
    }

    override fun onNoRepeatClick(v: View) {
        when (v.id) {
            R.id.tv_download_video -> {
                checkMyPermission()
            }
            R.id.iv_back -> {
                finish()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Forwards lifecycle events to the player so it pauses in the background and resumes on
        // return.
        mBinding.videoPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.videoPlayer.onVideoResume()
    }

    /**
     * 检查权限
     */

    private fun checkMyPermission() {
        requestStoragePermission(this, object : PermissionCallback {
            // The toast is always shown, but the permissions are requested again only when
            // PermissionHelper.shouldShowRationale returns true for them.
            override fun onDenied(permissions: List<String>, never: Boolean) {
                showShortToast("权限未开启，无法使用下载功能")
                if (PermissionHelper.shouldShowRationale(mActivity, permissions)) {
                    PermissionRequester.requestPermissions(mActivity, permissions)
                }
            }

            override fun onGranted(permissions: List<String>, all: Boolean) {
                // A partial grant (all false) does nothing.
                if (all) {
                    // Branch order decides the path: a VIP downloads at once. A non-VIP, when
                    // isAudit is false and the channel is not the excluded one, watches an ad.
                    // Everyone else, for example a non-VIP while isAudit is true, goes to
                    // MemberActivity.
                    when {
                        // A null live user value counts as not VIP.
                        SPUtils.userLive.value != null && SPUtils.userLive.value!!.isVIP -> {
                            downloadVideo()
                        }
                        !SPUtils.isAudit && getChannel(this@VideoActivity) != "huawei" -> {
                            showShortToast("看完视频即可下载素材")
                            loadRewardAd()
                        }
                        else -> {
                            showShortToast("您还不是会员")
                            this@VideoActivity.jumpToActivity(MemberActivity::class.java, true)
                        }
                    }
                }
            }
        })
    }

    var mTTAdNative: TTAdNative? = null

    /**
     * Builds an AdSlot for a vertical rewarded video tagged with the user id and "down_video",
     * loads it and shows it as soon as it loads.
     */
    private fun loadRewardAd() {
        Log.i(TAG, "TT - loadTTRewardVideo")
        //组装广告请求参数AdSlot
        val adSlot =
            AdSlot.Builder().setCodeId("YOUR_AD_CODE_ID") //广告位id
                .setSupportDeepLink(true)
                .setAdCount(3)
                .setImageAcceptedSize(1080, 1920)

                .setRewardName("开启任务奖励") //奖励的名称
                .setRewardAmount(1) //奖励的数量
                .setUserID(SPUtils.user?.userId?.toString() ?: "")//用户id
                .setMediaExtra("down_video") //附加参数
                .setOrientation(TTAdConstant.VERTICAL) //期望视频的播放方向
                .build()
        // The listener gives an error toast, attaches the interaction listener to each loaded ad
        // and then shows that ad.
        mTTAdNative?.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String) {
                Log.e(TAG, String.format("loadRewardVideoAd:onError-%d, %s", code, message))
                showShortToast("请稍后再试")
            }

            override fun onRewardVideoCached() {}
            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                // The only assignment of the lateinit ad field.
                mTTRewardVideoAd = ad
                isRewardVerified = false
                mTTRewardVideoAd.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                    override fun onAdShow() {
                        Log.i(TAG, "onAdShow")
                    }

                    override fun onAdVideoBarClick() {
                        Log.i(TAG, "onAdVideoBarClick")
                    }

                    override fun onAdClose() {
                        Log.i(TAG, "onAdClose")
                        // Starting here, not in onRewardVerify, means the download and its
                        // progress dialog begin only after the ad screen is closed.
                        if (isRewardVerified) {
                            isRewardVerified = false
                            downloadVideo()
                        }
                    }

                    override fun onVideoComplete() {
                        Log.i(TAG, "onVideoComplete")
                    }

                    override fun onVideoError() {
                        showShortToast("请稍后再试")
                    }

                    override fun onRewardVerify(
                        rewardVerify: Boolean,
                        rewardAmount: Int,
                        rewardName: String,
                        errorCode: Int,
                        errorMsg: String
                    ) {
                        Log.i(TAG, "onRewardVerify")
                        // A false verification leaves the flag untouched, so closing the ad then
                        // does not download.
                        if (rewardVerify) {
                            isRewardVerified = true
                        }

                    }

                    override fun onSkippedVideo() {
                        Log.i(TAG, "onSkippedVideo")
                    }
                })
                // Shown right after loading, hosted by this activity.
                mTTRewardVideoAd.showRewardVideoAd(this@VideoActivity)
            }

            fun onRewardVideoCached(ttRewardVideoAd: TTRewardVideoAd) {

            }
        })
    }

    private lateinit var mTTRewardVideoAd: TTRewardVideoAd


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Builds the target path as root folder, current milliseconds and ".mp4". For example, a root
     * of "/x/" at 1000 ms gives "/x/1000.mp4", so each call gets a distinct name.
     */
    fun downloadVideo() {
        if (isDownloading) {
            showShortToast("下载中，请稍候")
            return
        }
        isDownloading = true
        val root: String = MyFileUtils.getRootFolder() ?: ""
        val buffer = StringBuffer(root).append(System.currentTimeMillis()).append(".mp4")

        // ignoreFilePathOccupy tells Aria to go ahead even if the path is already recorded, and
        // create starts the task whose progress comes back through the listener methods.
        Aria.download(this).load(mVideoBean.videoUrl).setFilePath(buffer.toString())
            .ignoreFilePathOccupy().create()
        showProgressDialog()
    }

    fun showProgressDialog() {
        // Returns early while a dialog is showing, so repeated calls never stack dialogs.
        if (progressDialog != null && progressDialog!!.isShowing) {
            return
        }
        // If showLoadingDialog returns null, progressDialog stays null and nothing is shown.
        progressDialog = showLoadingDialog(mActivity, "正在保存视频")?.apply {
            show()
        }
    }

    fun hideProgressDialog() {
        // Because it is no longer showing, the next showProgressDialog builds a new one.
        progressDialog?.dismiss()
    }

    override fun onTaskComplete(task: DownloadTask?) {
        // Cleared before the null check so a null task still unlocks later downloads.
        isDownloading = false
        if(task == null){
            return
        }
        val file = File(task.filePath)
        if (file.exists()) {
            // The media-scanner broadcast makes the saved file visible to gallery apps.
            val uri = Uri.fromFile(file)
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            intent.data = uri
            mActivity.sendBroadcast(intent)
        }
        //判断是否是vip
        val user = SPUtils.user
        // A logged-in non-VIP, who got here through the ad, sees downloadVideoDialog, whose
        // confirm leads to onConfirmClick. A VIP or a null user gets the plain toast.
        if (user != null && !user.isVIP) {
            downloadVideoDialog(mActivity)
        } else {
            showShortToast("视频已保存到相册")
        }

        Log.i(
            TAG,
            String.format("Task %s complete ", task.taskName)
        )
        hideProgressDialog()
    }

    /**
     * Every confirm, whatever dialogType holds, opens MemberActivity.
     */
    override fun onConfirmClick(dialogType: String, value: String) {
        jumpToActivity(MemberActivity::class.java, true)
    }

    override fun onCancelClick() {
    }

    override fun onNoSupportBreakPoint(task: DownloadTask?) {

    }

    override fun onPre(task: DownloadTask?) {

    }

    override fun onTaskPre(task: DownloadTask?) {

    }

    override fun onTaskResume(task: DownloadTask?) {

    }

    override fun onTaskFail(task: DownloadTask?, e: Exception?) {
        // Resetting the guard and closing the dialog lets the user try the download again.
        isDownloading = false
        hideProgressDialog()
        showShortToast("视频保存失败")
    }

    override fun onTaskStart(task: DownloadTask?) {

    }

    override fun onTaskRunning(task: DownloadTask?) {

    }

    override fun onTaskStop(task: DownloadTask?) {

    }

    override fun onTaskCancel(task: DownloadTask?) {

    }

    override fun onWait(task: DownloadTask?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the shared player resources when the screen is destroyed.
        ReleaseHelper.release()
    }
}

/*
 * Lets a user paste a share link, loads each matched page in a WebView and keeps the last resource
 * URL whose MIME type is video/mp4 as the video to preview, copy or download. The WebView clients
 * fill mVideoUrl and mVideoTitle, which the click handler later reads for the player, the
 * clipboard and Aria downloads. A user without VIP status is either sent to the member page or
 * must watch a reward video, whose close callback then performs the deferred action; a VIP user
 * acts at once. Aria callbacks drive a horizontal progress dialog, and a finished file is
 * announced to the media scanner.
 */
package com.braratra.hot.ui.tools

import android.app.ProgressDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.util.Patterns
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadTaskListener
import com.arialyy.aria.core.task.DownloadTask
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.oxgrass.arch.base.BaseVmDbActivity
import com.oxgrass.arch.utils.MyFileUtils
import com.oxgrass.arch.utils.SPUtils
import com.oxgrass.arch.utils.getChannel
import com.oxgrass.arch.utils.logd
import com.oxgrass.arch.utils.loge
import com.braratra.hot.OnDialogListener
import com.braratra.hot.R
import com.braratra.hot.TTAdManagerHolder
import com.braratra.hot.copyContent
import com.braratra.hot.downloadVideoDialog
import com.braratra.hot.getMIMETypeFromUrl
import com.braratra.hot.isWatermarkVideo
import com.braratra.hot.jumpToActivity
import com.braratra.hot.requestStoragePermission
import com.braratra.hot.ui.member.MemberActivity

import app.databinding.MaterialVideoBinding

import permission.PermissionCallback
import permission.PermissionHelper
import permission.PermissionRequester

import player.ReleaseHelper

import java.io.File

/**
 * Serves as its own download listener and dialog listener; the Aria registration in initView is
 * what routes task callbacks to the onTask methods below.
 */
class VideoExtractionActivity : BaseVmDbActivity<VideoExtractionViewModel, MaterialVideoBinding>(), DownloadTaskListener, OnDialogListener {

    var mTTAdNative: TTAdNative? = null
    /**
     * Assigned only in onRewardVideoAdLoad; because it is lateinit, reading it before an ad has
     * loaded throws.
     */
    private lateinit var mTTRewardVideoAd: TTRewardVideoAd
    /**
     * Created lazily by showProgressDialog and then reused for every later download.
     */
    var progressDialog: ProgressDialog? = null
    /**
     * Holds the last mp4 resource URL seen by onLoadResource, or stays empty; it is cleared before
     * each new page load and shared by preview, copy and both download paths.
     */
    private var mVideoUrl = ""
    /**
     * Last page title that does not start with http, shown above the page and passed to the
     * player.
     */
    private var mVideoTitle = ""

    override fun initData() {

    }

    /**
     * The type argument selects what happens when the ad closes: 0 copies mVideoUrl to the
     * clipboard, and any other value downloads it and shows progress. Nothing happens when
     * mTTAdNative is null, that is, when the ad manager was not initialised in initView.
     */
    private fun loadRewardAd(type: Int) {
        Log.i(TAG, "TT - loadTTRewardVideo")
        // The user id falls back to an empty string when SPUtils holds no user.
        val adSlot = AdSlot.Builder()
            .setCodeId("YOUR_REWARD_VIDEO_CODE_ID")
            .setSupportDeepLink(true)
            .setAdCount(3)
            .setImageAcceptedSize(1080, 1920)
            .setRewardName("开启任务奖励") //奖励的名称
            .setRewardAmount(1)  //奖励的数量
            //用户id
            .setUserID(SPUtils.user?.userId?.toString() ?: "")
            //附加参数
            .setMediaExtra("down_video")
            //设置激励视频方向
            .setOrientation(TTAdConstant.VERTICAL)
            .build()
        mTTAdNative?.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            // A failed load only shows a retry toast, so the pending copy or download is dropped.
            override fun onError(code: Int, message: String) {
                Log.e(TAG, String.format("loadRewardVideoAd:onError-%d, %s", code, message))
                showShortToast("请稍后再试")
            }

            override fun onRewardVideoCached() {

            }

            // The interaction listener is attached before showRewardVideoAd is called, and its
            // onAdClose carries the deferred action for this type.
            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                mTTRewardVideoAd = ad
                mTTRewardVideoAd?.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                    override fun onAdShow() {
                        Log.i(TAG, "onAdShow")
                    }

                    override fun onAdVideoBarClick() {
                        Log.i(TAG, "onAdVideoBarClick")
                    }

                    // The deferred action runs whenever the ad closes, because onRewardVerify
                    // below is empty and plays no part in the decision.
                    override fun onAdClose() {
                        Log.i(TAG, "onAdClose")
                        if (type == 0) {
                            val clipboard = mActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            copyContent(clipboard, mVideoUrl,mActivity, "wvVideoUrl")
                            showShortToast("视频地址已复制到剪贴板")
                        } else {
                            // The file path is the root folder, then the current time in
                            // milliseconds, then a fixed suffix. For example, a root of /x/ at
                            // time 1234 gives /x/1234 followed by the suffix, and a null root
                            // leaves just the time and suffix. ignoreFilePathOccupy lets the task
                            // be created even if that path is already in use.
                            val sb = StringBuffer(MyFileUtils.getRootFolder() ?: "")
                                .append(System.currentTimeMillis()).append("视频.mp4")
                            Aria.download(this)
                                .load(mVideoUrl)
                                .setFilePath(sb.toString())
                                .ignoreFilePathOccupy()
                                .create()
                            showProgressDialog()
                        }
                    }

                    override fun onVideoComplete() {

                    }

                    override fun onVideoError() {
                        showShortToast("请稍后再试")
                    }

                    override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String, errorCode: Int, errorMsg: String) {

                    }

                    override fun onSkippedVideo() {

                    }

                })
                // The ad is shown as soon as it loads, with no separate caching step.
                mTTRewardVideoAd?.showRewardVideoAd(mActivity)
            }

            fun onRewardVideoCached(ttRewardVideoAd: TTRewardVideoAd) {

            }

        })
    }

    override fun getLayoutId(): Int {
        return R.layout.video_extraction_activity
    }

    override fun initView() {
        // Registration must come before any download is created, or the progress, completion and
        // failure callbacks below would not reach this activity.
        Aria.download(this).register()
        //初始化广告
        if (TTAdManagerHolder.isInit()) {
            mTTAdNative = TTAdManagerHolder.get().createAdNative(mActivity)
            logd("穿山甲 mTTAdNative已初始化", TAG)
        }
        mBinding.run {
            listener = this@VideoExtractionActivity
            includeTitle.subtitleText.text = "提取视频"
            webView.webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView, title: String) {
                    super.onReceivedTitle(view, title)
                    // Titles beginning with http are ignored, so a URL-like title does not replace
                    // the last readable one.
                    if (!title.startsWith("http")) {
                        Log.i(TAG, "Title : $title")
                        mVideoTitle = title
                        tvVideoTitle.text = title
                    }
                }
            }
            webView.webViewClient = object : WebViewClient() {
                // Each resource gets its own thread for the MIME lookup. When several resources
                // are mp4, a later match overwrites mVideoUrl.
                override fun onLoadResource(view: WebView, url: String) {
                    object : Thread() {
                        override fun run() {
                            url?.let {
                                val mimeType = getMIMETypeFromUrl(url) ?: ""
                                if ("video/mp4" == mimeType) {
                                    mVideoUrl = url
                                    Log.i(TAG, "Video Url:$mVideoUrl")
                                }
                            }
                        }
                    }.start()
                }

                // Only http and https URLs are loaded inside this WebView. Returning true for
                // every URL means other schemes are dropped rather than handed on.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    if (url.startsWith("http")) view.loadUrl(url)
                    return true
                }
            }
            // JavaScript and DOM storage are enabled so script-driven pages can run and request
            // their media. Wide viewport with overview mode fits the page to the view width.
            val settings = webView.settings
            settings.defaultTextEncodingName = "UTF-8"
            settings.domStorageEnabled = true
            settings.javaScriptEnabled = true
            // 设置是否自动加载图片
            settings.loadsImagesAutomatically = true
            settings.setAppCacheEnabled(true)
            settings.setSupportZoom(true)
            settings.useWideViewPort = true
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            settings.loadWithOverviewMode = true
            webView.loadUrl("")
        }
    }

    /**
     * Dispatches bound clicks. The preview, copy and save actions all work on whatever mVideoUrl
     * holds at that moment.
     */
    override fun onNoRepeatClick(v: View) {
        when (v.id) {
            R.id.iv_title_back -> finish()
            R.id.tv_get_material -> { //提取视频
                val url = mBinding.linkInput.text.toString().trim()
                if (url.isEmpty()) {
                    showShortToast("请输入或粘贴视频链接")
                    return
                }
                try {
                    // The matcher scans the raw text, not the trimmed copy, and handles every URL
                    // it finds in turn. It works on a String snapshot, so setText inside the loop
                    // does not disturb matching, and the field ends up holding the last match.
                    val matcher = Patterns.WEB_URL.matcher(mBinding.linkInput.text.toString())
                    while (matcher.find()) {
                        val matchedUrl = matcher.group()
                        mBinding.linkInput.setText(matcher.group())
                        // Links that can be handled without a watermark are skipped with a hint
                        // toward that feature.
                        if (matchedUrl?.isWatermarkVideo() == true) {
                            showShortToast("本链接支持无水印提取，请使用无痕去水印功能")
                            continue
                        }
                        if (matcher.group()?.startsWith("http") == true) {
                            // A new page starts with no video, so an earlier page's is not used.
                            mVideoUrl = ""
                            // Each http match reloads the WebView and is also passed to the view
                            // model's singleVideo; with several matches, the last one loaded is
                            // the page left showing.
                            mBinding.webView.loadUrl(matcher.group())
                            mBinding.tvHint.visibility = View.VISIBLE
                            mViewModel.singleVideo(matcher.group())
                        }
                    }
                } catch (e: java.lang.Exception) {
                    // Any exception from matching or loading ends the loop and shows a retry
                    // toast.
                    e.printStackTrace()
                    showShortToast("链接解析异常，请重试")
                }


            }
            R.id.tv_get_video -> { //视频预览
                // Hides the page and hint, sets up the player with mVideoUrl and the page title,
                // then starts playback by clicking its start button in code.
                mBinding?.run {
                    webView.visibility = View.GONE
                    tvHint.visibility = View.GONE
                    clVideo.visibility = View.VISIBLE
                    videoPlayer.setUp(mVideoUrl, true, mVideoTitle)
                    videoPlayer.startButton.performClick()
                }

            }
            R.id.tv_save_video -> { //保存视频
                // Storage permission comes first, and the VIP check runs only when every requested
                // permission is granted.
                requestStoragePermission(this, object : PermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (all) {
                            val user = SPUtils.user
                            // The != true test treats a missing user the same as a user without
                            // VIP status.
                            if (user?.isVIP != true) {
                                // 审核期间或华为渠道直接跳转会员页
                                if (SPUtils.isAudit || getChannel(
                                        this,
                                        mActivity
                                    ) == "huawei"
                                ) {
                                    showShortToast("您还不是会员")
                                    this@VideoExtractionActivity.jumpToActivity(MemberActivity::class.java, true)
                                } else {
                                    showShortToast("看完视频即可下载素材")
                                    // Type 1 defers the download until the reward ad closes.
                                    loadRewardAd(1)
                                }
                            } else {
                                // Uses the same file naming and task creation as the download path
                                // in the reward ad's close callback.
                                val sb = StringBuffer(MyFileUtils.getRootFolder() ?: "")
                                    .append(System.currentTimeMillis()).append("视频.mp4")
                                Aria.download(this)
                                    .load(mVideoUrl)
                                    .setFilePath(sb.toString())
                                    .ignoreFilePathOccupy()
                                    .create()
                                showProgressDialog()
                            }
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        showShortToast("权限未开启，无法使用下载功能")
                        // A permanently denied permission can no longer be requested through the
                        // system dialog, so the app's settings screen is opened instead.
                        if (PermissionHelper.isPermanentlyDenied(mActivity, permissions)) {
                            PermissionRequester.openSettings(mActivity, permissions)
                        }
                    }
                })
            }
            R.id.tv_copy_link -> { //复制视频地址
                val user = SPUtils.user
                // Applies the same gating as saving, but with no permission request; type 0 defers
                // a clipboard copy.
                if (user?.isVIP != true) {
                    // 审核期间或华为渠道直接跳转会员页
                    if (SPUtils.isAudit || getChannel(
                            v,
                            mActivity
                        ) == "huawei"
                    ) {
                        showShortToast("您还不是会员")
                        this@VideoExtractionActivity.jumpToActivity(MemberActivity::class.java, true)
                    } else {
                        showShortToast("看完视频即可下载素材")
                        loadRewardAd(0)
                    }
                } else {
                    val clipboard = mActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    copyContent(clipboard, mVideoUrl,mActivity, "wvVideoUrl")
                    showShortToast("视频地址已复制到剪贴板")
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ReleaseHelper.release()
    }

    /**
     * Playback pauses and resumes along with the activity lifecycle.
     */
    override fun onPause() {
        super.onPause()
        mBinding.videoPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.videoPlayer.onVideoResume()
    }

    /**
     * Every confirm opens the member page; dialogType and value are ignored.
     */
    override fun onConfirmClick(dialogType: String, value: String) {
        jumpToActivity(MemberActivity::class.java, true)
    }

    override fun onCancelClick() {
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

    /**
     * The dialog is closed on failure so it does not stay stuck on a partial percentage.
     */
    override fun onTaskFail(task: DownloadTask?, e: java.lang.Exception?) {
        hideProgressDialog()
        showShortToast("视频保存失败")
    }

    /**
     * The scan broadcast lets media apps see the saved file, and the dialog is hidden before the
     * VIP check. Only a user whose isVIP is exactly false gets the download dialog; a null user
     * falls through to the saved toast.
     */
    override fun onTaskComplete(task: DownloadTask?) {
        task?.run {
            val file = File(task.filePath)
            if (file.exists()) {
                val uri = Uri.fromFile(file)
                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                intent.data = uri
                mActivity.sendBroadcast(intent)
            }
            hideProgressDialog()
            val user = SPUtils.user
            if (user?.isVIP == false) {
                downloadVideoDialog(mActivity)
            } else {
                showShortToast("视频已保存到相册")
            }

        }
    }

    override fun onNoSupportBreakPoint(task: DownloadTask?) {
    }

    /**
     * task.percent goes straight into the dialog, whose max is 100.
     */
    override fun onTaskRunning(task: DownloadTask?) {
        task?.run {
            loge((task.percent).toString(), "DownloadTask")
            setMyProgress(task.percent)
        }
    }

    override fun onWait(task: DownloadTask?) {
    }

    override fun onPre(task: DownloadTask?) {
    }

    /**
     * Does nothing if no dialog has been created yet.
     */
    fun setMyProgress(percent: Int) {
        progressDialog?.progress = percent
    }

    fun showProgressDialog() {
        // Returns early while a dialog is showing, so a second start does not reset the visible
        // progress. Otherwise the single instance is reset to 0 of 100 and shown. Cancelling only
        // closes the dialog; the Aria task keeps running.
        if (null != progressDialog && progressDialog!!.isShowing) {
            return
        }
        if (null == progressDialog) {
            progressDialog = ProgressDialog(mActivity)
        }
        progressDialog?.run {
            this.setCancelable(true)
            this.progress = 0
            this.setTitle("下载中")
            this.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            this.max = 100
            this.show()
            this.setOnCancelListener { showShortToast("未完成下载将在后台继续") }
        }
    }

    fun hideProgressDialog() {
        // dismiss keeps the instance so showProgressDialog can reuse it.
        progressDialog?.dismiss()
    }
}

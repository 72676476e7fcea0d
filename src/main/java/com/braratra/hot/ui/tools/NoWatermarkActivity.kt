/*
 * Plays one extracted video, received as a MoreVideoBean extra, and offers copying and downloading
 * its video_without_watermark address. Without that extra it shows the help layout and acts as a
 * link entry page that forwards a recognised URL to MaterialActivity. The activity registers
 * itself with Aria and receives the download callbacks: onTaskRunning feeds the percent into a
 * ProgressDialog. onTaskComplete asks the media scanner to index the file and then shows
 * downloadVideoDialog or a saved toast, depending on the stored user's VIP flag. The progress
 * dialog is created lazily by showProgressDialog and reused across downloads.
 */
package com.braratra.hot.ui.tools

import android.app.ProgressDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.View
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadTaskListener
import com.arialyy.aria.core.task.DownloadTask
import com.oxgrass.arch.base.BaseVmDbActivity
import com.oxgrass.arch.model.bean.MoreVideoBean
import com.oxgrass.arch.utils.MyFileUtils
import com.oxgrass.arch.utils.SPUtils
import com.oxgrass.arch.utils.loge
import com.braratra.hot.OnDialogListener
import com.braratra.hot.R
import com.braratra.hot.copyContent
import com.braratra.hot.downloadVideoDialog
import com.braratra.hot.isWatermarkVideo
import com.braratra.hot.jumpToActivity
import com.braratra.hot.requestStoragePermission
import com.braratra.hot.showLoadingDialog
import com.braratra.hot.ui.material.MaterialActivity
import com.braratra.hot.ui.member.MemberActivity
import com.braratra.hot.ui.mine.HtmlActivity
import androidx.appcompat.app.AlertDialog
import permission.PermissionCallback
import permission.PermissionHelper
import permission.PermissionRequester
import player.ReleaseHelper
import app.databinding.BaseMaterialFormBinding
import java.io.File
import java.util.regex.Matcher

/**
 * 无水印视频获取页面
 */
class NoWatermarkActivity : BaseVmDbActivity<VideoExtractionViewModel, BaseMaterialFormBinding>(),
    DownloadTaskListener, OnDialogListener {
    /**
     * Created on the first showProgressDialog and kept for reuse; hideProgressDialog only hides
     * it, and onDestroy dismisses it.
     */
    var progressDialog: ProgressDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.no_watermark_activity
    }

    override fun initData() {
    }


    private var mVideoBean: MoreVideoBean? = null
    lateinit var loadingDialog: AlertDialog
    override fun initView() {
        // Registration lets Aria deliver the DownloadTaskListener callbacks below to this
        // activity.
        Aria.download(this).register();
        // The extra is set only when coming from the MoreVideosActivity list; whether it is there
        // decides which layout is shown below.
        intent.getSerializableExtra("noWatermark")?.run {
            mVideoBean = this as MoreVideoBean
        }
        // Kept so both view model observers can hide it once an error or a result arrives.
        loadingDialog = showLoadingDialog(mActivity, "正在解析...")

        mBinding?.run {
            listener = this@NoWatermarkActivity
            titleBinding.backButton.setOnClickListener {
                finish()
            }
            titleBinding.titleText.text = "无水印视频提取"
            helpLayout.visibility = if (mVideoBean == null) View.VISIBLE else View.GONE
            videoLayout.visibility = if (mVideoBean == null) View.GONE else View.VISIBLE
            mVideoBean?.run {
                //设置无水印地址
                linkInput.setText(video_without_watermark)
                //视频播放title
                videoTitleText.text = title
                videoPlayer.setUp(video_without_watermark, true, title)
                // Clicking the start button begins playback right away instead of waiting for the
                // user.
                videoPlayer.startButton.performClick()
            }

            mViewModel.errorMsg.observe(this@NoWatermarkActivity) {
                showShortToast(it)
                // Hidden on error as well as on success, so a failed request does not leave the
                // loading dialog up.
                loadingDialog.hide()
            }
            mViewModel.resultBean.observe(this@NoWatermarkActivity) {
                loadingDialog.hide()
            }
        }

    }

    override fun onNoRepeatClick(v: View) {
        when (v.id) {
            R.id.tv_get_material -> {
                if (mBinding.linkInput.text.toString().trim().isNullOrEmpty()) {
                    showShortToast("请输入或粘贴视频链接")
                    return
                }
                try {
                    val matcher: Matcher = Patterns.WEB_URL.matcher(
                        mBinding.linkInput.text.toString()
                    )

                    // Each URL passing isWatermarkVideo is handed to MaterialActivity under
                    // "videoLink", and this activity finishes.
                    while (matcher.find()) {
                        val url = matcher.group()
                        if (url.isWatermarkVideo()) {
                            val bundle = Bundle()
                            bundle.putString("videoLink", matcher.group())
                            jumpToActivity(MaterialActivity::class.java, true, false, bundle)
                            finish()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    showShortToast("链接解析异常，请重试")
                }
            }
            R.id.tv_help_no_watermark -> {
                startActivity(
                    Intent(mActivity, HtmlActivity::class.java).putExtra(
                        "courseType",
                        2
                    )
                )
            }
            R.id.tv_copy_link -> {
                copyContent(
                    mActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager,
                    mVideoBean!!.video_without_watermark,
                    mActivity, "wvVideoUrl"
                )
                showShortToast("视频地址已复制到剪贴板")
            }
            R.id.tv_save_video -> {

                requestStoragePermission(mActivity, object : PermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (all) {
                            // The full path joins MyFileUtils.rootFolder (nothing if null), the
                            // current time in milliseconds and "视频.mp4"; for example, root "/x/"
                            // at time 123 gives "/x/123视频.mp4", and the timestamp keeps successive
                            // downloads apart.
                            val path =
                                StringBuffer(MyFileUtils.rootFolder ?: "").append(
                                    System.currentTimeMillis()
                                ).append("视频.mp4")
                            Aria.download(this)
                                .load(mVideoBean!!.video_without_watermark)     //读取下载地址
                                .setFilePath(path.toString()) //设置文件保存的完整路径
                                .ignoreFilePathOccupy()
                                .create()   //创建并启动下载

                            // Shown right after the task is created; from then on, onTaskRunning
                            // drives its progress.
                            showProgressDialog()
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        showShortToast("权限未开启，无法使用下载功能")
                        // Asks again only when the system reports that a rationale should be
                        // shown.
                        if (PermissionHelper.shouldShowRationale(mActivity, permissions)) {
                            PermissionRequester.request(mActivity, permissions)
                        }
                    }

                })

            }
        }
    }


    /**
     * Any confirm from an OnDialogListener dialog opens MemberActivity, whatever dialogType and
     * value are.
     */
    override fun onConfirmClick(dialogType: String, value: String) {
        jumpToActivity(MemberActivity::class.java, true, false, null)
    }

    override fun onCancelClick() {
    }

    override fun onDestroy() {
        super.onDestroy()
        progressDialog?.dismiss()
        ReleaseHelper.releaseAll()
    }

    override fun onPause() {
        super.onPause()
        // Pauses and resumes the player with the activity lifecycle, so playback stops while the
        // screen is not in front.
        mBinding.videoPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.videoPlayer.onVideoResume()
    }


    fun hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog!!.hide()
        }
    }

    fun setMyProgress(progress: Int) {
        if (progressDialog != null) {
            progressDialog!!.progress = progress
        }
    }


    fun showProgressDialog() {
        // Returns early when the dialog is already showing, so a second save click does not reset
        // its progress to 0.
        if (progressDialog != null && progressDialog!!.isShowing) {
            return
        }
        if (progressDialog == null) {
            progressDialog = ProgressDialog(mActivity)
        }
        progressDialog!!.setCancelable(true)
        progressDialog!!.progress = 0
        progressDialog!!.setTitle("下载中")
        progressDialog!!.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
        // With max 100, the task.percent values that onTaskRunning passes unchanged fill the bar
        // as a percentage.
        progressDialog!!.max = 100
        progressDialog!!.show()
        // Cancelling only closes the dialog; the toast tells the user the download carries on in
        // the background.
        progressDialog!!.setOnCancelListener { showShortToast("未完成下载将在后台继续") }
    }

    override fun onPre(task: DownloadTask?) {
    }

    override fun onTaskPre(task: DownloadTask?) {
    }

    /**
     * @param task 下载任务实体
     * 当任务开始下载时被调用
     */
    override fun onTaskStart(task: DownloadTask?) {
    }

    override fun onTaskRunning(task: DownloadTask?) {
        task?.run {
            loge(task.percent.toString(), "DownloadTask")
            // Each progress callback logs the percent under tag "DownloadTask" and writes it to
            // the dialog; before showProgressDialog has run, setMyProgress does nothing.
            setMyProgress(task.percent)
        }
    }

    override fun onTaskStop(task: DownloadTask?) {
    }

    /**
     * @param task 下载任务实体
     * 当任务被取消时回调
     */
    override fun onTaskCancel(task: DownloadTask?) {
    }

    override fun onWait(task: DownloadTask?) {
    }

    /**
     * @param task 下载任务实体
     * 当任务下载完成后被调用
     */
    override fun onTaskComplete(task: DownloadTask?) {
        task?.run {

            val destFile = File(task.filePath)
            // The scan broadcast is sent only when the file exists, so the saved video becomes
            // visible to gallery apps.
            if (destFile.exists()) {
                val uri = Uri.fromFile(destFile)
                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                intent.data = uri
                mActivity.sendBroadcast(intent)
            }
            //非vip用户，弹框
            //如果是vip用户，提示保存成功
            val user = SPUtils.getUser()
            // A null user falls through to the saved toast, the same as a VIP; only a stored
            // non-VIP user sees downloadVideoDialog.
            if (user != null && !user.isVIP) {
                downloadVideoDialog(mActivity)
            } else {
                showShortToast("视频已保存到相册")
            }

            // Hides rather than dismisses, leaving the dialog for the next showProgressDialog to
            // reuse.
            hideProgressDialog()
        }
    }

    override fun onTaskFail(task: DownloadTask?, e: Exception?) {
    }

    override fun onTaskResume(task: DownloadTask?) {

    }

    override fun onNoSupportBreakPoint(task: DownloadTask?) {}
}

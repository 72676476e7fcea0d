/*
 * Lets the user pick a video from the device's media store, plays it in a loop, and changes its
 * MD5 by appending bytes to the file in place. A video must be chosen first. Either the
 * storage-permission path or the save button with nothing selected launches a picker with request
 * code 2101. onActivityResult then stores the resolved path in selectVideo and shows the current
 * hash. Once selectVideo is non-empty, the save button writes to that file and shows the hash
 * before and after. The player is paused and resumed with the activity lifecycle.
 */
package com.braratra.hot.ui.tools

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.arialyy.aria.util.CommonUtil
import com.oxgrass.arch.base.BaseVmDbActivity
import com.oxgrass.arch.utils.MyFileUtils
import com.oxgrass.arch.utils.loge
import com.braratra.hot.R
import com.braratra.hot.getRandomIndex
import com.braratra.hot.requestStoragePermission
import com.braratra.hot.ui.mine.HtmlActivity
import app.databinding.VideoPlayerBinding
import permission.PermissionCallback
import permission.PermissionHelper
import permission.PermissionRequester
import player.ReleaseHelper
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile

class MD5ModifyActivity : BaseVmDbActivity<MD5ModifyViewModel, VideoPlayerBinding>() {

    /**
     * Path of the chosen video on disk; empty means nothing is chosen yet, which makes the save
     * button open the picker instead of writing.
     */
    var selectVideo = ""

    override fun getLayoutId(): Int {
        return R.layout.md5_modify_activity
    }

    override fun initView() {
        mBinding.listener = this
        mBinding.titleBar.titleText.text = "MD5修改"
        mBinding.titleBar.subtitleText.setTextColor(Color.parseColor("#3370FF"))
        mBinding.titleBar.subtitleText.visibility = View.VISIBLE
        mBinding.titleBar.subtitleText.text = "选取视频"
    }

    override fun initData() {

    }

    /**
     * Only handles the picker launched with code 2101; a cancelled pick gives a non-OK result and
     * leaves the current selection untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null && requestCode == 2101 && resultCode == RESULT_OK) {
            val uri: Uri = data.data!!
            selectVideo = MyFileUtils.getRealPathFromURI(this, uri)
            loge(selectVideo, TAG)
            // An empty resolved path skips playback and hashing, but the new-hash text below is
            // still cleared.
            if (selectVideo.isNotEmpty()) {
                mBinding.videoPlayer.setUp(selectVideo, true, "")
                mBinding.videoPlayer.setLooping(true)
                mBinding.videoPlayer.startButton.performClick()
                mBinding.clAddVideo.visibility = View.GONE
                mBinding.tvOldMd5.text = String.format(
                    "%s",
                    CommonUtil.getFileMD5(File(selectVideo))
                )
            }
            // Cleared so a hash from an earlier file is not shown next to the newly picked one.
            mBinding.tvNewMd5.text = ""
        }
    }

    override fun onDestroy() {
        ReleaseHelper.releaseAll()
        super.onDestroy()
    }


    override fun onNoRepeatClick(v: View) {
        when (v.id) {

            R.id.iv_title_back -> {
                finish()
            }

            R.id.tv_md5_help -> {
                startActivity(
                    Intent(
                        mActivity,
                        HtmlActivity::class.java
                    ).putExtra("courseType", 6)
                )
            }

            R.id.tv_save_video -> {
                if (TextUtils.isEmpty(selectVideo)) {
                    // With nothing selected this opens the picker directly, without going through
                    // the permission request used by the other entry points.
                    startActivityForResult(
                        Intent(
                            Intent.ACTION_PICK,
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        ),
                        2101
                    )
                } else {
                    val videoFile = File(selectVideo)
                    Log.i(TAG, "Before modify " + videoFile.length())
                    // The hash is recomputed from disk rather than reused from the pick, so
                    // repeated saves each show their own starting value.
                    mBinding.tvOldMd5.text = String.format(
                        "%s",
                        CommonUtil.getFileMD5(videoFile)
                    )
                    try {
                        // Mode "rw" opens for writing without truncating, and seeking to the
                        // length puts the write after the last existing byte; use closes the file
                        // before the hash below is read.
                        RandomAccessFile(selectVideo, "rw").use { randomAccessFile ->
                            randomAccessFile.seek(randomAccessFile.length())

                            // Appending random bytes at the end changes the file's MD5
                            randomAccessFile.write(v.getRandomIndex(10))
                        }
                        showShortToast("MD5修改成功")
                    } catch (e: IOException) {
                        showShortToast("保存失败，请重试。")
                        e.printStackTrace()
                    }
                    // Runs whether or not the write succeeded, so after an IOException the new
                    // hash shown may equal the old one.
                    Log.i(TAG, "After modify " + videoFile.length())
                    mBinding.tvNewMd5.text = String.format(
                        "%s",
                        CommonUtil.getFileMD5(videoFile)
                    )
                }
            }

            R.id.tv_operation, R.id.cl_add_video -> {
                requestStoragePermission(
                    mActivity,
                    object : PermissionCallback {
                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            showShortToast("权限未开启，无法使用下载功能")
                            // On a permanent denial a request dialog cannot help, so the system
                            // settings screen for those permissions is opened instead.
                            if (PermissionHelper.isPermanentlyDenied(mActivity, permissions)) {
                                PermissionRequester.openPermissionSettings(mActivity, permissions)
                            }
                        }

                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            // The picker opens only when every requested permission was granted; a
                            // partial grant does nothing.
                            if (all) {
                                val intent = Intent(
                                    Intent.ACTION_PICK,
                                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                                )
                                startActivityForResult(intent, 2101)
                            }
                        }
                    })
            }
        }
    }

    private val mCapital = charArrayOf(
        'A',
        'B',
        'C',
        'D',
        'E',
        'F',
        'G',
        'H',
        'I',
        'J',
        'K',
        'L',
        'M',
        'N',
        'O',
        'P',
        'Q',
        'R',
        'S',
        'T',
        'U',
        'V',
        'W',
        'X',
        'Y',
        'Z'
    )


    override fun onPause() {
        super.onPause()
        // Pauses playback while the screen is hidden; onResume below resumes it.
        mBinding.videoPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.videoPlayer.onVideoResume()
    }

}

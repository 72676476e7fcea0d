/*
 * Covers saving and copying from MaterialActivity's tabs once a share link has been parsed.
 * material starts the activity with a videoLink extra, waits for mVideoData, switches the pager
 * and settles. Tests then reach the tab's fragment, tap its buttons, and check the results through
 * saved files, Aria tasks, request headers, the clipboard or toasts. In these tests, tab 0 is the
 * single picture, 1 the picture grid, 2 the video and 3 the text. VIP, non-VIP, signed-out and
 * audit-mode users take different paths before anything is saved.
 */
package com.braratra.hot.ui.tools

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.arialyy.aria.core.wrapper.ITaskWrapper
import com.braratra.hot.AppTestSupport
import com.braratra.hot.AppTestSupport.waitFor
import com.braratra.hot.R
import com.braratra.hot.TTAdManagerHolder
import com.braratra.hot.ui.material.MaterialActivity
import com.braratra.hot.ui.material.MaterialTypeFragment
import com.braratra.hot.ui.member.MemberActivity
import com.braratra.hot.ui.tools.ToolsTestSupport.ariaTask
import com.braratra.hot.ui.tools.ToolsTestSupport.clipboardText
import com.braratra.hot.ui.tools.ToolsTestSupport.fragment
import com.braratra.hot.ui.tools.ToolsTestSupport.grantStorage
import com.braratra.hot.ui.tools.ToolsTestSupport.playing
import com.braratra.hot.ui.tools.ToolsTestSupport.requestHeaders
import com.braratra.hot.ui.tools.ToolsTestSupport.sampleVideo
import com.braratra.hot.ui.tools.ToolsTestSupport.settle
import com.braratra.hot.ui.tools.ToolsTestSupport.signInVip
import com.braratra.hot.ui.tools.ToolsTestSupport.start
import com.braratra.hot.ui.tools.ToolsTestSupport.startedBy
import com.braratra.hot.ui.tools.ToolsTestSupport.waitForToast
import com.oxgrass.arch.utils.MyFileUtils
import com.oxgrass.arch.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Saving and copying from MaterialActivity's tabs, and the VIP and reward-ad checks before them. */
@RunWith(RobolectricTestRunner::class)
class MaterialSaveTest {
    @Before
    fun setUp() {
        AppTestSupport.reset()
        grantStorage()
    }

    /** MaterialActivity as MainActivity's paste dialog opens it, on [tab] once [link] is parsed. */
    private fun material(link: String, tab: Int): MaterialActivity {
        val activity = start(MaterialActivity::class.java, Intent().putExtra("videoLink", link))
        // The tab is switched only after the parse has set mVideoData.
        assertTrue(waitFor { activity.mViewModel.mVideoData.value != null })
        activity.mBinding.viewPager.currentItem = tab
        settle()
        return activity
    }

    private fun tap(fragment: Fragment, id: Int) = fragment.requireView().findViewById<View>(id).performClick()

    /**
     * Only non-empty files ending in suffix count, so a created but still empty file is not taken
     * as saved.
     */
    private fun saved(suffix: String) = File(MyFileUtils.getRootFolder()!!).listFiles()!!.filter { it.name.endsWith(suffix) && it.length() > 0 }

    @Test
    fun vipSavesSelectedPicturesIntoTheDownloadFolder() {
        signInVip()
        val pictures = material("http://xhslink.com/a/Xh5Lm9", 1).fragment<MaterialPicturesFragment>()
        // This link yields three pictures. None is selected yet, so the first save only shows a
        // toast.
        assertEquals(3, pictures.mAdapter.itemCount)
        tap(pictures, R.id.tv_save_material)
        waitForToast("请选择要保存的图片")
        pictures.mBinding.tvSelectAll.performClick()
        settle()
        tap(pictures, R.id.tv_save_material)
        // Select-all picks all three pictures, and each saved file carries its index, 0 to 2, in
        // its name.
        assertTrue(waitFor { (0..2).all { i -> saved("多图$i.jpg").isNotEmpty() } })
        waitForToast("图片已保存到相册")
    }

    @Test
    fun vipPlaysSavesWithTheLinksHeadersAndCopiesTheVideo() {
        signInVip()
        val url = sampleVideo()
        val video = material("https://v.douyin.com/abc123/", 2).fragment<MaterialVideoFragment>()
        assertTrue(waitFor { playing(video.mBinding.videoPlayer) })
        // The headers the server received for sample.mp4 are collected while the block runs. The
        // save must send the Referer and User-Agent that belong to this link.
        requestHeaders("sample.mp4") { sent ->
            tap(video, R.id.tv_save_video)
            val task = ariaTask(url)!!
            assertTrue(task.filePath.endsWith("视频.mp4"))
            // A plain mp4 link becomes an HTTP download task, unlike the M3U8_VOD task in the next
            // test.
            assertEquals(ITaskWrapper.D_HTTP, task.taskType)
            assertTrue(waitFor { sent["Referer"] != null })
            assertEquals("https://www.douyin.com/", sent["Referer"])
            assertEquals("Mozilla/5.0", sent["User-Agent"])
        }
        tap(video, R.id.tv_no_watermark_link)
        assertEquals(url, clipboardText())
    }

    @Test
    fun m3u8VideoIsHandedToAriaAsAnM3u8Download() {
        signInVip()
        val video = material("https://video.weibo.com/show?fid=1034:4890123456789012", 2).fragment<MaterialVideoFragment>()
        tap(video, R.id.tv_save_video)
        assertEquals(ITaskWrapper.M3U8_VOD, ariaTask(video.mVideoBean.videoUrl)!!.taskType)
    }

    @Test
    fun singlePictureTabSavesTheFirstPictureAndTextTabCopiesTheText() {
        signInVip()
        val activity = material("http://xhslink.com/a/Xh5Lm9", 0)
        // Two MaterialTypeFragment instances exist, so the predicate selects the one bound to
        // position 0 and later the one bound to position 3.
        val picture = activity.fragment<MaterialTypeFragment> { it.mBinding.position == 0 }
        tap(picture, R.id.tv_save_material)
        // The single-picture tab saves media/poster.jpg from the server.
        assertTrue(ariaTask(AppTestSupport.server.baseUrl() + "media/poster.jpg")!!.filePath.endsWith("单图.jpg"))
        activity.mBinding.viewPager.currentItem = 3
        settle()
        tap(activity.fragment<MaterialTypeFragment> { it.mBinding.position == 3 }, R.id.tv_save_material)
        assertEquals("春日穿搭分享", clipboardText())
    }

    /** A non-VIP is sent to the reward ad (which answers "no ad", so nothing is saved or copied), or in audit mode to MemberActivity. */
    @Test
    fun nonVipGetsTheRewardAdOrInAuditTheMemberPage() {
        AppTestSupport.signIn()
        TTAdManagerHolder.init(RuntimeEnvironment.getApplication())
        val activity = material("https://v.douyin.com/abc123/", 2)
        val video = activity.fragment<MaterialVideoFragment>()
        tap(video, R.id.tv_save_video)
        waitForToast("看完视频即可下载素材")
        settle()
        tap(video, R.id.tv_no_watermark_link)
        waitForToast("看完视频即可复制链接")
        settle()
        // wait = false is passed because no task should exist, and neither a task nor clipboard
        // text may appear.
        assertNull(ariaTask(video.mVideoBean.videoUrl, wait = false))
        assertNull(clipboardText())
        // Writing the audit flag into the arch_sp preferences changes the same tap to the member
        // path: a toast, then MemberActivity.
        SPUtils.appContext!!.getSharedPreferences("arch_sp", 0).edit().putBoolean("audit", true).commit()
        tap(video, R.id.tv_save_video)
        waitForToast("您还不是会员")
        startedBy(activity, MemberActivity::class.java)
    }

    /** A signed-out user is sent to the reward ad from the pictures tab and the video tab alike. */
    @Test
    fun signedOutUserIsSentToTheRewardAd() {
        val activity = material("http://xhslink.com/a/Xh5Lm9", 1)
        tap(activity.fragment<MaterialPicturesFragment>(), R.id.tv_save_material)
        waitForToast("看完视频即可下载素材")
        activity.mBinding.viewPager.currentItem = 2
        settle()
        tap(activity.fragment<MaterialVideoFragment>(), R.id.tv_no_watermark_link)
        waitForToast("看完视频即可复制链接")
    }

    /** A save that fails (the pictures and the video are gone from the server) closes its dialog and says so. */
    @Test
    fun failedSavesAreReported() {
        signInVip()
        val activity = material("http://xhslink.com/a/Xh5Lm9", 1)
        val missing = AppTestSupport.server.baseUrl() + "media/missing"
        // Both the poster list and the video URL point to paths the server does not have, so both
        // saves must fail.
        activity.mViewModel.mVideoData.value = activity.mViewModel.mVideoData.value!!.copy(posters = listOf("$missing.jpg"), videoUrl = "$missing.mp4")
        val pictures = activity.fragment<MaterialPicturesFragment>()
        pictures.mBinding.tvSelectAll.performClick()
        tap(pictures, R.id.tv_save_material)
        waitForToast("图片保存失败")
        // The progress dialog shown during the save must be closed after the failure.
        assertFalse(pictures.progressDialog!!.isShowing)
        activity.mBinding.viewPager.currentItem = 2
        settle()
        val video = activity.fragment<MaterialVideoFragment>()
        tap(video, R.id.tv_save_video)
        waitForToast("视频保存失败")
        assertFalse(video.progressDialog!!.isShowing)
    }
}

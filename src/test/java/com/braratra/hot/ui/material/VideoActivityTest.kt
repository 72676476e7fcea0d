package com.braratra.hot.ui.material

import android.content.Intent
import android.view.View
import android.widget.Button
import com.braratra.hot.AppTestSupport
import com.braratra.hot.AppTestSupport.waitFor
import com.braratra.hot.R
import com.braratra.hot.ui.member.MemberActivity
import com.braratra.hot.ui.tools.ToolsTestSupport.ariaTask
import com.braratra.hot.ui.tools.ToolsTestSupport.grantStorage
import com.braratra.hot.ui.tools.ToolsTestSupport.sampleVideo
import com.braratra.hot.ui.tools.ToolsTestSupport.settle
import com.braratra.hot.ui.tools.ToolsTestSupport.start
import com.braratra.hot.ui.tools.ToolsTestSupport.startedBy
import com.braratra.hot.ui.tools.ToolsTestSupport.waitForToast
import com.oxgrass.arch.http.ApiClient
import com.oxgrass.arch.model.bean.MyVideoBean
import com.oxgrass.arch.utils.SPUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

/** A material video (VideoActivity, opened from a home video tab): it plays; its download is gated. */
@RunWith(RobolectricTestRunner::class)
class VideoActivityTest {
    @Before
    fun setUp() {
        AppTestSupport.reset()
        AppTestSupport.signIn("wx_" + System.nanoTime())
        grantStorage()
    }

    @Test
    fun theVideoPlaysAndItsDownloadNeedsVipOrAReward() {
        val video = runBlocking { ApiClient.service.getVideoList(3, 1) }.data!!.videos[0]
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.videoUrl), ShadowMediaPlayer.MediaInfo(1000, 0))
        val activity = start(VideoActivity::class.java, Intent().putExtra("videoBean", MyVideoBean(video.title, video.videoUrl)))
        assertEquals(video.title, activity.mBinding.tvTitle.text.toString())
        assertTrue(waitFor { (activity.mBinding.videoPlayer.startButton as Button).text == "暂停" })
        val download = { activity.findViewById<View>(R.id.tv_download_video).performClick(); settle() }

        // Not a VIP: the reward ad (the ad stand-in has none to show).
        download()
        assertTrue(ShadowToast.showedToast("看完视频即可下载素材"))
        // In audit mode there is no ad: the member page.
        SPUtils.appContext!!.getSharedPreferences("arch_sp", 0).edit().putBoolean("audit", true).commit()
        download()
        startedBy(activity, MemberActivity::class.java)
        // A VIP saves the video at once: its download is handed to Aria, into the download folder
        // (the stand-in's sample video; sampleVideo takes an earlier test's download of it out of
        // Aria's queue).
        assertEquals(sampleVideo(), video.videoUrl)
        SPUtils.setUser(SPUtils.getUser()!!.apply { vipGrade = 1 })
        download()
        assertTrue(ariaTask(video.videoUrl!!)!!.filePath.endsWith(".mp4"))
    }

    /** A signed-out user is sent to the reward ad too. */
    @Test
    fun aSignedOutUserIsSentToTheRewardAd() {
        SPUtils.setUser(null)
        val activity = start(VideoActivity::class.java, Intent().putExtra("videoBean", MyVideoBean("夜景", sampleVideo())))
        activity.findViewById<View>(R.id.tv_download_video).performClick()
        waitForToast("看完视频即可下载素材")
    }

    /** A download that fails (the video is gone from the server) closes the dialog and says so; the next tap downloads again. */
    @Test
    fun aFailedDownloadIsReported() {
        SPUtils.setUser(SPUtils.getUser()!!.apply { vipGrade = 1 })
        val missing = AppTestSupport.server.baseUrl() + "media/missing.mp4"
        val activity = start(VideoActivity::class.java, Intent().putExtra("videoBean", MyVideoBean("夜景", missing)))
        activity.findViewById<View>(R.id.tv_download_video).performClick()
        waitForToast("视频保存失败")
        assertFalse(activity.progressDialog!!.isShowing)
        settle()
        activity.findViewById<View>(R.id.tv_download_video).performClick()
        settle()
        assertFalse(ShadowToast.showedToast("下载中，请稍候"))
    }
}

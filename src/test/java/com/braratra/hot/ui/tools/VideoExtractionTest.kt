package com.braratra.hot.ui.tools

import android.app.Activity
import android.view.View
import com.braratra.hot.AppTestSupport
import com.braratra.hot.AppTestSupport.waitFor
import com.braratra.hot.R
import com.braratra.hot.ui.tools.ToolsTestSupport.ariaTask
import com.braratra.hot.ui.tools.ToolsTestSupport.clipboardText
import com.braratra.hot.ui.tools.ToolsTestSupport.grantStorage
import com.braratra.hot.ui.tools.ToolsTestSupport.playing
import com.braratra.hot.ui.tools.ToolsTestSupport.sampleVideo
import com.braratra.hot.ui.tools.ToolsTestSupport.settle
import com.braratra.hot.ui.tools.ToolsTestSupport.signInVip
import com.braratra.hot.ui.tools.ToolsTestSupport.start
import com.braratra.hot.ui.tools.ToolsTestSupport.waitForToast
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

/** Video extraction from a web page (VideoExtractionActivity). */
@RunWith(RobolectricTestRunner::class)
class VideoExtractionTest {
    @Before
    fun setUp() {
        AppTestSupport.reset()
        grantStorage()
    }

    private fun Activity.tap(id: Int) {
        findViewById<View>(id).performClick()
        settle()
    }

    @Test
    fun pagesMp4ResourceIsPreviewedCopiedAndSaved() {
        signInVip()
        val video = sampleVideo()
        val activity = start(VideoExtractionActivity::class.java)
        activity.mBinding.linkInput.setText("https://v.douyin.com/abc123/")
        activity.tap(R.id.tv_get_material)
        waitForToast("本链接支持无水印提取，请使用无痕去水印功能")
        assertEquals("", shadowOf(activity.mBinding.webView).lastLoadedUrl)

        val page = AppTestSupport.server.baseUrl() + "media/"
        activity.mBinding.linkInput.setText("看这个页面 $page")
        activity.tap(R.id.tv_get_material)
        val web = shadowOf(activity.mBinding.webView)
        assertEquals(page, web.lastLoadedUrl)
        // The page's resources as the WebView would report them: a picture, then the video.
        web.webChromeClient.onReceivedTitle(activity.mBinding.webView, "夜景视频")
        web.webViewClient.onLoadResource(activity.mBinding.webView, page + "poster.jpg")
        web.webViewClient.onLoadResource(activity.mBinding.webView, video)
        // Each resource's type is asked of the server on its own thread: the preview plays once the video is found.
        assertTrue(waitFor {
            activity.tap(R.id.tv_get_video)
            playing(activity.mBinding.videoPlayer)
        })
        assertEquals(View.GONE, activity.mBinding.webView.visibility)
        assertEquals("夜景视频", activity.mBinding.tvVideoTitle.text.toString())
        activity.tap(R.id.tv_copy_link)
        assertEquals(video, clipboardText())
        activity.tap(R.id.tv_save_video)
        assertTrue(ariaTask(video)!!.filePath.endsWith("视频.mp4"))

        // A second page with no video: the first page's video is not copied from it.
        activity.mBinding.linkInput.setText(page + "second")
        activity.tap(R.id.tv_get_material)
        activity.tap(R.id.tv_copy_link)
        assertEquals("", clipboardText())
    }

    /** A signed-out user is sent to the reward ad to copy the link. */
    @Test
    fun aSignedOutUserIsSentToTheRewardAd() {
        start(VideoExtractionActivity::class.java).tap(R.id.tv_copy_link)
        waitForToast("看完视频即可下载素材")
    }

    /** A page's video whose download is refused (as an expired link's is) closes the dialog and says so. */
    @Test
    fun aRefusedDownloadIsReported() {
        signInVip()
        val expired = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        expired.createContext("/") { ex ->
            ex.responseHeaders.set("Content-Type", "video/mp4")
            ex.sendResponseHeaders(if (ex.requestMethod == "HEAD") 200 else 403, -1)
            ex.close()
        }
        expired.start()
        try {
            val video = "http://127.0.0.1:${expired.address.port}/video.mp4"
            val activity = start(VideoExtractionActivity::class.java)
            activity.mBinding.linkInput.setText(AppTestSupport.server.baseUrl() + "media/")
            activity.tap(R.id.tv_get_material)
            shadowOf(activity.mBinding.webView).webViewClient.onLoadResource(activity.mBinding.webView, video)
            assertTrue(waitFor {
                activity.tap(R.id.tv_copy_link)
                clipboardText() == video
            })
            activity.tap(R.id.tv_save_video)
            waitForToast("视频保存失败")
            assertFalse(activity.progressDialog!!.isShowing)
        } finally {
            expired.stop(0)
        }
    }
}

/*
 * Tests MoreVideosActivity, which lists a creator's videos page by page from a pasted link. It
 * also tests NoWatermarkActivity, which plays, copies and saves one video or forwards a typed link
 * to MaterialActivity. The extension helpers click a view and settle, type text and press the
 * parse button, or wait for an exact adapter count. The paging test follows the cursor through 10,
 * 20 and 23 items until the load-more view hides. A second test checks that a new link starts
 * again from its own first page.
 */
package com.braratra.hot.ui.tools

import android.content.Intent
import android.view.View
import com.braratra.hot.AppTestSupport
import com.braratra.hot.AppTestSupport.waitFor
import com.braratra.hot.R
import com.braratra.hot.ui.material.MaterialActivity
import com.braratra.hot.ui.tools.ToolsTestSupport.ariaTask
import com.braratra.hot.ui.tools.ToolsTestSupport.clipboardText
import com.braratra.hot.ui.tools.ToolsTestSupport.grantStorage
import com.braratra.hot.ui.tools.ToolsTestSupport.playing
import com.braratra.hot.ui.tools.ToolsTestSupport.sampleVideo
import com.braratra.hot.ui.tools.ToolsTestSupport.settle
import com.braratra.hot.ui.tools.ToolsTestSupport.start
import com.braratra.hot.ui.tools.ToolsTestSupport.startedBy
import com.braratra.hot.ui.tools.ToolsTestSupport.waitForToast
import com.oxgrass.arch.model.bean.MoreVideoBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A creator's videos (MoreVideosActivity) and the no-watermark page (NoWatermarkActivity) against the API server stand-in. */
@RunWith(RobolectricTestRunner::class)
class MoreVideosTest {
    @Before
    fun setUp() {
        AppTestSupport.reset()
        AppTestSupport.signIn()
    }

    private fun MoreVideosActivity.tap(id: Int) {
        findViewById<View>(id).performClick()
        settle()
    }

    private fun MoreVideosActivity.parse(text: String) {
        mBinding.linkInput.setText(text)
        tap(R.id.tv_get_material)
    }

    private fun MoreVideosActivity.waitForItems(count: Int) =
        assertTrue("items: ${adapter.itemCount}", waitFor { adapter.itemCount == count })

    @Test
    fun creatorsVideosPageByCursorAndAnItemOpensTheNoWatermarkPage() {
        val more = start(MoreVideosActivity::class.java)
        more.parse("夜景摄影师的主页 https://v.douyin.com/abc123/ 复制打开")
        more.waitForItems(10)
        // mPage holds the cursor as a string, and after the first page of ten it is "10".
        assertEquals("10", more.mViewModel.mPage)
        assertEquals(View.VISIBLE, more.mBinding.loadMoreView.visibility)
        more.tap(R.id.tv_load_more)
        more.waitForItems(20)
        more.tap(R.id.tv_load_more)
        // The third load adds only three items, so nothing is left and the load-more view is
        // hidden.
        more.waitForItems(23)
        assertEquals(View.GONE, more.mBinding.loadMoreView.visibility)
        assertEquals("夜景摄影师的作品 23", more.adapter.getItem(22)!!.title)

        val list = more.mBinding.recyclerView
        // The list is measured and laid out by hand at 1080 by 4000, so row 1 has a view holder to
        // click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val bean = startedBy(more, NoWatermarkActivity::class.java).getSerializableExtra("noWatermark") as MoreVideoBean
        assertEquals("夜景摄影师的作品 2", bean.title)
    }

    /** A second link starts from its own first page, not at the cursor the first one reached. */
    @Test
    fun aNewLinkStartsFromItsFirstPage() {
        val more = start(MoreVideosActivity::class.java)
        // With an empty input, the parse only shows a toast.
        more.tap(R.id.tv_get_material)
        waitForToast("请输入或粘贴视频链接")
        more.parse("https://v.douyin.com/abc123/")
        more.waitForItems(10)
        // The second link gives 5 items, starting with the second creator's first video. This
        // shows the list restarted rather than appending at cursor 10.
        more.parse("https://v.kuaishou.com/kS8xYz")
        more.waitForItems(5)
        assertEquals("厨房日记的作品 1", more.adapter.getItem(0)!!.title)
    }

    @Test
    fun noWatermarkPagePlaysCopiesAndSavesTheChosenVideo() {
        grantStorage()
        val url = sampleVideo()
        val page = start(NoWatermarkActivity::class.java, Intent().putExtra("noWatermark", MoreVideoBean(url, "夜景摄影师的作品 2")))
        // With a video passed in, the help layout is hidden. Without one, as in the next test, it
        // is visible.
        assertEquals(View.GONE, page.mBinding.helpLayout.visibility)
        assertEquals("夜景摄影师的作品 2", page.mBinding.videoTitleText.text.toString())
        assertTrue(waitFor { playing(page.mBinding.videoPlayer) })
        page.findViewById<View>(R.id.tv_copy_link).performClick()
        assertEquals(url, clipboardText())
        page.findViewById<View>(R.id.tv_save_video).performClick()
        assertTrue(ariaTask(url)!!.filePath.endsWith("视频.mp4"))
    }

    @Test
    fun noWatermarkPageSendsATypedShareLinkToMaterial() {
        val page = start(NoWatermarkActivity::class.java)
        assertEquals(View.VISIBLE, page.mBinding.helpLayout.visibility)
        // The input holds two links, and only the xhslink one is forwarded as videoLink. The page
        // then finishes.
        page.mBinding.linkInput.setText("https://www.baidu.com/ 和 http://xhslink.com/a/Xh5Lm9 看看")
        page.findViewById<View>(R.id.tv_get_material).performClick()
        assertEquals("http://xhslink.com/a/Xh5Lm9", startedBy(page, MaterialActivity::class.java).getStringExtra("videoLink"))
        assertTrue(page.isFinishing)
    }
}

package com.braratra.hot.ui.tools

import android.view.View
import com.braratra.hot.AppTestSupport
import com.braratra.hot.R
import com.braratra.hot.ui.tools.ToolsTestSupport.settle
import com.braratra.hot.ui.tools.ToolsTestSupport.start
import com.braratra.hot.ui.tools.ToolsTestSupport.startedBy
import com.oxgrass.arch.model.bean.MoreVideoBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A creator's videos (MoreVideosActivity): a link, pages by cursor, an item to the no-watermark page. */
@RunWith(RobolectricTestRunner::class)
class MoreVideosTest {
    @Before
    fun setUp() {
        AppTestSupport.reset()
        AppTestSupport.signIn()
    }

    @Test
    fun linkListsTheCreatorsVideosPageByPageAndAnItemOpensTheNoWatermarkPage() {
        val screen = start(MoreVideosActivity::class.java)
        screen.mBinding.linkInput.setText("看看 https://v.douyin.com/abc123/ 的作品")
        screen.findViewById<View>(R.id.tv_get_material).performClick()
        assertTrue(AppTestSupport.waitFor { screen.adapter.itemCount == 10 })
        assertEquals(View.VISIBLE, screen.mBinding.loadMoreView.visibility)
        // load more twice: 10 + 10 + 3, then no more pages
        repeat(2) { n ->
            settle()
            screen.findViewById<View>(R.id.tv_load_more).performClick()
            assertTrue(AppTestSupport.waitFor { screen.adapter.itemCount == if (n == 0) 20 else 23 })
        }
        assertEquals(View.GONE, screen.mBinding.loadMoreView.visibility)

        screen.adapter.getItem(22)!!.let { last ->
            screen.mBinding.recyclerView.run { measure(0, 0); layout(0, 0, 1080, 40000) }
            screen.mBinding.recyclerView.findViewHolderForAdapterPosition(22)!!.itemView.performClick()
            val next = startedBy(screen, NoWatermarkActivity::class.java)
            assertEquals(last.video_without_watermark, (next.getSerializableExtra("noWatermark") as MoreVideoBean).video_without_watermark)
        }
    }
}

package com.braratra.hot.ui.test

import com.braratra.hot.AppTestSupport
import com.braratra.hot.AppTestSupport.waitFor
import com.braratra.hot.ui.tools.ToolsTestSupport.settle
import com.braratra.hot.ui.tools.ToolsTestSupport.start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The debug test screen (TestActivity): its countdown and its paged video list from the API server stand-in. */
@RunWith(RobolectricTestRunner::class)
class TestScreenTest {
    @Before
    fun setUp() = AppTestSupport.reset()

    @Test
    fun countsDownAndPagesTheVideoList() {
        val activity = start(TestActivity::class.java)
        val refresh = activity.mBinding.refreshLayout
        val countdown = activity.mBinding.countButton.text.toString()
        settle(3000)
        assertEquals("倒计时" + (countdown.removePrefix("倒计时").toInt() - 3), activity.mBinding.countButton.text.toString())

        // The server has 22 test videos, 20 a page. Pulled down, the list shows the first page; pulled
        // up, the last two are added; pulled down again, it shows the first page alone.
        for ((pull, count) in listOf<Pair<() -> Boolean, Int>>({ refresh.autoRefresh() } to 20, { refresh.autoLoadMore() } to 22, { refresh.autoRefresh() } to 20)) {
            assertTrue(pull())
            settle(1000)
            assertTrue("items: ${activity.adapter.itemCount}", waitFor { settle(100); activity.adapter.itemCount == count })
            settle(2000)
        }
        assertEquals("城市夜景", activity.adapter.getItem(0)!!.title)
    }
}

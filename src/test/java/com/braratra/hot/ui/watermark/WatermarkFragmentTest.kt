/*
 * Opens the main screen, switches its bottom navigation to the watermark tab, then clicks each
 * entry of the tab and one row of its tool list, checking which activity class each click starts.
 */
package com.braratra.hot.ui.watermark

import androidx.recyclerview.widget.RecyclerView
import com.braratra.hot.AppTestSupport
import com.braratra.hot.R
import com.braratra.hot.ui.login.LoginActivity
import com.braratra.hot.ui.main.MainActivity
import com.braratra.hot.ui.mine.HtmlActivity
import com.braratra.hot.ui.tools.MD5ModifyActivity
import com.braratra.hot.ui.tools.MoreVideosActivity
import com.braratra.hot.ui.tools.NoWatermarkActivity
import com.braratra.hot.ui.tools.VideoExtractionActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The watermark tab: its entries and its tool list open the tool screens. */
@RunWith(RobolectricTestRunner::class)
class WatermarkFragmentTest {
    @Before
    fun setUp() = AppTestSupport.reset()

    @Test
    fun entriesAndToolListOpenTheToolScreens() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.nav_main).selectedItemId = R.id.navigation_watermark
        // The tab's fragment appears only after the selection, so the test waits until the
        // fragment with this tag has a view before it uses its binding.
        AppTestSupport.waitFor { main.supportFragmentManager.findFragmentByTag("f1")?.view != null }
        val tab = main.supportFragmentManager.findFragmentByTag("f1") as WatermarkFragment
        val opened = { shadowOf(main).nextStartedActivity.component!!.className }
        tab.mBinding.run {
            // Clicked in this order. This test signs no user in, and here the customer service
            // entry is expected to open LoginActivity.
            listOf(noWatermarkLayout, md5Layout, videoExtractionLayout, moreVideosLayout, noWatermarkHelpText, usageGuideText, customServiceText).forEach { it.performClick() }
        }
        // Each opened() call takes the most recently started intent, so the seven reads come
        // newest first and are reversed to match the click order.
        assertEquals(
            listOf(NoWatermarkActivity::class.java, MD5ModifyActivity::class.java, VideoExtractionActivity::class.java,
                MoreVideosActivity::class.java, HtmlActivity::class.java, HtmlActivity::class.java,
                LoginActivity::class.java).map { it.name },
            List(7) { opened() }.reversed())

        val list = tab.mBinding.toolsList
        // Laid out by hand at 1080 by 2000 so that view holders are bound. Otherwise
        // findViewHolderForAdapterPosition could give null and the !! would throw.
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(MoreVideosActivity::class.java.name, opened())
        assertEquals(4, (list as RecyclerView).adapter!!.itemCount)
    }
}

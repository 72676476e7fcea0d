/*
 * Drives MainActivity's home tab against the API server, with a signed-in user for each test. The
 * tests cover the ranked pack list with its labels and category tabs, the entries that switch the
 * pager or start activities, the audit flag that hides the menus, and a video tab paged to its
 * end. In that last test, the tapped video's URL must reach VideoActivity.
 */
package com.braratra.hot.ui.home

import android.view.View
import android.widget.TextView
import com.braratra.hot.AppTestSupport
import com.braratra.hot.R
import com.braratra.hot.ui.itemView
import com.braratra.hot.ui.loadMore
import com.braratra.hot.ui.mainOnTab
import com.braratra.hot.ui.material.VideoActivity
import com.braratra.hot.ui.member.MemberActivity
import com.braratra.hot.ui.page
import com.braratra.hot.ui.tools.ToolsTestSupport.settle
import com.braratra.hot.ui.tapItem
import com.braratra.hot.ui.tools.MD5ModifyActivity
import com.braratra.hot.ui.waitForItems
import com.oxgrass.arch.model.bean.MyVideoBean
import com.oxgrass.arch.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home tab: ranked packs, category tabs, entries; its video tabs (VideoResourceFragment). */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Before
    fun setUp() {
        AppTestSupport.reset()
        AppTestSupport.signIn()
    }

    @Test
    fun homeRanksPacksShowsTabsAndOpensItsEntries() {
        val main = mainOnTab(R.id.navigation_home)
        val home = main.page<HomeFragment>()
        val list = home.mBinding.themeList
        waitForItems(list, 20)
        // Reads item i's rank label; itemView first lays the list out at 1080 by 8000, so items
        // below the first screen get view holders too.
        val rank = { i: Int -> itemView(list, i).findViewById<TextView>(R.id.tv_item_label) }
        assertEquals("1", rank(0).text.toString())
        // Only the leading packs carry a rank label; index 0 shows 1 and index 3 hides its label.
        assertEquals(View.GONE, rank(3).visibility)
        assertEquals(13, home.mBinding.categoryTabs.tabCount)
        assertEquals(View.VISIBLE, home.mBinding.homeMenusLayout.visibility)
        // A ranked pack leads to the material tab; the VIP ticket to the member page.
        tapItem(list, 3)
        // This tap switches the main pager in place rather than starting an activity, so
        // currentItem is checked instead of nextStartedActivity.
        assertEquals(2, main.mBinding.viewPager.currentItem)
        // Returns the class name of the activity the click started; nextStartedActivity removes it
        // from the queue, so each call sees only its own start.
        val open = { id: Int ->
            home.requireView().findViewById<View>(id).performClick()
            shadowOf(main).nextStartedActivity.component!!.className
        }
        assertEquals(MemberActivity::class.java.name, open(R.id.iv_vip_ticket))
        assertEquals(MD5ModifyActivity::class.java.name, open(R.id.tv_menu_md5_upd))
    }

    @Test
    fun auditModeHidesTheCategoryTabs() {
        // Writes the audit flag into the arch_sp preferences before MainActivity is built, so it
        // is already set when the home page loads.
        SPUtils.appContext!!.getSharedPreferences("arch_sp", 0).edit().putBoolean("audit", true).commit()
        val home = mainOnTab(R.id.navigation_home).page<HomeFragment>()
        assertEquals(View.GONE, home.mBinding.homeMenusLayout.visibility)
        assertEquals(View.GONE, home.mBinding.countText.visibility)
    }

    @Test
    fun videoTabPagesToTheLastPageAndOpensAVideo() {
        val main = mainOnTab(R.id.navigation_home)
        // Tab 1 of the home category tabs holds the video list; settling lets its
        // VideoResourceFragment attach before page looks for it.
        main.page<HomeFragment>().mBinding.categoryTabs.getTabAt(1)!!.select()
        settle()
        val videos = main.page<VideoResourceFragment>()
        // The first page holds 20 videos, and the second adds 2 more for 22; a third pull-up is
        // then refused.
        waitForItems(videos.mBinding.rvMaterial, 20)
        assertTrue(loadMore(videos.mBinding.srlMaterial))
        waitForItems(videos.mBinding.rvMaterial, 22)
        assertFalse(loadMore(videos.mBinding.srlMaterial))

        tapItem(videos.mBinding.rvMaterial, 21)
        val started = shadowOf(main).nextStartedActivity
        assertEquals(VideoActivity::class.java.name, started.component!!.className)
        val video = started.getSerializableExtra("videoBean") as MyVideoBean
        // Index 21 lies on the second page, so the URL must match the adapter's item at that
        // position, not one from the first page.
        assertEquals(videos.adapter.getItem(21)!!.videoUrl, video.videoUrl)
        assertTrue(video.title!!.isNotEmpty())
    }
}

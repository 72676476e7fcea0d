/*
 * Drives the mine tab inside MainActivity. openMine selects the tab through the bottom navigation
 * and waits for a resumed MineFragment with its seven-row menu. It returns both objects, so tests
 * can read the fragment's views and the activity's started intents. One test checks that opening
 * MainActivity replaces a stale stored user with the server's copy and that the card follows it.
 * The other test taps each menu row in turn and checks what that row starts.
 */
package com.braratra.hot.ui.mine

import android.content.Intent
import android.view.View
import com.braratra.hot.AppTestSupport
import com.braratra.hot.R
import com.braratra.hot.ui.main.MainActivity
import com.braratra.hot.ui.member.MemberActivity
import com.oxgrass.arch.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MineTest {

    @Before
    fun setUp() {
        AppTestSupport.reset()
    }

    private fun openMine(): Pair<MainActivity, MineFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mBinding.bottomNavigation.selectedItemId = R.id.navigation_mine
        // The fragment is looked up only after waitFor reports a resumed MineFragment. Without
        // that wait, first() could throw on an empty list.
        assertTrue(AppTestSupport.waitFor { main.supportFragmentManager.fragments.any { it is MineFragment && it.isResumed } })
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().first()
        // Rows 0 to 6 are tapped later by adapter position, so all seven must exist before
        // returning.
        assertTrue(AppTestSupport.waitFor { mine.mBinding.menuList.adapter!!.itemCount == 7 })
        return main to mine
    }

    /** MainActivity's start refreshes the stored user from the server; the mine card shows it. */
    @Test
    fun startRefreshesTheStoredUserAndTheMineCardShowsIt() {
        val user = AppTestSupport.signIn("wx_" + System.nanoTime())
        // The stored copy is altered so that a later nickname change can only come from the
        // refresh. The vipGrade of 1 makes the expected 0 afterwards show the server's value.
        SPUtils.setUser(user.apply { nickName = "stale"; vipGrade = 1 })
        val (_, mine) = openMine()
        assertTrue(AppTestSupport.waitFor { SPUtils.getUser()!!.nickName != "stale" })
        assertEquals(0, SPUtils.getUser()!!.vipGrade)
        assertTrue(AppTestSupport.waitFor { mine.mBinding.nicknameText.text.toString() == SPUtils.getUser()!!.nickName })
        // With vipGrade 0, the badge is hidden while the date text stays visible.
        assertEquals(View.GONE, mine.mBinding.vipBadge.visibility)
        assertEquals(View.VISIBLE, mine.mBinding.vipDateText.visibility)
    }

    @Test
    fun menuEntriesOpenTheirScreens() {
        AppTestSupport.signIn("wx_" + System.nanoTime())
        val (main, mine) = openMine()
        // Scrolling lets the row get a view holder. nextStartedActivity returns the intent that
        // this click started, or null, and consumes it, so each tap reads only its own intent.
        fun tap(position: Int): Intent? {
            mine.mBinding.menuList.scrollToPosition(position)
            assertTrue(AppTestSupport.waitFor { mine.mBinding.menuList.findViewHolderForAdapterPosition(position) != null })
            mine.mBinding.menuList.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            return shadowOf(main).nextStartedActivity
        }
        assertEquals(MemberActivity::class.java.name, tap(0)!!.component!!.className)
        tap(1)!!.let {
            assertEquals(MyOrderActivity::class.java.name, it.component!!.className)
            assertEquals(0, it.getIntExtra("courseType", -1))
        }
        assertEquals(1, tap(2)!!.getIntExtra("courseType", -1))
        tap(3)!!.let {
            assertEquals(HtmlActivity::class.java.name, it.component!!.className)
            assertEquals(1, it.getIntExtra("courseType", -1))
        }
        assertEquals(CustomServiceActivity::class.java.name, tap(4)!!.component!!.className)
        // The praise dialog's confirm opens the app's market page.
        tap(5)
        // Row 5 starts no activity directly. It shows a dialog, and that dialog's confirm button
        // starts the market intent for this package.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_dialog_confirm).performClick()
        val market = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, market.action)
        assertEquals("market://details?id=${main.packageName}", market.dataString)
        assertEquals(SettingActivity::class.java.name, tap(6)!!.component!!.className)
    }
}

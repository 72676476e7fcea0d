/*
 * Walks through app start with the first-run flag set by reset. consentScreen builds
 * SplashActivity and settles past the 2 s delay until the consent layout shows. From there, the
 * tests tick the box and agree to reach MainActivity and its tabs. Other tests agree with the box
 * unticked, follow the agreement links, or decline. The remaining tests clear the first-run flag
 * so the splash goes straight to MainActivity, including once with an ad loader that returns no
 * ad.
 */
package com.braratra.hot.ui.splash

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.braratra.hot.AppTestSupport
import com.braratra.hot.R
import com.braratra.hot.TTAdManagerHolder
import com.braratra.hot.ui.main.MainActivity
import com.braratra.hot.ui.mine.HtmlActivity
import com.braratra.hot.ui.tools.ToolsTestSupport.settle
import com.bytedance.sdk.openadsdk.AdlessSplashAdNative
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.oxgrass.arch.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The start: SplashActivity, the first-run consent, the (absent) splash ad, MainActivity's tabs. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun setUp() = AppTestSupport.reset(firstRun = true)

    /** Starts the splash screen and waits for the consent screen it shows after 2 s. */
    private fun consentScreen(): SplashActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // 2100 ms is just past the 2 s that the doc comment gives for the consent screen.
        settle(2100)
        assertTrue(splash.findViewById<View>(R.id.rl_welcome_agree).isShown)
        return splash
    }

    @Test
    fun firstRunConsentLeadsToMainActivityWithFiveTabs() {
        val splash = consentScreen()
        // The box is ticked before agreeing. Agreeing unticked only shows a toast, as the second
        // test checks.
        splash.findViewById<View>(R.id.view_cb).performClick()
        splash.findViewById<View>(R.id.rl_welcome_agree).performClick()
        settle(3000)
        // Agreeing clears the first-run flag, starts MainActivity and finishes the splash.
        assertFalse(SPUtils.isFirst())
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        // The captured intent is fed to a new MainActivity, because Robolectric does not start it
        // on its own.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val menu = main.findViewById<BottomNavigationView>(R.id.nav_main).menu
        assertEquals(listOf("首页", "去水印", "素材", "学院", "我的"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
        assertEquals(5, main.findViewById<ViewPager2>(R.id.vp_main).adapter!!.itemCount)
        // the tab ids move the pager to their page
        main.findViewById<BottomNavigationView>(R.id.nav_main).selectedItemId = R.id.navigation_college
        // navigation_college is the fourth tab, so the pager must move to index 3.
        assertEquals(3, main.findViewById<ViewPager2>(R.id.vp_main).currentItem)
    }

    @Test
    fun consentRulesAgreementLinksUntickedBoxAndDisagree() {
        val splash = consentScreen()
        // the two links open the user agreement (4) and the privacy policy (5)
        val desc = splash.findViewById<TextView>(R.id.tv_welcome_desc)
        // Each ClickableSpan in the description is clicked in order, and each must start
        // HtmlActivity. The collected courseType extras must be 4, then 5.
        val links = (desc.text as Spanned).getSpans(0, desc.text.length, ClickableSpan::class.java)
        assertEquals(listOf(4, 5), links.map {
            it.onClick(desc)
            val page = shadowOf(splash).nextStartedActivity
            assertEquals(HtmlActivity::class.java.name, page.component!!.className)
            page.getIntExtra("courseType", 0)
        })

        splash.findViewById<View>(R.id.rl_welcome_agree).performClick()
        assertEquals("您还未同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast())
        // Even 3000 ms later, no activity has started and the first-run flag is still set.
        settle(3000)
        assertNull(shadowOf(splash).nextStartedActivity)
        assertTrue(SPUtils.isFirst())

        splash.findViewById<View>(R.id.tv_welcome_disagree).performClick()
        assertTrue(splash.isFinishing)
    }

    @Test
    fun laterRunsGoStraightToMainActivity() {
        // With the first-run flag cleared there is no consent step, and the test allows 4500 ms
        // for MainActivity to start.
        SPUtils.isFirst(false)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        settle(4500)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    /** A splash load that succeeds without an ad goes on to MainActivity, as a failed load does. */
    @Test
    fun aSplashLoadWithoutAnAdGoesOnToMainActivity() {
        SPUtils.isFirst(false)
        TTAdManagerHolder.init(RuntimeEnvironment.getApplication())
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The ad loader is swapped in after setup. The ?. calls turn a missing start into a failed
        // equality check rather than a null pointer exception.
        splash.mTTAdNative = AdlessSplashAdNative()
        settle(4500)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity?.component?.className)
    }
}

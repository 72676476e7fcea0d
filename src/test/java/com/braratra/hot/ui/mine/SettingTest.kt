/*
 * Opens SettingActivity for a signed-in user and taps its first two rows. Row 0 starts an intent,
 * which is used to build AboutActivity so its title and app name can be checked. Row 1 opens a
 * logout dialog, and its confirm button must clear the stored user and finish the settings screen.
 */
package com.braratra.hot.ui.mine

import android.view.View
import com.braratra.hot.AppTestSupport
import com.braratra.hot.R
import com.oxgrass.arch.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingTest {

    @Before
    fun setUp() {
        AppTestSupport.reset()
        AppTestSupport.signIn()
    }

    /** Settings open About (title and app name) and sign out through the logout dialog. */
    @Test
    fun aboutOpensAndLogoutClearsTheStoredUser() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val rows = settings.mBinding.recyclerView
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val aboutIntent = shadowOf(settings).nextStartedActivity
        // Robolectric only records started intents, so the captured intent is replayed into a new
        // AboutActivity.
        val about = Robolectric.buildActivity(AboutActivity::class.java, aboutIntent).setup().get()
        assertEquals("关于我们", about.mBinding.titleBinding.titleText.text.toString())
        assertEquals("热门素材", about.mBinding.tvAppName.text.toString())

        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_logout_confirm).performClick()
        assertNull(SPUtils.getUser())
        assertTrue(settings.isFinishing)
    }
}

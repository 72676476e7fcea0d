/*
 * Covers LoginActivity's WeChat sign-in against the API server, with each test starting signed
 * out. WeChat counts as installed only after its package is registered with Robolectric's package
 * manager. One test reaches the login page through the mine tab's sign-in check and signs in. One
 * checks the refusals when WeChat is missing or the sign is wrong. One sets the app's CHANNEL
 * metadata, so the agreement box must be ticked before a sign-in goes through.
 */
package com.braratra.hot.ui.login

import android.content.pm.PackageInfo
import android.view.View
import com.braratra.hot.AppTestSupport
import com.braratra.hot.R
import com.braratra.hot.ui.main.MainActivity
import com.braratra.hot.ui.mine.MineFragment
import com.braratra.hot.ui.tools.ToolsTestSupport.settle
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

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * The Robolectric application; its package manager is edited to register WeChat and to change
     * the app's own metadata.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppTestSupport.reset()
    }

    /**
     * Registers a package under WeChat's package name; without it, tapping ll_login ends at the
     * install toast, as the second test shows.
     */
    private fun installWechat() =
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })

    /**
     * Builds LoginActivity through its lifecycle with an empty intent.
     */
    private fun login() = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    @Test
    fun signInCheckOpensLoginAndWechatSignInStoresTheUser() {
        // Signed out, the mine tab's VIP entry goes through jumpToActivity's sign-in check.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mBinding.bottomNavigation.selectedItemId = R.id.navigation_mine
        // Runs the main looper until the mine fragment is resumed, so its menu list exists before
        // it is read.
        assertTrue(AppTestSupport.waitFor { main.supportFragmentManager.fragments.any { it is MineFragment && it.isResumed } })
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().first()
        // The list's first view holder appears only after layout, so the test waits for it before
        // tapping the VIP entry.
        assertTrue(AppTestSupport.waitFor { mine.mBinding.menuList.findViewHolderForAdapterPosition(0) != null })
        mine.mBinding.menuList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)

        installWechat()
        // Built from the very intent the sign-in check started, so any extras it carries reach
        // LoginActivity.
        val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        login.findViewById<View>(R.id.ll_login).performClick()
        // The sign-in answer comes back off the main thread, so the looper is run until the user
        // is stored; only then are the page's finish and its toast checked.
        assertTrue(AppTestSupport.waitFor { SPUtils.getUser() != null })
        assertTrue(login.isFinishing)
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
        assertFalse(SPUtils.getUser()!!.token.isNullOrEmpty())
    }

    @Test
    fun withoutWechatOrWithAWrongSignNoUserIsStored() {
        val login = login()
        login.findViewById<View>(R.id.ll_login).performClick()
        // WeChat is not registered in this test, so the tap ends at the install toast.
        assertEquals("请确认微信已安装", ShadowToast.getTextOfLatestToast())

        // The server refuses a sign that does not match the code; its message is shown.
        login.mViewModel.loginWechat("wx_code", "not the sign")
        // Calls the view model directly, past the install check, so the server's refusal of the
        // sign is the only failure being tested.
        assertTrue(AppTestSupport.waitFor { ShadowToast.getTextOfLatestToast() == "签名错误" })
        assertFalse(login.isFinishing)
        assertNull(SPUtils.getUser())
    }

    @Test
    fun onTheToutiaoChannelTheAgreementMustBeTicked() {
        // Edits the metadata before the activity is built, because the agreement group's
        // visibility is checked right after creation.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .applicationInfo!!.metaData.putString("CHANNEL", "toutiao")
        installWechat()
        val login = login()
        assertEquals(View.VISIBLE, login.mBinding.agreementGroup.visibility)
        login.findViewById<View>(R.id.ll_login).performClick()
        assertEquals("您还未同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast())
        assertNull(SPUtils.getUser())

        // Tapping view_cb ticks checkBox, as the next line asserts.
        login.findViewById<View>(R.id.view_cb).performClick()
        assertTrue(login.mBinding.checkBox.isChecked)
        settle(1000)
        login.findViewById<View>(R.id.ll_login).performClick()
        // With the box ticked and WeChat registered, the second tap signs in and stores a user.
        assertTrue(AppTestSupport.waitFor { SPUtils.getUser() != null })
    }
}

/*
 * Tests MemberActivity's VIP packages, payments, retention dialog and privilege page against the
 * API server, with a new user signed in for each test. WechatHelper.payAnswersPaid decides whether
 * the WeChat pay answer counts as paid, and tearDown clears it. A paid answer makes the user VIP
 * only after TestPayments.payAll marks the server's order paid. So the paid test first waits for
 * the order to exist, then pays it, then runs the looper until the page finishes.
 */
package com.braratra.hot.ui.member

import android.view.KeyEvent
import android.view.View
import apiserver.TestPayments
import com.braratra.hot.AppTestSupport
import com.braratra.hot.R
import com.braratra.hot.ui.material.MaterialDetailActivity
import com.oxgrass.arch.model.bean.VipPackageBean
import com.oxgrass.arch.utils.SPUtils
import com.oxgrass.arch.utils.WechatHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MemberTest {

    @Before
    fun setUp() {
        AppTestSupport.reset()
        AppTestSupport.signIn("wx_" + System.nanoTime())
    }

    @After
    fun tearDown() {
        // Puts the pay answer back to unpaid, so aPaidAnswerMakesTheUserVip cannot make a later
        // test's payment succeed.
        WechatHelper.payAnswersPaid = false
    }

    private fun member(): MemberActivity {
        val member = Robolectric.buildActivity(MemberActivity::class.java).setup().get()
        // Waits on the main looper until the three packages loaded from the server are in the
        // adapter.
        assertTrue(AppTestSupport.waitFor { member.adapter.itemCount == 3 })
        return member
    }

    /** The permanent package is preselected; WeChat and Alipay answer unpaid and the user stays non-VIP. */
    @Test
    fun packagesLoadAndUnpaidPaymentsLeaveTheUserNonVip() {
        val member = member()
        // vip_3 is the goods id held for the preselected permanent package.
        assertEquals("vip_3", member.mGoodsId)
        assertTrue(member.adapter.list!!.single { it.select }.desc.contains("永久会员"))

        member.mBinding.vipPackageText.performClick()
        assertTrue(AppTestSupport.waitFor { ShadowToast.getTextOfLatestToast() == "支付失败，请重新支付" })
        // Clears the WeChat attempt's toast, so the next wait can only pass on the Alipay
        // attempt's own toast.
        ShadowToast.reset()
        member.findViewById<View>(R.id.rb_alipay).performClick()
        member.mBinding.vipPackageText.performClick()
        assertTrue(AppTestSupport.waitFor { ShadowToast.getTextOfLatestToast() == "支付失败，请重新支付" })
        assertFalse(SPUtils.getUser()!!.isVIP)
        assertFalse(member.isFinishing)
    }

    /** A paid answer (set by the test, with the server's order marked paid) makes the user VIP. */
    @Test
    fun aPaidAnswerMakesTheUserVip() {
        // Set before the page is built, so the first payment's answer comes back paid.
        WechatHelper.payAnswersPaid = true
        val member = member()
        member.mBinding.vipPackageText.performClick()
        // The order exists on the server before its answer is handled on the main looper.
        val token = SPUtils.getUser()!!.token
        val end = System.currentTimeMillis() + 10_000
        // Polls the server itself, not the looper, until the order exists; calling payAll before
        // that would find nothing to mark paid.
        while (TestPayments.orderCount(AppTestSupport.server, token) == 0 && System.currentTimeMillis() < end) Thread.sleep(10)
        TestPayments.payAll(AppTestSupport.server, token)
        // Handling the paid answer on the looper now finds the order paid, marks the user a senior
        // VIP and finishes the page.
        assertTrue(AppTestSupport.waitFor { member.isFinishing })
        assertTrue(SPUtils.getUser()!!.isSeniorVIP)
    }

    /** An empty package list from the server leaves the page as it is. */
    @Test
    fun anEmptyPackageListLeavesThePageAsItIs() {
        val member = member()
        // Sets an empty result straight on the view model's LiveData; the preselected goods id
        // must stay vip_3 and the page stays open.
        member.mViewModel.result.value = VipPackageBean()
        assertEquals("vip_3", member.mGoodsId)
        assertFalse(member.isFinishing)
    }

    /** Leaving as a non-VIP shows the retention dialog; giving up closes; a VIP leaves directly. */
    @Test
    fun leavingAsNonVipShowsTheRetentionDialog() {
        val member = member()
        // A first back press keeps a non-VIP on the page and opens the retention dialog instead.
        member.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertFalse(member.isFinishing)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_dialog_cancel).performClick()
        assertTrue(member.isFinishing)

        // Raises vipGrade on the stored user before a second page is built, so that page sees a
        // VIP.
        SPUtils.setUser(SPUtils.getUser()!!.apply { vipGrade = 1 })
        val vip = member()
        // Keeps the latest dialog before the back press; the identity check after it shows that
        // back opened no new dialog.
        val dialog = ShadowDialog.getLatestDialog()
        vip.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(vip.isFinishing)
        assertTrue(dialog === ShadowDialog.getLatestDialog())
    }

    /** "VipPrivilege" opens the privilege page, which lists the courses and opens their details. */
    @Test
    fun privilegePageListsCourses() {
        val member = member()
        // Calls the dialog callback directly with the VipPrivilege key, without showing a dialog.
        member.onConfirmClick("VipPrivilege", "")
        val intent = shadowOf(member).nextStartedActivity
        val privilege = Robolectric.buildActivity(MemberPrivilegeActivity::class.java, intent).setup().get()
        assertTrue(AppTestSupport.waitFor { privilege.adapter.itemCount > 0 })
        // The list's first view holder exists only after layout, so the test waits for it before
        // tapping the first course.
        assertTrue(AppTestSupport.waitFor { privilege.mBinding.materialList.findViewHolderForAdapterPosition(0) != null })
        privilege.mBinding.materialList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = shadowOf(privilege).nextStartedActivity
        assertEquals(MaterialDetailActivity::class.java.name, detail.component!!.className)
        assertNotNull(detail.getSerializableExtra("materialDetail"))
    }
}

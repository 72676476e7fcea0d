/*
 * Exercises a pack's detail page, its order page and its extraction-code page against the API
 * server, with each test signing in its own user. Pages are opened with start, and startedBy takes
 * the intent a page started, so one page leads into the next. PayTask.resultStatusForTests decides
 * the Alipay outcome. TestPayments.payAll marks a token's server orders paid, and only then does
 * the code page find the pack paid.
 */
package com.braratra.hot.ui.material

import android.content.Intent
import android.view.View
import apiserver.TestPayments
import com.alipay.sdk.app.PayTask
import com.braratra.hot.AppTestSupport
import com.braratra.hot.AppTestSupport.waitFor
import com.braratra.hot.R
import com.braratra.hot.ui.tools.ToolsTestSupport.clipboardText
import com.braratra.hot.ui.tools.ToolsTestSupport.start
import com.braratra.hot.ui.tools.ToolsTestSupport.startedBy
import com.braratra.hot.ui.tools.ToolsTestSupport.waitForToast
import com.oxgrass.arch.http.ApiClient
import com.oxgrass.arch.model.bean.MaterialCollegeCourseBean
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** A pack's detail page, its order (BuyMaterialActivity) and its extraction code (PaymentFinishActivity). */
@RunWith(RobolectricTestRunner::class)
class MaterialDetailTest {
    @Before
    fun setUp() {
        AppTestSupport.reset()
    }

    @After
    fun tearDown() {
        // Puts the pay result back after every test, so the 9000 set in
        // aPaidOrderLeadsToTheExtractionCode cannot make a later test's payment succeed.
        PayTask.resultStatusForTests = "6001"
    }

    /** The extras a list gives for pack 1101 (or [pack]). */
    private fun extras(pack: MaterialCollegeCourseBean? = null) = Intent().putExtra("materialDetail",
        pack ?: runBlocking { ApiClient.service.getMaterialOrCollegeCourses(0, 1, 1) }.data!!.videos.first { it.id == 1101 })

    @Test
    fun detailShowsThePackAndAnUnpaidOrderLeavesItUnpaid() {
        // A code built from nanoTime yields a new user, so no earlier test's purchase of pack 1101
        // makes it paid here.
        AppTestSupport.signIn("wx_" + System.nanoTime())
        val detail = start(MaterialDetailActivity::class.java, extras())
        detail.mBinding.apply {
            assertTrue(waitFor { recommendList.adapter?.itemCount == 6 })
            assertEquals(2, banner.realCount)
            assertEquals(1, rvDetailPic.adapter!!.itemCount)
            assertEquals(1, rvMaterialCatalogue.adapter!!.itemCount)
            assertEquals(3, tabLayout.tabCount)
        }
        detail.findViewById<View>(R.id.tv_flash_sale).performClick()
        // Unpaid, the buy button finishes the detail page as it starts BuyMaterialActivity.
        assertTrue(detail.isFinishing)
        val buy = start(BuyMaterialActivity::class.java, startedBy(detail, BuyMaterialActivity::class.java))
        assertEquals("9.9", buy.mBinding.mGoodsTotalText.text.toString())
        buy.mBinding.mRequestText.performClick()
        waitForToast("支付失败，请重新支付")
        assertFalse(buy.isFinishing)
        // Asks the server directly, so the unpaid state is read from the order data rather than
        // from any page.
        assertFalse(runBlocking { ApiClient.service.getGoodsDetail(1101) }.data!!.isPay)
    }

    @Test
    fun aPaidOrderLeadsToTheExtractionCode() {
        val user = AppTestSupport.signIn("wx_" + System.nanoTime())
        val buy = start(BuyMaterialActivity::class.java, extras())
        buy.mBinding.mRadioGroup.check(R.id.rb_alipay)
        // With 9000 as the Alipay result, the tap is treated as paid: the buy page finishes and
        // starts PaymentFinishActivity.
        PayTask.resultStatusForTests = "9000"
        buy.mBinding.mRequestText.performClick()
        assertTrue(waitFor { buy.isFinishing })
        val paid = startedBy(buy, PaymentFinishActivity::class.java)

        // The pay service confirms the order; the code page then shows the pack's code and copies it.
        TestPayments.payAll(AppTestSupport.server, user.token)
        // Started only after payAll, so the page's first load finds the order paid and shows the
        // code.
        val finish = start(PaymentFinishActivity::class.java, paid)
        assertTrue(waitFor { finish.mBinding.panCodeText.text.toString() == "p4x9" })
        assertEquals(View.VISIBLE, finish.mBinding.buySuccessLayout.visibility)
        finish.mBinding.copyCodeText.performClick()
        assertEquals("p4x9", clipboardText())

        // Paid, the detail's buy button opens the code page; from the order list it has no success header.
        val detail = start(MaterialDetailActivity::class.java, extras())
        // The detail's buy button chooses its target from isPay, so the test waits for the loaded
        // detail before tapping it.
        assertTrue(waitFor { detail.mViewModel.getMDetailData().value?.isPay == true })
        detail.findViewById<View>(R.id.tv_flash_sale).performClick()
        startedBy(detail, PaymentFinishActivity::class.java)
        // Intent(paid) copies the paid intent's extras and adds type set to order, which hides the
        // success header.
        val fromOrders = start(PaymentFinishActivity::class.java, Intent(paid).putExtra("type", "order"))
        assertEquals(View.GONE, fromOrders.mBinding.buySuccessLayout.visibility)
    }

    @Test
    fun aNonVipIsOfferedThePermanentVipWhosePaymentStaysUnpaid() {
        AppTestSupport.signIn("wx_" + System.nanoTime())
        val detail = start(MaterialDetailActivity::class.java, extras())
        detail.findViewById<View>(R.id.tv_permanent_vip_free).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_dialog_confirm).performClick()
        waitForToast("支付失败，请重新支付")
        // Even after the failed payment, the view model still holds the package the dialog
        // offered.
        assertEquals("永久会员", detail.mViewModel.getPackageResult().value!!.desc)
    }

    @Test
    fun anUnknownPackShowsTheServersError() {
        AppTestSupport.signIn()
        // The pack is built locally with id 999 instead of being fetched, so the server's detail
        // request fails for it.
        val detail = start(MaterialDetailActivity::class.java, extras(MaterialCollegeCourseBean(id = 999, courseType = 1)))
        waitForToast("商品 不存在")
        // The recommendations are asked for too; their answer is awaited, so that it is not laid out at the next test's start.
        assertTrue(waitFor { detail.mBinding.recommendList.adapter?.itemCount ?: 0 > 0 })
    }
}

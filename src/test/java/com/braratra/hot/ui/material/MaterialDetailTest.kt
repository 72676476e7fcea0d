package com.braratra.hot.ui.material

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import apiserver.TestPayments
import com.alipay.sdk.app.PayTask
import com.braratra.hot.AppTestSupport
import com.braratra.hot.AppTestSupport.waitFor
import com.braratra.hot.R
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A pack's detail page, its order (BuyMaterialActivity) and its extraction code (PaymentFinishActivity). */
@RunWith(RobolectricTestRunner::class)
class MaterialDetailTest {
    @Before
    fun setUp() {
        AppTestSupport.reset()
    }

    @After
    fun tearDown() {
        PayTask.resultStatusForTests = "6001"
    }

    /** Pack 1101 as the lists hand it on. */
    private fun pack() = runBlocking { ApiClient.service.getMaterialOrCollegeCourses(0, 1, 1) }.data!!.videos.first { it.id == 1101 }

    private fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), cls)
        .putExtras(bundleOf("materialDetail" to pack()))): T = Robolectric.buildActivity(cls, intent).setup().get()

    private fun toast(text: String) = assertTrue(text, waitFor { ShadowToast.getTextOfLatestToast() == text })

    @Test
    fun detailShowsThePackAndAnUnpaidOrderLeavesItUnpaid() {
        AppTestSupport.signIn("wx_detail_unpaid")
        val detail = start(MaterialDetailActivity::class.java)
        detail.mBinding.apply {
            assertTrue(waitFor { recommendList.adapter?.itemCount == 6 })
            assertEquals(2, banner.realCount)
            assertEquals(1, rvDetailPic.adapter!!.itemCount)
            assertEquals(1, rvMaterialCatalogue.adapter!!.itemCount)
            assertEquals(3, tabLayout.tabCount)
        }
        detail.findViewById<View>(R.id.tv_flash_sale).performClick()
        assertTrue(detail.isFinishing)
        val buy = start(BuyMaterialActivity::class.java, shadowOf(detail).nextStartedActivity)
        assertEquals("9.9", buy.mBinding.mGoodsTotalText.text.toString())
        buy.mBinding.mRequestText.performClick()
        toast("支付失败，请重新支付")
        assertFalse(buy.isFinishing)
        assertFalse(runBlocking { ApiClient.service.getGoodsDetail(1101) }.data!!.isPay)
    }

    @Test
    fun aPaidOrderLeadsToTheExtractionCode() {
        val user = AppTestSupport.signIn("wx_detail_paid")
        val buy = start(BuyMaterialActivity::class.java)
        buy.mBinding.mRadioGroup.check(R.id.rb_alipay)
        PayTask.resultStatusForTests = "9000"
        buy.mBinding.mRequestText.performClick()
        assertTrue(waitFor { buy.isFinishing })
        val paid = shadowOf(buy).nextStartedActivity
        assertEquals(PaymentFinishActivity::class.java.name, paid.component!!.className)

        // The pay service confirms the order; the code page then shows the pack's code and copies it.
        TestPayments.payAll(AppTestSupport.server, user.token)
        val finish = start(PaymentFinishActivity::class.java, paid)
        assertTrue(waitFor { finish.mBinding.panCodeText.text.toString() == "p4x9" })
        assertEquals(View.VISIBLE, finish.mBinding.buySuccessLayout.visibility)
        finish.mBinding.copyCodeText.performClick()
        val clipboard = finish.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("p4x9", clipboard.primaryClip!!.getItemAt(0).text.toString())

        // Paid, the detail's buy button opens the code page; from the order list it has no success header.
        val detail = start(MaterialDetailActivity::class.java)
        assertTrue(waitFor { detail.mViewModel.getMDetailData().value?.isPay == true })
        detail.findViewById<View>(R.id.tv_flash_sale).performClick()
        assertEquals(PaymentFinishActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
        val fromOrders = start(PaymentFinishActivity::class.java, Intent(paid).putExtra("type", "order"))
        assertEquals(View.GONE, fromOrders.mBinding.buySuccessLayout.visibility)
    }

    @Test
    fun aNonVipIsOfferedThePermanentVipWhosePaymentStaysUnpaid() {
        AppTestSupport.signIn("wx_detail_vip")
        val detail = start(MaterialDetailActivity::class.java)
        detail.findViewById<View>(R.id.tv_permanent_vip_free).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_dialog_confirm).performClick()
        toast("支付失败，请重新支付")
        assertEquals("永久会员", detail.mViewModel.getPackageResult().value!!.desc)
    }

    @Test
    fun anUnknownPackShowsTheServersError() {
        AppTestSupport.signIn()
        start(MaterialDetailActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MaterialDetailActivity::class.java)
            .putExtra("materialDetail", MaterialCollegeCourseBean(id = 999, courseType = 1)))
        toast("商品 不存在")
    }
}

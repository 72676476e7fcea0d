/*
 * Runs MyOrderActivity with courseType 0 for a newly signed-in user. It first checks the empty
 * view and its toast. It then buys a course directly through ApiClient, marks the payments done
 * with TestPayments, pulls to refresh, and checks the single row and the intent its look button
 * starts.
 */
package com.braratra.hot.ui.mine

import android.content.Intent
import android.view.View
import apiserver.TestPayments
import com.braratra.hot.AppTestSupport
import com.braratra.hot.ui.material.PaymentFinishActivity
import com.braratra.hot.ui.tools.ToolsTestSupport.settle
import com.oxgrass.arch.http.ApiClient
import com.oxgrass.arch.model.bean.MaterialCollegeCourseBean
import com.oxgrass.arch.utils.SPUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MyOrderTest {

    @Before
    fun setUp() {
        AppTestSupport.reset()
        AppTestSupport.signIn("wx_" + System.nanoTime())
    }

    /** Bought courses: empty at first, a paid course after pull to refresh, its row opens the code page. */
    @Test
    fun emptyStateThenABoughtCourseAfterRefresh() {
        val intent = Intent().putExtra("courseType", 0)
        val orders = Robolectric.buildActivity(MyOrderActivity::class.java, intent).setup().get()
        // A non-null resultList means the first load has finished, so the empty view and toast can
        // be checked after it.
        assertTrue(AppTestSupport.waitFor { orders.mViewModel.resultList.value != null })
        assertEquals("我的课程", orders.mBinding.includeTitle.titleText.text.toString())
        assertEquals(View.VISIBLE, orders.mBinding.llEmpty.visibility)
        assertEquals("暂无课程", ShadowToast.getTextOfLatestToast())

        // Takes the first video from the course listing and creates a WeChat order for it. The
        // block returns the id, so the page opened later can be matched against it.
        val course = runBlocking {
            val id = ApiClient.service.getMaterialOrCollegeCourses(0, 0, 1).data!!.videos[0].id
            ApiClient.service.createWechatOrder(id.toString())
            id
        }
        // Payment is marked before the refresh, so the refreshed list can contain the bought
        // course.
        TestPayments.payAll(AppTestSupport.server, SPUtils.getUser()!!.token)
        orders.mBinding.refreshLayout.autoRefresh()
        settle(2000)
        assertTrue(AppTestSupport.waitFor { orders.adapter.itemCount == 1 })
        assertEquals(View.GONE, orders.mBinding.llEmpty.visibility)

        // More settling happens before the row lookup, because findViewHolderForAdapterPosition
        // returns null for a row that is not laid out.
        settle(1000)
        orders.mBinding.orderList.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<View>(com.braratra.hot.R.id.tv_item_look).performClick()
        val look = shadowOf(orders).nextStartedActivity
        assertEquals(PaymentFinishActivity::class.java.name, look.component!!.className)
        assertEquals("order", look.getStringExtra("type"))
        // The course serialized into the intent must be the one bought above.
        assertEquals(course, (look.getSerializableExtra("materialDetail") as MaterialCollegeCourseBean).id)
    }
}

/*
 * Builds HtmlActivity once for each courseType from 1 to 7 and checks that its WebView last loaded
 * the page mapped to that type. Only the part of the URL after ".example/" is compared, so the
 * scheme and host are not checked. Types 4 and 5 must also set a fixed title.
 */
package com.braratra.hot.ui.mine

import android.content.Intent
import com.braratra.hot.AppTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HtmlActivityTest {

    @Before
    fun setUp() {
        AppTestSupport.reset()
    }

    /** Each guide or agreement page loads its own URL; the agreements keep their fixed titles. */
    @Test
    fun eachCourseTypeLoadsItsPage() {
        // Keys are courseType extras. Values are the URL paths expected after the host.
        val pages = mapOf(
            1 to "guide/html/course.html", 2 to "guide/html/qsy.html", 3 to "guide/html/bdwp.html",
            4 to "docs/hot_100.html", 5 to "docs/hot_101.html", 6 to "wnqsy/question/question10.html",
            7 to "wnqsy/question/question6.html"
        )
        for ((type, page) in pages) {
            val html = Robolectric.buildActivity(HtmlActivity::class.java, Intent().putExtra("courseType", type))
                .setup().get()
            val url = shadowOf(html.mBinding.webView).lastLoadedUrl
            // The type is the failure message, so a failure names the courseType that loaded the
            // wrong page.
            assertEquals(type.toString(), page, url.substringAfter(".example/"))
            val title = html.mBinding.titleBinding.titleText.text.toString()
            if (type == 4) assertEquals("用户协议", title)
            if (type == 5) assertEquals("隐私政策", title)
        }
    }
}

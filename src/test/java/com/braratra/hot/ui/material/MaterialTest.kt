/*
 * Tests share-link parsing in MaterialActivity against the API server, with a signed-in user for
 * each test. In the first test, a link placed on the clipboard before MainActivity starts makes
 * the paste dialog show the link text. Confirming that dialog clears the clipboard and starts
 * MaterialActivity, whose cover, text, pictures and video tabs then show the parsed material. The
 * second test sends an empty link and an unknown link, and expects the server's error text as
 * toasts.
 */
package com.braratra.hot.ui.material

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import com.braratra.hot.AppTestSupport
import com.braratra.hot.AppTestSupport.waitFor
import com.braratra.hot.R
import com.braratra.hot.ui.main.MainActivity
import com.braratra.hot.ui.tools.MaterialPicturesFragment
import com.braratra.hot.ui.tools.MaterialVideoFragment
import com.braratra.hot.ui.tools.ToolsTestSupport.fragment
import com.braratra.hot.ui.tools.ToolsTestSupport.settle
import com.braratra.hot.ui.tools.ToolsTestSupport.start
import com.braratra.hot.ui.tools.ToolsTestSupport.startedBy
import com.braratra.hot.ui.tools.ToolsTestSupport.waitForToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Share-link material (MaterialActivity and its four tabs) against the API server stand-in. */
@RunWith(RobolectricTestRunner::class)
class MaterialTest {
    /**
     * Looked up anew from the Robolectric application on every use.
     */
    private val clipboard get() = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    @Before
    fun setUp() {
        AppTestSupport.reset()
        AppTestSupport.signIn()
    }

    @Test
    fun pastedShareLinkFromMainIsParsedIntoTheFourTabs() {
        val shared = "春日穿搭 http://xhslink.com/a/Xh5Lm9 复制打开"
        // Must be on the clipboard before MainActivity starts, because the dialog is read right
        // after its start.
        clipboard.setPrimaryClip(ClipData.newPlainText("", shared))
        val main = start(MainActivity::class.java)
        settle()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(shared, dialog.findViewById<TextView>(R.id.tv_dialog_link).text.toString())
        dialog.findViewById<View>(R.id.tv_dialog_confirm).performClick()
        // Confirming must clear the clipboard: either no clip, or a first item with empty text,
        // passes.
        assertFalse(clipboard.hasPrimaryClip() && clipboard.primaryClip!!.getItemAt(0).text.isNotEmpty())
        val material = start(MaterialActivity::class.java, startedBy(main, MaterialActivity::class.java))

        // The two MaterialTypeFragment tabs are told apart by their binding's position, 3 for the
        // text and 0 for the cover.
        val text = material.fragment<MaterialTypeFragment> { it.mBinding.position == 3 }
        assertTrue(waitFor { text.mBinding.tvContent.text.toString() == "春日穿搭分享" })
        // The edit box keeps only the URL cut out of the shared text.
        assertEquals("http://xhslink.com/a/Xh5Lm9", material.mBinding.editText.text.toString())
        assertEquals(View.VISIBLE, material.fragment<MaterialTypeFragment> { it.mBinding.position == 0 }.mBinding.coverImage.visibility)
        assertEquals(3, material.fragment<MaterialPicturesFragment>().mAdapter.itemCount)
        val video = material.fragment<MaterialVideoFragment>()
        assertEquals("春日穿搭分享", video.mBinding.tvVideoTitle.text.toString())
        assertTrue(video.mVideoBean.videoUrl.endsWith("media/sample.mp4"))
    }

    @Test
    fun emptyOrUnknownLinkGetsTheServersMessage() {
        // Started without extras, so the edit box is empty and the server's parameter error is
        // expected.
        val material = start(MaterialActivity::class.java)
        material.findViewById<View>(R.id.tv_get_material).performClick()
        waitForToast("link 参数错误")
        material.mBinding.editText.setText("https://v.douyin.com/unknown0/")
        // Runs the looper after setText, before the second tap reads the new link.
        settle()
        material.findViewById<View>(R.id.tv_get_material).performClick()
        waitForToast("链接 不存在")
    }
}

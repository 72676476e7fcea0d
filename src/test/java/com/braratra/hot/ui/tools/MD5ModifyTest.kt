package com.braratra.hot.ui.tools

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.arialyy.aria.util.CommonUtil
import com.braratra.hot.AppTestSupport
import com.braratra.hot.R
import com.braratra.hot.ui.tools.ToolsTestSupport.settle
import com.braratra.hot.ui.tools.ToolsTestSupport.start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** MD5 change (MD5ModifyActivity): a picked video's MD5, then saving changes it. */
@RunWith(RobolectricTestRunner::class)
class MD5ModifyTest {
    @Before
    fun setUp() = AppTestSupport.reset()

    @Test
    fun pickedVideoShowsItsMd5AndSavingChangesIt() {
        val video = File(RuntimeEnvironment.getApplication().cacheDir, "picked.mp4").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        val before = CommonUtil.getFileMD5(video)
        val screen = start(MD5ModifyActivity::class.java)
        // with nothing selected, save opens the picker; the system hands the picked file back
        screen.findViewById<View>(R.id.tv_save_video).performClick()
        val pick = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(video)))
        assertEquals(before, screen.mBinding.tvLabelThree.text.toString())

        settle()
        screen.findViewById<View>(R.id.tv_save_video).performClick()
        assertEquals(2058L, video.length())
        assertEquals(CommonUtil.getFileMD5(video), screen.mBinding.tvLabelTwo.text.toString())
        assertNotEquals(before, screen.mBinding.tvLabelTwo.text.toString())
    }
}

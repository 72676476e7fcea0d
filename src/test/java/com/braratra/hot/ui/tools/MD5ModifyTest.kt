/*
 * Runs MD5ModifyActivity with storage granted. A tap on the operation button opens the video
 * picker. A save with nothing picked opens a pick intent, and the test answers it with a copied
 * sample video. The test checks that the old MD5 field matches that file and that the player
 * starts. A second save must then change the same file and show its new MD5.
 */
package com.braratra.hot.ui.tools

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import apiserver.ApiServer
import com.arialyy.aria.util.CommonUtil
import com.braratra.hot.AppTestSupport
import com.braratra.hot.R
import com.braratra.hot.ui.tools.ToolsTestSupport.grantStorage
import com.braratra.hot.ui.tools.ToolsTestSupport.playing
import com.braratra.hot.ui.tools.ToolsTestSupport.settle
import com.braratra.hot.ui.tools.ToolsTestSupport.start
import com.braratra.hot.ui.tools.ToolsTestSupport.waitForToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File

/** MD5 change (MD5ModifyActivity): a picked video's MD5, then saving changes it. */
@RunWith(RobolectricTestRunner::class)
class MD5ModifyTest {
    @Before
    fun setUp() {
        AppTestSupport.reset()
        grantStorage()
    }

    @Test
    fun pickedVideoShowsItsMd5AndSavingChangesIt() {
        val screen = start(MD5ModifyActivity::class.java)
        // "选取视频" asks for the storage permission, then opens the picker
        screen.findViewById<View>(R.id.tv_operation).performClick()
        settle()
        // The first intent started for a result must target the external video content URI.
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, shadowOf(screen).nextStartedActivityForResult.intent.data)
        // with nothing selected, save opens the picker too; the system hands the picked file back
        settle()
        screen.findViewById<View>(R.id.tv_save_video).performClick()
        val pick = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val video = File(RuntimeEnvironment.getApplication().cacheDir, "picked.mp4")
        video.writeBytes(ApiServer::class.java.getResourceAsStream("media/sample.mp4")!!.readBytes())
        // ShadowMediaPlayer plays only data sources with registered info. Here the duration is
        // 5000 ms and the preparation delay is 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.path), ShadowMediaPlayer.MediaInfo(5000, 0))
        // The MD5 is taken before the result is delivered, so it reflects the file before any
        // change.
        val before = CommonUtil.getFileMD5(video)
        // The result answers the pending pick request, as the system picker would.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(video)))
        assertEquals(before, screen.mBinding.tvOldMd5.text.toString())
        assertTrue(AppTestSupport.waitFor { playing(screen.mBinding.videoPlayer) })

        settle()
        screen.findViewById<View>(R.id.tv_save_video).performClick()
        waitForToast("MD5修改成功")
        // After saving, the picked file itself must be 5289 + 10 bytes long, and its new MD5 must
        // match the field and differ from the old one.
        assertEquals(5289L + 10, video.length())
        assertEquals(CommonUtil.getFileMD5(video), screen.mBinding.tvNewMd5.text.toString())
        assertNotEquals(before, screen.mBinding.tvNewMd5.text.toString())
    }
}

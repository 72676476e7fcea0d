package com.braratra.hot.ui.mine

import android.Manifest
import android.os.Environment
import com.braratra.hot.AppTestSupport
import com.qiyukf.unicorn.api.ServiceStandInActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CustomServiceTest {

    @Before
    fun setUp() {
        AppTestSupport.reset()
        AppTestSupport.signIn()
    }

    /** With a stored user, the user's info goes to the service SDK and its screen opens. */
    @Test
    fun theServiceScreenOpensForTheUser() {
        val service = Robolectric.buildActivity(CustomServiceActivity::class.java).setup().get()
        assertTrue(AppTestSupport.waitFor { shadowOf(service).peekNextStartedActivity() != null })
        val opened = shadowOf(service).nextStartedActivity
        assertEquals(ServiceStandInActivity::class.java.name, opened.component!!.className)
    }

    /** After the storage permission, the QR code picture is saved to the gallery. */
    @Test
    fun theQrCodeIsSavedToTheGallery() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO
        )
        val service = Robolectric.buildActivity(CustomServiceActivity::class.java).setup().get()
        service.mBinding.qrcodeImage.performClick()
        assertTrue(AppTestSupport.waitFor { ShadowToast.getTextOfLatestToast() == "二维码已保存到相册" })
        val dcim = File(Environment.getExternalStorageDirectory(), "DCIM")
        assertEquals(1, dcim.listFiles()!!.size)
        // The saving thread ends once it has handed its toast to the main thread.
        assertTrue(AppTestSupport.waitFor {
            Thread.getAllStackTraces().values.none { trace -> trace.any { it.className.startsWith(CustomServiceActivity::class.java.name) } }
        })
    }
}

package com.braratra.hot.ui.tools

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.braratra.hot.AppTestSupport
import com.oxgrass.arch.utils.SPUtils
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Shared by the tool screens' tests. */
object ToolsTestSupport {
    /** Signs [code]'s user in and makes it a VIP (vipGrade 1), as only a test may. */
    fun signInVip(code: String = "wx_vip_user") = AppTestSupport.signIn(code).also {
        it.vipGrade = 1
        SPUtils.setUser(it)
    }

    /** Grants the storage permissions the save buttons ask for, as a user does in the system prompt. */
    fun grantStorage() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /** Runs the main looper with its clock moving (delayed posts, layout, the click interval). */
    fun settle(ms: Long = 600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Starts [cls] as the app's jumpToActivity does, with [intent]'s extras. */
    fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, Intent(RuntimeEnvironment.getApplication(), cls).apply { intent?.extras?.let { putExtras(it) } })
            .setup().get().also { settle() }

    /** The activity [from] started last; asserts it is a [cls]. */
    fun startedBy(from: Activity, cls: Class<*>): Intent {
        val next = shadowOf(from).nextStartedActivity
        assertTrue("started: $next", next?.component?.className == cls.name)
        return next
    }

    /** Waits for a toast saying [text]. */
    fun waitForToast(text: String) = assertTrue("toast: ${ShadowToast.getTextOfLatestToast()}",
        AppTestSupport.waitFor { ShadowToast.showedToast(text) })

    /** The attached fragment of type [T] of [activity] for which [where] holds, once it has a view. */
    inline fun <reified T : Fragment> FragmentActivity.fragment(crossinline where: (T) -> Boolean = { true }): T {
        var found: T? = null
        assertTrue(AppTestSupport.waitFor {
            settle(100)
            found = supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.view != null && where(it) }
            found != null
        })
        return found!!
    }
}

package com.braratra.hot.ui.tools

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.queue.DTaskQueue
import com.braratra.hot.AppTestSupport
import com.oxgrass.arch.utils.MyFileUtils
import com.oxgrass.arch.utils.SPUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.net.CookieHandler
import java.net.URI
import java.time.Duration
import java.util.concurrent.ConcurrentHashMap

/** Shared by the tool screens' tests. */
object ToolsTestSupport {
    /** Signs [code]'s user in and makes it a VIP (vipGrade 1), as only a test may. */
    fun signInVip(code: String = "wx_vip_user") = AppTestSupport.signIn(code).also {
        it.vipGrade = 1
        SPUtils.setUser(it)
    }

    /**
     * Grants the storage permissions the save buttons ask for, as a user does in the system prompt,
     * and INTERNET, as the system does at install (Aria checks it).
     */
    fun grantStorage() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.INTERNET, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * The server stand-in's sample video, registered with Robolectric's media player so that it
     * plays. An earlier test may have left a download of it in Aria's queue, which outlives a test
     * (its end lost with that test's main looper); it is taken out, so that Aria starts this one.
     */
    fun sampleVideo(): String = (AppTestSupport.server.baseUrl() + "media/sample.mp4").also {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(it), ShadowMediaPlayer.MediaInfo(5000, 0))
        DTaskQueue.getInstance().removeTaskFormQueue(it)
    }

    /** Whether [player] plays (its start button then offers to pause). */
    fun playing(player: StandardGSYVideoPlayer) = (player.startButton as Button).text == "暂停"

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

    /**
     * The download Aria was handed for [url] into this test's download folder (Aria's task store
     * outlives a test), waiting for it unless not [wait]. A single file's download is checked up to
     * here: under Robolectric Aria's state thread may check the file before its writer thread has
     * flushed and closed it, and then deletes it as incomplete.
     */
    fun ariaTask(url: String, wait: Boolean = true): DownloadEntity? {
        val find = {
            Aria.download(RuntimeEnvironment.getApplication()).getDownloadEntity(url)
                ?.firstOrNull { it.filePath.startsWith(MyFileUtils.getRootFolder()!!) }
        }
        if (wait) AppTestSupport.waitFor { find() != null }
        return find()
    }

    /**
     * Runs [block] while recording the request headers that downloads over the JDK's HTTP client
     * (Aria's) send for paths ending in [suffix], as the client hands them to the cookie handler.
     */
    fun <T> requestHeaders(suffix: String, block: (Map<String, String>) -> T): T {
        val sent = ConcurrentHashMap<String, String>()
        CookieHandler.setDefault(object : CookieHandler() {
            override fun get(uri: URI, headers: Map<String, List<String>>): Map<String, List<String>> {
                if (uri.path.endsWith(suffix)) headers.forEach { (k, v) -> if (k != null) sent[k] = v.joinToString() }
                return emptyMap()
            }

            override fun put(uri: URI, headers: Map<String, List<String>>) {}
        })
        try {
            return block(sent)
        } finally {
            CookieHandler.setDefault(null)
        }
    }

    /** The text on the clipboard. */
    fun clipboardText() = (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .primaryClip?.getItemAt(0)?.text?.toString()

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

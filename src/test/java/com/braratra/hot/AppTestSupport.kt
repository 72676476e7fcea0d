package com.braratra.hot

import android.os.Looper
import apiserver.ApiServer
import com.oxgrass.arch.data.UserBean
import com.oxgrass.arch.http.ApiClient
import com.oxgrass.arch.utils.SPUtils
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.security.MessageDigest

/**
 * Shared by the app's tests: one API server stand-in for the test JVM with the app's API client
 * pointed at it, a clean signed-out start, sign-in through the server, and waits on the main looper
 * for answers that arrive from OkHttp's threads.
 */
object AppTestSupport {
    val server: ApiServer by lazy { ApiServer.start() }

    /** Call in @Before: API client on the server, no stored user, first-run prompts done unless [firstRun]. */
    fun reset(firstRun: Boolean = false) {
        ApiClient.baseUrlOverride = server.baseUrl()
        SPUtils.init(RuntimeEnvironment.getApplication())
        SPUtils.setUser(null)
        SPUtils.isFirst(firstRun)
        SPUtils.isFirstGuide(firstRun)
        SPUtils.isFirstRecommend(firstRun)
    }

    fun md5(s: String): String =
        MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

    /** Signs [code]'s user in through the server's WeChat login and stores it, as LoginActivity does. */
    fun signIn(code: String = "wx_test_user"): UserBean {
        val user = runBlocking {
            ApiClient.service.loginWithWeChat(code, md5(md5("code=" + code + "ipm") + "ipm")).data!!
        }
        SPUtils.setUser(user)
        return user
    }

    /** Runs the main looper until [done] holds or 10 s pass; returns whether it holds. */
    fun waitFor(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(10)
        }
        return done()
    }
}

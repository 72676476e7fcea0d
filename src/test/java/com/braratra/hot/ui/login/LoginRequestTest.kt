package com.braratra.hot.ui.login

import android.os.Looper
import apiserver.ApiServer
import com.braratra.hot.ui.main.MainViewModel
import com.oxgrass.arch.http.ApiClient
import com.oxgrass.arch.utils.SPUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.security.MessageDigest

/** View-model requests through baseRequest to the API server stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginRequestTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = ApiServer.start()
        ApiClient.baseUrlOverride = server.baseUrl()
        SPUtils.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        ApiClient.baseUrlOverride = null
        server.stop()
    }

    private fun md5(s: String) = MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

    /** Runs the main looper until [done] holds (the answer arrives on an OkHttp thread). */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun loginThenUserInfoSendsTheStoredToken() {
        val login = LoginViewModel()
        login.loginWechat("wx_device_1", md5(md5("code=wx_device_1ipm") + "ipm"))
        waitFor { login.resultBean.value != null }
        val user = login.resultBean.value!!
        assertNotNull(user.token)

        // Signed in, getUserInfo carries the token header and its answer replaces the stored user.
        val nickName = user.nickName
        user.nickName = "changed locally"
        SPUtils.setUser(user)
        MainViewModel().getUserInfo()
        waitFor { SPUtils.getUser()?.nickName != "changed locally" }
        assertEquals(nickName, SPUtils.getUser()!!.nickName)
        assertEquals(user.userId, SPUtils.getUser()!!.userId)
    }

    @Test
    fun anErrorAnswerReachesTheErrorCallback() {
        val login = LoginViewModel()
        login.loginWechat("wx_device_1", "not the sign")
        waitFor { login.errorMsg.value != null }
        assertEquals("签名错误", login.errorMsg.value)
    }
}

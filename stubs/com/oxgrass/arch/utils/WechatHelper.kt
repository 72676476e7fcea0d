// Stand-in for WeChat sign-in and pay (the WeChat SDK as the architecture library com.oxgrass.arch wraps
// it). WeChat's service is not here: sign-in hands back an auth code so login runs on, and pay always
// answers unpaid.
package com.oxgrass.arch.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.annotation.VisibleForTesting
import java.security.MessageDigest

interface WeChatAuthListener {
    /** Signed in: [code] is the auth code the server exchanges for the user. */
    fun authorized(code: String)

    fun failure()
}

interface WeChatPayListener {
    fun onPaySuccess()

    fun onPayFailure()
}

class WechatHelper private constructor(private val context: Context, val appId: String) {

    /**
     * Answers [listener] on the main thread with an auth code made from this device and app, so the
     * same device always signs in as the same user.
     */
    fun loginByWeChat(listener: WeChatAuthListener) {
        val device = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "device"
        val digest = MessageDigest.getInstance("MD5").digest("$device/${context.packageName}/$appId".toByteArray())
        val code = "wx" + digest.joinToString("") { "%02x".format(it) }.take(24)
        mainHandler.post { listener.authorized(code) }
    }

    /** Answers [listener] on the main thread: unpaid, unless a test set [payAnswersPaid]. */
    fun payGeneral(signature: String, listener: WeChatPayListener) {
        mainHandler.post { if (payAnswersPaid) listener.onPaySuccess() else listener.onPayFailure() }
    }

    companion object {
        private val mainHandler get() = Handler(Looper.getMainLooper())

        /** Only tests set this, to have pay answer paid. */
        @VisibleForTesting
        @JvmStatic
        var payAnswersPaid = false

        @JvmStatic
        fun getInstance(context: Context, appId: String, secret: String): WechatHelper? {
            return WechatHelper(context.applicationContext ?: context, appId)
        }
    }
}

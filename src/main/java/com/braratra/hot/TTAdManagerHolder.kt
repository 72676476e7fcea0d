package com.braratra.hot

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk

/** Starts the ad SDK (Pangle) once and hands out its manager. */
object TTAdManagerHolder {

    /** Starts the ad SDK, unless it already runs. */
    fun init(context: Context) {
        if (!isInit()) {
            TTAdSdk.init(context, TTAdConfig.Builder().appId("YOUR_PANGLE_APP_ID").build())
        }
    }

    fun isInit(): Boolean = TTAdSdk.isInitSuccess()

    /** The ad manager; only after [init]. */
    fun get(): TTAdManager = TTAdSdk.getAdManager()
}

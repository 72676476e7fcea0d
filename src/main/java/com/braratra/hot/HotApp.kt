package com.braratra.hot

import android.app.Application
import android.content.Context

/**
 * The application: holds the process-wide context. The SDKs are initialised by the consent
 * flow in SplashActivity, not here.
 */
class HotApp : Application() {

    override fun onCreate() {
        super.onCreate()
        app = this
        mContext = applicationContext
    }

    companion object {
        lateinit var app: Application
        lateinit var mContext: Context
    }
}

package com.braratra.hot

import android.app.Application
import android.content.Context
import com.oxgrass.arch.utils.SPUtils

/**
 * The application: holds the process-wide context and opens the stored settings (SPUtils). The
 * SDKs are initialised by the consent flow in SplashActivity, not here.
 */
class HotApp : Application() {

    override fun onCreate() {
        super.onCreate()
        app = this
        mContext = applicationContext
        SPUtils.init(this)
    }

    companion object {
        lateinit var app: Application
        lateinit var mContext: Context
    }
}

package sdk

import android.app.Application
import app.kefu.KefuImageLoader
import com.qiyukf.unicorn.api.Unicorn

/** Starts the customer-service SDK (Qiyu) once, before its first use. */
object SdkInitializer {
    private var started = false

    fun initSdk(app: Application) {
        if (!started) {
            started = Unicorn.init(app, "YOUR_QIYU_APP_KEY", KefuImageLoader(app))
        }
    }
}

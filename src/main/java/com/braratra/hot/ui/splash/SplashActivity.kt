/*
 * Decides at launch whether to show a welcome consent screen or go straight to a splash ad, and
 * then opens MainActivity. initView creates the main-looper Handler that every delayed step uses.
 * It reads the stored first-run flag and either schedules loadAd after 2000 ms or adds
 * WelcomeFragment into fl_content after 2000 ms. WelcomeFragment calls checkPermission once the
 * user agrees; that method initialises the SDKs, hides the fragment and runs loadAd after 500 ms.
 * Audit mode and each ad failure, skip, timeout or time-over path end in jumpHome, which starts
 * MainActivity and finishes this activity.
 */
package com.braratra.hot.ui.splash

import android.annotation.TargetApi
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.commit
import applog.AppLogClient
import applog.AppLogConfig
import applog.LogCallback
import com.arialyy.aria.core.Aria
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.gyf.immersionbar.ImmersionBar
import com.oxgrass.arch.base.BaseViewModel
import com.oxgrass.arch.base.BaseVmActivity
import com.oxgrass.arch.utils.getChannel
import com.oxgrass.arch.utils.logd
import com.oxgrass.arch.utils.loge
import com.oxgrass.arch.utils.SPUtils
import com.tendcloud.tenddata.TCAgent
import com.braratra.hot.R
import com.braratra.hot.TTAdManagerHolder
import com.braratra.hot.ui.main.MainActivity
import serverconfig.ServerConfigs

class SplashActivity : BaseVmActivity<BaseViewModel>() {
    /**
     * Created only when the ad manager reports it is initialised, in initView or checkPermission.
     * loadAd dereferences it with !! only after checking that same initialised state.
     */
    var mTTAdNative: TTAdNative? = null

    /**
     * Container that first hosts the welcome fragment and later the splash ad view. It is null
     * until initView looks it up.
     */
    private var flContent: FrameLayout? = null

    override fun getLayoutId(): Int {
        return R.layout.splash_activity
    }

    override fun getUseViewModel(): Boolean {
        return false
    }

    /**
     * Every delayed step is posted on this main-looper handler. It must be assigned in initView
     * before jumpHome or any posted work runs.
     */
    lateinit var mHandler: Handler


    /**
     * Assigned only on the welcome branch of initView. checkPermission hides it, so that method
     * may only run after that branch has executed.
     */
    lateinit var welcomeFragment: WelcomeFragment

    /**
     * Shows a splash ad in flContent or falls back to jumpHome. Audit mode, an uninitialised ad
     * manager or the "huawei" channel skip the ad and open home after 2000 ms.
     */
    private fun loadAd() {
        logd("穿山甲-loadAD" + TTAdManagerHolder.isInit(), TAG)
        if (SPUtils.isAudit() || !TTAdManagerHolder.isInit() || getChannel(
                this,
                this
            ) == "huawei"
        ) {
            loge("审核状态" + SPUtils.isAudit(), TAG)
            jumpHome(2000L)
            return
        }

        val adSlot = AdSlot.Builder()
            .setCodeId("YOUR_SPLASH_AD_CODE_ID")
            .setSupportDeepLink(true)
            .setImageAcceptedSize(1080, 1920)
            .build()

        // The trailing 5000 is the load timeout in ms. When it expires, onTimeout opens home after
        // a further 2000 ms.
        mTTAdNative!!.loadSplashAd(adSlot, object : TTAdNative.SplashAdListener {
            override fun onError(code: Int, message: String?) {
                loge("code-$code-msg-$message", "TTAdManagerHolder->")
                jumpHome(2000L)
            }

            override fun onSplashAdLoad(splashAd: TTSplashAd?) {
                if (splashAd == null) {
                    jumpHome(2000L)
                    return
                }
                val view: View = splashAd.splashView
                // If the activity is finishing or has no container, it goes home at once instead
                // of attaching the ad view.
                if (flContent == null || isFinishing) {
                    jumpHome(0L)
                    return
                }
                // Clearing the container first leaves the ad view as its only child.
                flContent?.removeAllViews()
                //把获取到的view放到自己的容器之中
                flContent?.addView(view)
                splashAd.setSplashInteractionListener(object : TTSplashAd.AdInteractionListener {
                    override fun onAdClicked(view: View?, type: Int) {
                    }

                    override fun onAdShow(view: View?, type: Int) {
                    }

                    // Skip and the natural end of the ad both go home with no delay. Click and
                    // show need no action here.
                    override fun onAdSkip() {
                        jumpHome(0L)
                    }

                    override fun onAdTimeOver() {
                        jumpHome(0L)
                    }
                })
            }

            override fun onTimeout() {
                jumpHome(2000)
            }
        }, 5000)
    }

    /**
     * Each call posts its own transition, which runs on the main thread after delay ms.
     */
    fun jumpHome(delay: Long) {
        mHandler.postDelayed({
            startActivity(
                Intent(
                    this@SplashActivity,
                    MainActivity::class.java
                )
            )
            finish()
        }, delay)
    }


    override fun initView() {
        mHandler = Handler(mainLooper)
        if (TTAdManagerHolder.isInit()) {
            mTTAdNative = TTAdManagerHolder.get().createAdNative(this)
            logd("穿山甲 mTTAdNative已初始化")
        }
        flContent = findViewById<FrameLayout>(R.id.fl_content)

        // When the stored flag reads false, the flag is written false again and the ad loads after
        // 2000 ms. Otherwise the welcome fragment is added after 2000 ms, and checkPermission
        // clears the flag later.
        if (!SPUtils.isFirst()) {
            SPUtils.isFirst(false)
            mHandler.postDelayed({
                loadAd()
            }, 2000)
        } else {
            welcomeFragment = WelcomeFragment()
            mHandler.postDelayed({
                supportFragmentManager.commit {
                    add(
                        R.id.fl_content,
                        welcomeFragment
                    )
                }
            }, 2000)
        }


    }

    override fun initData() {

    }

    override fun onNoRepeatClick(v: View) {
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).statusBarDarkFont(false).init()
    }

    /**
     * 初始化各 SDK，隐藏欢迎页后加载开屏广告
     */
    @TargetApi(Build.VERSION_CODES.M)
    fun checkPermission() {
        //创建对象实例
        Aria.init(this);
        // The ad manager is initialised here, so mTTAdNative can be created right after it. loadAd
        // relies on both.
        TTAdManagerHolder.init(this)
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this)
        TCAgent.init(this, "YOUR_TALKINGDATA_APP_ID", getChannel(this, this))

        TCAgent.setReportUncaughtExceptions(true)

        val config = AppLogConfig("YOUR_APPLOG_APP_ID", getChannel(this, this) ?: "")
        config.serverConfig = ServerConfigs.DEFAULT
        config.abEnable = true
        config.logger = LogCallback { s, _ -> logd("$s", "AppLog------->: ") }
        config.autoStart = true

        AppLogClient.init(this, config)


        // This hides the welcome fragment rather than removing it; loadAd later clears the
        // container's views.
        supportFragmentManager.commit {
            hide(welcomeFragment)
        }
        mHandler.postDelayed({
            // Clearing the first-run flag here makes later launches take the direct-ad branch in
            // initView.
            SPUtils.isFirst(false)
            loadAd()
        }, 500)
    }
}

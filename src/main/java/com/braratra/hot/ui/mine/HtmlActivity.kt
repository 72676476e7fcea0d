/*
 * Shows a web page inside a WebView with a back button, choosing the page from the courseType
 * extra. initView maps the type to a URL, sets fixed titles for types 4 and 5, configures the
 * WebView and loads the page. For other types, the title later follows the page title reported by
 * the WebChromeClient. Links with schemes other than http and https are turned into intents and
 * handed to other apps instead of being loaded in the view.
 */
package com.braratra.hot.ui.mine

import android.content.ActivityNotFoundException
import android.content.Intent
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.databinding.BaseCourseWebBinding
import com.oxgrass.arch.base.BaseViewModel
import com.oxgrass.arch.base.BaseVmDbActivity
import com.oxgrass.arch.utils.getChannel
import com.braratra.hot.R
import java.net.URISyntaxException

class HtmlActivity : BaseVmDbActivity<BaseViewModel, BaseCourseWebBinding>() {

    /**
     * Defaults to 1 when the extra is absent; types 4 and 5 keep their fixed titles and skip title
     * updates.
     */
    private var mType: Int = 1
    private var mUrl: String = ""

    override fun getLayoutId(): Int {
        return R.layout.html_activity
    }

    override fun initData() {

    }

    override fun initView() {
        mType = intent.getIntExtra("courseType", 1)
        // Unknown types fall back to the same page as type 6. For types 4 and 5, the two channel
        // values checked through getChannel select a separate variant of the page.
        mUrl = when (mType) {
            1 -> "http://static.cdn-host.example/guide/html/course.html"
            2 -> "http://static.cdn-host.example/guide/html/qsy.html"
            3 -> "http://static.cdn-host.example/guide/html/bdwp.html"
            4 -> if (getChannel(this, this) == "huawei" || getChannel(
                    this,
                    this
                ) == "vivo"
            ) "http://www.docs-host.example/docs/hot_100_hw.html" else "http://www.docs-host.example/docs/hot_100.html"

            5 -> if (getChannel(this, this) == "huawei" || getChannel(
                    this,
                    this
                ) == "vivo"
            ) "https://www.docs-host.example/docs/hot_101_hw.html" else "http://www.docs-host.example/docs/hot_101.html"
            6 -> "http://static.cdn-host.example/wnqsy/question/question10.html"
            7 -> "http://static.cdn-host.example/wnqsy/question/question6.html"
            else -> "http://static.cdn-host.example/wnqsy/question/question10.html"
        }

        // Types 4 and 5 get fixed titles; every other type starts with a blank title until
        // onReceivedTitle fills it in.
        mBinding?.run {
            titleBinding.titleText.setText(
                when (mType) {
                    4 -> "用户协议"
                    5 -> "隐私政策"
                    else -> ""
                }
            )
            titleBinding.backButton.run {
                setOnClickListener {
                    finish()
                }
            }
            titleBinding.rightIcon.run {
                // The right icon of the shared title bar is always hidden on this screen.
                setVisibility(View.GONE)
            }
            webView.settings.run {
                // JavaScript and DOM storage are enabled for the loaded pages, and LOAD_DEFAULT
                // uses cached data only while it is still valid.
                javaScriptEnabled = true
                domStorageEnabled = true
                loadsImagesAutomatically = true
                blockNetworkImage = false
                useWideViewPort = false
                loadWithOverviewMode = false
                allowFileAccess = true
                setAppCacheEnabled(true)
                setCacheMode(WebSettings.LOAD_DEFAULT)
            }
            webView.loadUrl(mUrl)
            webView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    val url = request.url.toString()
                    // Only URLs that do not start with http: or https: reach this branch. For
                    // example, an intent: or other app-scheme link is parsed with
                    // URI_INTENT_SCHEME into an Intent.
                    if (!url.startsWith("http:") && !url.startsWith("https:")) {
                        val intent: Intent
                        intent = try {
                            Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        } catch (e: URISyntaxException) {
                            Log.e(TAG, "URISyntaxException: " + e.localizedMessage)
                            return false
                        }
                        // Adding CATEGORY_BROWSABLE and clearing the component and selector limits
                        // the launch to browsable activities matching the intent's data, rather
                        // than a component named inside the URI.
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.component = null
                        intent.selector = null
                        try {
                            startActivity(intent)
                            // Returning true tells the WebView the navigation was handled; a parse
                            // failure or a missing handler returns false instead.
                            return true
                        } catch (e: ActivityNotFoundException) {
                            Log.e(TAG, "ActivityNotFoundException: " + e.localizedMessage)
                        }
                        return false
                    }
                    // http and https URLs are loaded into this same WebView rather than being
                    // passed to another app.
                    view.loadUrl(url)
                    return false
                }
            }
            webView.webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                    // A null or empty page title is replaced by the fixed fallback label "详情".
                    if (mType != 4 && mType != 5) {
                        titleBinding.titleText.text = title.let {
                            if (it.isNullOrEmpty()) {
                                "详情"
                            } else {
                                it
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onNoRepeatClick(v: View) {

    }
}

// Stand-in for the architecture library com.oxgrass.arch (not in the repo, not served): the HTTP client of
// the backend API (Retrofit + Gson on OkHttp).
package com.oxgrass.arch.http

import android.content.Context
import android.content.pm.PackageManager
import com.oxgrass.arch.utils.SPUtils
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds [ApiService] for the base URL: [baseUrlOverride] when set, else the manifest's application
 * meta-data API_BASE_URL. Every call carries header "token" while a user with a token is stored.
 */
object ApiClient {
    /** Set by tests and the start command to the API server's actual URL; null uses the manifest. */
    @JvmStatic
    @Volatile
    var baseUrlOverride: String? = null

    private var built: Pair<String, ApiService>? = null

    private val okHttp: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val token = SPUtils.getUser()?.token
                val request = chain.request().newBuilder()
                if (!token.isNullOrEmpty()) request.header("token", token)
                chain.proceed(request.build())
            }
            .build()
    }

    /** The API service for the current base URL. */
    @JvmStatic
    val service: ApiService
        @Synchronized get() {
            val url = baseUrl()
            built?.let { if (it.first == url) return it.second }
            val api = Retrofit.Builder().baseUrl(url).client(okHttp)
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(ApiService::class.java)
            built = url to api
            return api
        }

    /** The base URL in use, ending in "/". */
    @JvmStatic
    fun baseUrl(): String {
        val url = baseUrlOverride ?: SPUtils.appContext?.let { manifestUrl(it) }
            ?: throw IllegalStateException("No API base URL: SPUtils.init has not run and no override is set")
        return if (url.endsWith("/")) url else "$url/"
    }

    private fun manifestUrl(ctx: Context): String? =
        ctx.packageManager.getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("API_BASE_URL")
}

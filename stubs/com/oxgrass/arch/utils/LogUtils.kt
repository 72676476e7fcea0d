// Stand-in for the architecture library com.oxgrass.arch (not in the repo, not served): logging and the
// channel setting.
package com.oxgrass.arch.utils

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log

private const val DEFAULT_TAG = "arch"

fun logd(msg: String?, tag: String = DEFAULT_TAG) {
    Log.d(tag, msg ?: "null")
}

fun loge(msg: String?, tag: String = DEFAULT_TAG) {
    Log.e(tag, msg ?: "null")
}

/**
 * The distribution channel (e.g. "official", "huawei", "vivo", "toutiao"): the manifest's
 * application meta-data CHANNEL, read through [ctx]. The first argument is the caller (any object);
 * called with a Context alone, that Context is read.
 */
fun getChannel(caller: Any?, ctx: Context? = caller as? Context): String? {
    val context = ctx ?: return null
    return try {
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.get("CHANNEL")?.toString()
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}

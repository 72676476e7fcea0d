// Stand-in for the architecture library com.oxgrass.arch (not in the repo, not served): toasts.
package com.oxgrass.arch.utils

import android.content.Context
import android.widget.Toast

object ToastUtils {
    @JvmStatic
    fun showShortToast(context: Context, msg: String?) {
        if (!msg.isNullOrEmpty()) Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}

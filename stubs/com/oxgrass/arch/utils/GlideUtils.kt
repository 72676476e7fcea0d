// Stand-in for the architecture library com.oxgrass.arch (not in the repo, not served): image loading.
package com.oxgrass.arch.utils

import android.widget.ImageView
import com.bumptech.glide.Glide

object GlideUtils {
    /** Loads [url] into [view] with Glide. */
    @JvmStatic
    fun LoadImage(view: ImageView, url: String?) {
        Glide.with(view).load(url).into(view)
    }
}

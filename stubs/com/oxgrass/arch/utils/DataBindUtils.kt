// Stand-in for the architecture library com.oxgrass.arch (not in the repo, not served): image loading for
// the data-binding classes.
package com.oxgrass.arch.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide

object DataBindUtils {
    /** Loads [url] into [view] with Glide, showing [placeholder] while loading, on error and for no url. */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Drawable?) {
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view)
    }
}

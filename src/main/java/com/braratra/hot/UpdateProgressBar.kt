package com.braratra.hot

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The download progress bar of a recommended app's item (layout recommend_apk_recycler_view): a
 * horizontal ProgressBar.
 */
class UpdateProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyleHorizontal
) : ProgressBar(context, attrs, defStyleAttr)

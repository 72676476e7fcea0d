// Stand-in for the architecture library com.oxgrass.arch (not in the repo, not served): a click listener
// that drops repeat clicks.
package com.oxgrass.arch.utils

import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap

/**
 * A click listener whose [onNoRepeatClick] runs at most once per [MIN_CLICK_INTERVAL] ms for the
 * same view: a repeat click on that view within the interval is dropped.
 */
interface NoRepeatClickListener : View.OnClickListener {

    fun onNoRepeatClick(v: View)

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        val last = lastClickTimes[v]
        if (last == null || now - last >= MIN_CLICK_INTERVAL || now < last) {
            lastClickTimes[v] = now
            onNoRepeatClick(v)
        }
    }

    companion object {
        const val MIN_CLICK_INTERVAL = 500L
        private val lastClickTimes = WeakHashMap<View, Long>()
    }
}

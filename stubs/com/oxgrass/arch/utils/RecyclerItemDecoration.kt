// Stand-in for the architecture library com.oxgrass.arch (not in the repo, not served): list spacing.
package com.oxgrass.arch.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing around list items, given in dp. [type] 1 is a horizontal list: the first item gets [left]
 * before it and every item [top], [right] and [bottom]. Any other type is a vertical list or grid of
 * [spanCount] columns: every item gets [left], [right] and [bottom], and the first row also [top].
 */
class RecyclerItemDecoration(
    private val type: Int,
    context: Context,
    private val spanCount: Int,
    left: Int,
    top: Int,
    right: Int,
    bottom: Int
) : RecyclerView.ItemDecoration() {
    private val l = ScreenUtils.dip2px(context, left.toFloat())
    private val t = ScreenUtils.dip2px(context, top.toFloat())
    private val r = ScreenUtils.dip2px(context, right.toFloat())
    private val b = ScreenUtils.dip2px(context, bottom.toFloat())

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pos = parent.getChildAdapterPosition(view)
        if (type == 1) {
            outRect.set(if (pos == 0) l else 0, t, r, b)
        } else {
            outRect.set(l, if (pos < spanCount) t else 0, r, b)
        }
    }
}

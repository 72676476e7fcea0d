package com.braratra.hot.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.braratra.hot.AppTestSupport.waitFor
import com.braratra.hot.ui.main.MainActivity
import com.braratra.hot.ui.tools.ToolsTestSupport.settle
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric

/** Shared by the browse tests: MainActivity's tabs, the fragments nested in their pages, their lists. */

/** Every fragment under [fm], nested ones included. */
fun allFragments(fm: FragmentManager): List<Fragment> =
    fm.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

/** MainActivity as the app opens it, switched to the bottom tab [navId]. */
fun mainOnTab(navId: Int): MainActivity {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    main.mBinding.bottomNavigation.selectedItemId = navId
    settle()
    return main
}

/** The first fragment of type [T] with a view in [main], nested ones included, for which [where] holds. */
inline fun <reified T : Fragment> MainActivity.page(crossinline where: (T) -> Boolean = { true }): T {
    var found: T? = null
    assertTrue(waitFor {
        settle(100)
        found = allFragments(supportFragmentManager).filterIsInstance<T>().firstOrNull { it.view != null && where(it) }
        found != null
    })
    return found!!
}

/** Waits until [list] shows [count] items. */
fun waitForItems(list: RecyclerView, count: Int) =
    assertTrue("items: ${list.adapter?.itemCount}", waitFor { list.adapter?.itemCount == count })

/** Pulls up for the next page, as a user does at the end of the list; false when no page follows. */
fun loadMore(refresh: SmartRefreshLayout): Boolean = refresh.autoLoadMore().also { settle() }

/** The view of [list]'s item at [position], laid out as on a phone screen. */
fun itemView(list: RecyclerView, position: Int): View {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 8000)
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}

/** Taps the item at [position] of [list]. */
fun tapItem(list: RecyclerView, position: Int) {
    itemView(list, position).performClick()
}

package com.braratra.hot

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.braratra.hot.ui.main.MainActivity
import com.braratra.hot.ui.splash.SplashActivity
import com.braratra.hot.ui.tools.ToolsTestSupport.settle
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): the API server stand-in on this machine, the app launched from
 * SplashActivity in Robolectric through the first-run consent to MainActivity, then each of the five
 * tabs selected and what it shows printed (texts and list rows), with a PNG under target/start/.
 * Run it with `mvn -B test -Dtest=AppStart`; it is not part of the test suite's name pattern.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        AppTestSupport.reset(firstRun = true)
        println("API server stand-in: ${AppTestSupport.server.baseUrl()}")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        settle(2100)
        println("== Splash: " + texts(splash.window.decorView).joinToString(" | "))
        splash.findViewById<View>(R.id.view_cb).performClick()
        splash.findViewById<View>(R.id.rl_welcome_agree).performClick()
        settle(3000)
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val nav = main.findViewById<BottomNavigationView>(R.id.nav_main)
        val pager = main.findViewById<ViewPager2>(R.id.vp_main)
        val out = File("target/start").apply { mkdirs() }
        for (i in 0 until nav.menu.size()) {
            val item = nav.menu.getItem(i)
            nav.selectedItemId = item.itemId
            // lets the tab's requests to the server answer
            repeat(20) { settle(100); Thread.sleep(50) }
            val page = main.supportFragmentManager.findFragmentByTag("f" + pager.currentItem)?.view ?: continue
            println("== Tab ${pager.currentItem} ${item.title}")
            println("   " + texts(page).joinToString(" | "))
            lists(page).forEach { println("   list of ${it.adapter?.itemCount} rows: " + texts(it).take(12).joinToString(" | ")) }
            screenshot(main.window.decorView, File(out, "tab$i.png"))
        }
    }

    /** The texts a person sees in [v], in layout order. */
    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOfNotNull(v.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun lists(v: View): List<RecyclerView> = when {
        !v.isShown -> emptyList()
        v is RecyclerView -> listOf(v)
        v is ViewGroup -> (0 until v.childCount).flatMap { lists(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun screenshot(root: View, file: File) {
        try {
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } catch (e: Throwable) {
            println("   (no screenshot: $e)")
        }
    }
}

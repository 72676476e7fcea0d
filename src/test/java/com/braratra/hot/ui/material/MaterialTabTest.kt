/*
 * Drives MainActivity's material tab against the API server, with a signed-in user for each test.
 * It checks the seven category tabs and pages the first category's packs to their end. It also
 * checks that tapping a pack starts MaterialDetailActivity with that pack, and that an empty
 * category shows nothing and refuses a load-more. Pack lists are found with page and a filter, by
 * parent fragment or by the categoryId argument, so the intended instance is picked.
 */
package com.braratra.hot.ui.material

import com.braratra.hot.AppTestSupport
import com.braratra.hot.AppTestSupport.waitFor
import com.braratra.hot.R
import com.braratra.hot.ui.loadMore
import com.braratra.hot.ui.mainOnTab
import com.braratra.hot.ui.page
import com.braratra.hot.ui.tools.ToolsTestSupport.settle
import com.braratra.hot.ui.tapItem
import com.braratra.hot.ui.waitForItems
import com.oxgrass.arch.model.bean.MaterialCollegeCourseBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The material tab: seven category tabs of paged pack lists (MaterialResourceFragment). */
@RunWith(RobolectricTestRunner::class)
class MaterialTabTest {
    @Before
    fun setUp() {
        AppTestSupport.reset()
        AppTestSupport.signIn()
    }

    @Test
    fun packsPageToTheLastPageAndOpenTheirDetail() {
        val main = mainOnTab(R.id.navigation_material)
        assertEquals(7, main.page<MaterialFragment>().mBinding.tabLayout.tabCount)
        // Matches only pack lists nested in MaterialFragment, which is the first category's list
        // on this tab.
        val packs = main.page<MaterialResourceFragment> { it.parentFragment is MaterialFragment }
        waitForItems(packs.mBinding.rvMaterial, 20)
        // Page one gives 20 packs and page two 2 more; after 22 the third pull-up is refused.
        assertTrue(loadMore(packs.mBinding.srlMaterial))
        waitForItems(packs.mBinding.rvMaterial, 22)
        assertFalse(loadMore(packs.mBinding.srlMaterial))

        tapItem(packs.mBinding.rvMaterial, 21)
        val started = shadowOf(main).nextStartedActivity
        assertEquals(MaterialDetailActivity::class.java.name, started.component!!.className)
        // Item 21 is on the second page; the extra's id must equal the adapter's item at that
        // position.
        assertEquals(packs.adapter.getItem(21)!!.id, (started.getSerializableExtra("materialDetail") as MaterialCollegeCourseBean).id)
    }

    @Test
    fun anEmptyCategoryShowsNoPacksAndNoLoadMore() {
        val main = mainOnTab(R.id.navigation_material)
        main.page<MaterialFragment>().mBinding.tabLayout.getTabAt(4)!!.select()
        settle()
        // Tab index 4 is expected to hold the list whose categoryId argument is 11.
        val packs = main.page<MaterialResourceFragment> { it.arguments!!.getInt("categoryId") == 11 }
        // An empty list has itemCount 0 from the start, so the test waits for the view model's
        // first result instead of for items.
        assertTrue(waitFor { packs.mViewModel.mListData.value != null })
        assertEquals(0, packs.adapter.itemCount)
        assertFalse(loadMore(packs.mBinding.srlMaterial))
    }
}

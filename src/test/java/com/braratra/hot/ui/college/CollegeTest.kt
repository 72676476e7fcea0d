/*
 * Drives MainActivity's college tab against the API server from AppTestSupport, with a freshly
 * signed-in user for each test. One test checks the four category tabs, a first page of six
 * courses that allows no further page, and that tapping a course starts MaterialDetailActivity
 * with that course as a serializable extra. The other clears the no-more-data flag, pulls up, and
 * waits for the view model's next list result to be marked as not a refresh.
 */
package com.braratra.hot.ui.college

import com.braratra.hot.AppTestSupport
import com.braratra.hot.AppTestSupport.waitFor
import com.braratra.hot.R
import com.braratra.hot.ui.loadMore
import com.braratra.hot.ui.mainOnTab
import com.braratra.hot.ui.material.MaterialDetailActivity
import com.braratra.hot.ui.page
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

/** The college tab: four category tabs of paged course lists (CollegeCoursesFragment). */
@RunWith(RobolectricTestRunner::class)
class CollegeTest {
    @Before
    fun setUp() {
        // reset must run before signIn, because reset clears the stored user that signIn then
        // stores; in the other order the test would run signed out.
        AppTestSupport.reset()
        AppTestSupport.signIn()
    }

    @Test
    fun coursesListAndOpenTheirDetail() {
        val main = mainOnTab(R.id.navigation_college)
        assertEquals(4, main.page<CollegeFragment>().mBinding.tabLayout.tabCount)
        val courses = main.page<CollegeCoursesFragment>()
        waitForItems(courses.mBinding.rvCourses, 6)
        // All six courses arrive on the first page, so the refresh layout refuses a load-more.
        assertFalse(loadMore(courses.mBinding.srlCourses))

        tapItem(courses.mBinding.rvCourses, 0)
        val started = shadowOf(main).nextStartedActivity
        assertEquals(MaterialDetailActivity::class.java.name, started.component!!.className)
        assertEquals(0, (started.getSerializableExtra("materialDetail") as MaterialCollegeCourseBean).courseType)
    }

    @Test
    fun loadMoreLoadsTheNextPageInsteadOfRefreshing() {
        val courses = mainOnTab(R.id.navigation_college).page<CollegeCoursesFragment>()
        waitForItems(courses.mBinding.rvCourses, 6)
        // Clears the no-more-data flag the first page left set, so the pull-up below is accepted
        // and asks for page two.
        courses.mBinding.srlCourses.setNoMoreData(false)
        assertTrue(loadMore(courses.mBinding.srlCourses))
        assertTrue(waitFor { courses.mViewModel.mListData.value?.isRefresh == false })
    }
}

package com.braratra.hot.ui.college

import com.oxgrass.arch.base.BaseViewModel

/**
 * The college tab's view model. The tab holds no data of its own; each course page loads its list
 * through CollegeCoursesViewModel.
 */
class CollegeViewModel : BaseViewModel()

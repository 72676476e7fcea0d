package com.braratra.hot.ui.member

import com.braratra.hot.ui.material.MaterialResourceViewModel

/**
 * MemberPrivilegeActivity pages through the courses exactly as the material lists do
 * (getMaterialOrCollegeCourses(categoryId, courseType, isRefresh) into mListData).
 */
typealias MemberPrivilegeViewModel = MaterialResourceViewModel

// Stand-in for the architecture library com.oxgrass.arch (not in the repo, not served): a row of the mine page's menu.
package com.oxgrass.arch.model.bean

import android.graphics.drawable.Drawable

class CommonMenuBean(val menuId: Int, val menuName: String, val menuDesc: String, val menuIcon: Drawable?) {
    companion object {
        const val MENU_VIP = 1
        const val MENU_COURSES = 2
        const val MENU_MATERIAL = 3
        const val MENU_QUESTION = 4
        const val MENU_SHARE = 5
        const val MENU_SERIVES = 6
        const val MENU_PRAISE = 7
        const val MENU_SETTING = 8
    }
}

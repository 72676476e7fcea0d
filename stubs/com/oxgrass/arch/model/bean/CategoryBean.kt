// Stand-in for the architecture library com.oxgrass.arch (not in the repo, not served): a category tab.
package com.oxgrass.arch.model.bean

data class CategoryBean(val id: Int, val name: String)

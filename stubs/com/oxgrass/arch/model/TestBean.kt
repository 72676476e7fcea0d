// Stand-in for the architecture library com.oxgrass.arch (not in the repo, not served): a test list item.
package com.oxgrass.arch.model

data class TestBean(var title: String? = null, var poster: String? = null)

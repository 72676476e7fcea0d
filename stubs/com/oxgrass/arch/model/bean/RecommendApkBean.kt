// Stand-in for the architecture library com.oxgrass.arch (not in the repo, not served): a recommended app.
package com.oxgrass.arch.model.bean

data class RecommendApkBean(var name: String? = null, var desc: String? = null, var icon: String? = null)

// Stand-in for the architecture library com.oxgrass.arch (not in the repo, not served): a video to play and save.
package com.oxgrass.arch.model.bean

import java.io.Serializable

data class MyVideoBean(var title: String? = null, var videoUrl: String? = null) : Serializable

// Stand-in for the architecture library com.oxgrass.arch (not in the repo, not served): a creator's video.
package com.oxgrass.arch.model.bean

import java.io.Serializable

data class MoreVideoBean(var video_without_watermark: String = "", var title: String? = null) : Serializable

/** One page of a creator's videos; [cursor] asks for the next page. */
data class MoreVideoPage(
    var hasMore: Boolean = false,
    var cursor: String? = null,
    var video: ArrayList<MoreVideoBean> = arrayListOf()
)

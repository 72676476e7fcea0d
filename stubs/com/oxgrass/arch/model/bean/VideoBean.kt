// Stand-in for the architecture library com.oxgrass.arch (not in the repo, not served): a video of a list.
package com.oxgrass.arch.model.bean

data class VideoBean(var title: String? = null, var poster: String? = null, var videoUrl: String? = null)

/** One page of videos. */
data class VideoListBean(var videos: ArrayList<VideoBean> = arrayListOf(), var hasMore: Boolean = false)

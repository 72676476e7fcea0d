// Stand-in for the architecture library com.oxgrass.arch (not in the repo, not served): a parsed share link.
package com.oxgrass.arch.model.bean

/**
 * The no-watermark video of a share link: [type] is "mp4" or "m3u8", [extract] the request headers
 * a download needs, [posters] the post's pictures.
 */
data class VideoAnalysisBean(
    var title: String? = null,
    var videoUrl: String = "",
    var type: String? = null,
    var source: String? = null,
    var extract: List<HeaderBean>? = null,
    var posters: List<String> = arrayListOf()
)

data class HeaderBean(var name: String = "", var value: String = "")

// Stand-in for the architecture library com.oxgrass.arch (not in the repo, not served): a picture that can be selected.
package com.oxgrass.arch.model.bean

class PicBean(url: String, var select: Boolean) {
    val picUrl: String = url
}

package com.braratra.hot.ui.tools

import androidx.lifecycle.MutableLiveData
import com.oxgrass.arch.base.BaseViewModel
import com.oxgrass.arch.base.request
import com.oxgrass.arch.model.bean.MoreVideoPage

class VideoExtractionViewModel : BaseViewModel() {
    /**
     * The cursor of the next page of moreVideo: "" for the first, then the cursor of the last
     * page loaded (MoreVideosActivity sets it from resultBean, and back to "" for a new link).
     */
    var mPage = ""
    var resultBean = MutableLiveData<MoreVideoPage>()
    var errorMsg = MutableLiveData<String>()

    /** Loads the page at mPage of the videos of [link]'s creator into resultBean. */
    fun moreVideo(link: String) {
        request({ baseRequest.moreVideo(link, mPage) }, {
            resultBean.value = it
        }, {
            errorMsg.value = it.errorMsg
        })
    }

    /**
     * Asks the server for the single video of [link]. VideoExtractionActivity, its only caller,
     * finds the video in the page itself and does not use the answer; a failure goes to errorMsg.
     */
    fun singleVideo(link: String) {
        request({ baseRequest.singleVideo(link) }, {}, {
            errorMsg.value = it.errorMsg
        })
    }
}

package com.braratra.hot.ui.material

import androidx.lifecycle.MutableLiveData
import com.oxgrass.arch.base.BaseViewModel
import com.oxgrass.arch.base.request
import com.oxgrass.arch.model.bean.VideoAnalysisBean

/**
 * The parsed share link of MaterialActivity, shared with its tabs (activityViewModels).
 */
class MaterialViewModel : BaseViewModel() {
    var mVideoData = MutableLiveData<VideoAnalysisBean>()
    var mErrorMsg = MutableLiveData<String>()

    /**
     * Asks the server to parse [link] into its video, pictures and text: the answer goes to
     * mVideoData, the server's message for an empty or unknown link to mErrorMsg.
     */
    fun getMaterial(link: String) {
        request({ baseRequest.getMaterial(link) }, {
            mVideoData.value = it
        }, {
            mErrorMsg.value = it.errorMsg
        })
    }
}

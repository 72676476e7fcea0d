package player

import com.shuyu.gsyvideoplayer.GSYVideoManager

/** Releases the video players when a screen that plays video is destroyed. */
object ReleaseHelper {
    fun release() = GSYVideoManager.releaseAllVideos()

    fun releaseAll() = release()
}

package com.braratra.hot

import android.content.Context
import android.util.AttributeSet
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * The app's video player view, as layouts inflate it: GSYVideoPlayer's standard player (title,
 * start button, pause/resume with the screen, released through GSYVideoManager).
 */
class CustomGSYVideoPlayer : StandardGSYVideoPlayer {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}

// Stand-in for GSYVideoPlayer's GSYVideoManager: one video plays at a time; it keeps the player
// view that plays and releases it.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.lang.ref.WeakReference;

public final class GSYVideoManager {
    private static WeakReference<StandardGSYVideoPlayer> sCurrent = new WeakReference<>(null);

    private GSYVideoManager() {
    }

    /** Makes player the one that plays, releasing the one that played before. */
    public static void setCurrent(StandardGSYVideoPlayer player) {
        StandardGSYVideoPlayer previous = sCurrent.get();
        if (previous != null && previous != player) {
            previous.release();
        }
        sCurrent = new WeakReference<>(player);
    }

    /** Stops and releases the video that plays, if any (screens call it in onDestroy). */
    public static void releaseAllVideos() {
        StandardGSYVideoPlayer current = sCurrent.get();
        sCurrent = new WeakReference<>(null);
        if (current != null) {
            current.release();
        }
    }
}

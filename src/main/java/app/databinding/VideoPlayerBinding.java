/*
 * Abstract binding base for a video player screen. It keeps the views a subclass constructor hands
 * in and declares an abstract setter for a click listener. The listener lives in the public
 * mListener field, and getListener returns that field as it stands.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.oxgrass.arch.utils.NoRepeatClickListener;
import com.braratra.hot.CustomGSYVideoPlayer;

/**
 * Base for the video player layout. It holds the player, the add-video box, four text views and an
 * included title bar.
 */
public abstract class VideoPlayerBinding extends ViewDataBinding {

    public final ConstraintLayout clAddVideo;
    public final CustomGSYVideoPlayer videoPlayer;
    public final IncludeTitleBinding titleBar;
    public final TextView tvMd5Help;
    public final TextView tvNewMd5;
    public final TextView tvOldMd5;
    public final TextView tvSaveVideo;

    /**
     * The kept views are stored once in final fields, so they do not change for the life of the
     * binding.
     */
    public VideoPlayerBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clAddVideo, CustomGSYVideoPlayer videoPlayer, LinearLayoutCompat llNewMd5, LinearLayoutCompat llOldMd5, IncludeTitleBinding titleBar, View topView, TextView tvMd5Help, TextView tvNewMd5, TextView tvNewMd5Key, TextView tvOldMd5, TextView tvOldMd5Key, TextView tvSaveVideo) {
        super(bindingComponent, root, localFieldCount);
        this.clAddVideo = clAddVideo;
        this.videoPlayer = videoPlayer;
        this.titleBar = titleBar;
        this.tvMd5Help = tvMd5Help;
        this.tvNewMd5 = tvNewMd5;
        this.tvOldMd5 = tvOldMd5;
        this.tvSaveVideo = tvSaveVideo;
    }

    public abstract void setListener(NoRepeatClickListener listener);

    /**
     * Public, so it can be written directly as well as through a subclass setter. It stays null
     * until something assigns it.
     */
    public NoRepeatClickListener mListener;

    /**
     * Returns the field as it stands, which is null if no listener has been assigned.
     */
    public NoRepeatClickListener getListener() {
        return mListener;
    }
}

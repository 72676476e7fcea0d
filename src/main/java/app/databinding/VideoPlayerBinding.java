package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.oxgrass.arch.utils.NoRepeatClickListener;
import com.braratra.hot.CustomGSYVideoPlayer;

/**
 * Base for the video player layout. It holds the player, four label text views and an included
 * title bar.
 */
public abstract class VideoPlayerBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final CustomGSYVideoPlayer videoPlayer;
    /**
     * An included layout's binding, not a plain view.
     */
    public final IncludeTitleBinding titleBar;
    public final TextView tvLabelOne;
    public final TextView tvLabelTwo;
    public final TextView tvLabelThree;
    public final TextView tvLabelFour;

    public VideoPlayerBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, CustomGSYVideoPlayer videoPlayer, LinearLayoutCompat linearLayout, LinearLayoutCompat linearLayout1, IncludeTitleBinding titleBar, View view1, TextView tvLabelOne, TextView tvLabelTwo, TextView tvLabel, TextView tvLabelThree, TextView textView, TextView tvLabelFour) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.videoPlayer = videoPlayer;
        this.titleBar = titleBar;
        this.tvLabelOne = tvLabelOne;
        this.tvLabelTwo = tvLabelTwo;
        this.tvLabelThree = tvLabelThree;
        this.tvLabelFour = tvLabelFour;
    }

    public abstract void setListener(NoRepeatClickListener listener);

    /**
     * Public field for the click listener that subclasses receive through setListener.
     */
    public NoRepeatClickListener mListener;

    public NoRepeatClickListener getListener() {
        return mListener;
    }
}

/*
 * Abstract base for a video course item. It stores twelve views from the subclass constructor and
 * declares setters for a position and a click listener. The subclass setters write the public
 * position and listener fields. The subclass's binding pass then reads position to choose which
 * views are shown, and its click handler reads listener when a view is tapped.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.oxgrass.arch.utils.NoRepeatClickListener;
import com.braratra.hot.CustomGSYVideoPlayer;

public abstract class VideoCourseBinding extends ViewDataBinding {

    public final RoundedImageView coverImage;
    public final LinearLayoutCompat containerLayout;
    public final RecyclerView recyclerView;
    public final AppCompatTextView tvSelectAll;
    public final AppCompatTextView tvEmptyContent;
    public final AppCompatTextView tvLabelThree;
    public final AppCompatTextView tvContent;
    public final AppCompatTextView tvLabelFive;
    public final AppCompatTextView tvSaveMaterial;
    public final AppCompatTextView tvLabelSeven;
    public final AppCompatTextView tvVideoTitle;
    public final CustomGSYVideoPlayer videoPlayer;

    /**
     * Each view is assigned once to a final field, so the same view objects are used for the whole
     * life of the binding.
     */
    public VideoCourseBinding(Object bindingComponent, View root, int localFieldCount, RoundedImageView coverImage, LinearLayoutCompat containerLayout, RecyclerView recyclerView, AppCompatTextView tvSelectAll, AppCompatTextView tvEmptyContent, AppCompatTextView tvLabelThree, AppCompatTextView tvContent, AppCompatTextView tvLabelFive, AppCompatTextView tvSaveMaterial, AppCompatTextView tvLabelSeven, AppCompatTextView tvVideoTitle, CustomGSYVideoPlayer videoPlayer) {
        super(bindingComponent, root, localFieldCount);
        this.coverImage = coverImage;
        this.containerLayout = containerLayout;
        this.recyclerView = recyclerView;
        this.tvSelectAll = tvSelectAll;
        this.tvEmptyContent = tvEmptyContent;
        this.tvLabelThree = tvLabelThree;
        this.tvContent = tvContent;
        this.tvLabelFive = tvLabelFive;
        this.tvSaveMaterial = tvSaveMaterial;
        this.tvLabelSeven = tvLabelSeven;
        this.tvVideoTitle = tvVideoTitle;
        this.videoPlayer = videoPlayer;
    }

    public abstract void setPosition(int position);

    public abstract void setListener(NoRepeatClickListener listener);

    /**
     * Written by setPosition. In VideoCourseBindingImpl, values 0 to 3 each select a group of
     * views. The field starts at 0.
     */
    public int position;
    /**
     * Read at click time, so a new listener takes effect without rebinding. A null listener means
     * clicks are dropped.
     */
    public NoRepeatClickListener listener;
}

/*
 * Holds the view references of a tools-screen layout as public fields for a subclass binding to
 * fill. The subclass constructor passes the views its layout mapping found, and this constructor
 * stores them after the ViewDataBinding constructor runs. The click listener is the only field
 * that can change, and subclasses must implement setListener.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oxgrass.arch.utils.NoRepeatClickListener;

/**
 * Base binding for the tools screen with its entry layouts, two recycler lists and an included
 * fragment title binding.
 */
public abstract class ContentBindingBase extends ViewDataBinding {

    public final LinearLayoutCompat md5Layout;
    public final ConstraintLayout moreVideosLayout;
    public final TextView customServiceText;
    public final TextView noWatermarkHelpText;
    /**
     * Not set here; it stays null until a subclass's setListener stores a value.
     */
    public NoRepeatClickListener listener;
    public final LinearLayoutCompat noWatermarkLayout;
    public final LinearLayoutCompat videoExtractionLayout;
    public final TextView usageGuideText;
    public final RecyclerView recommendApkList;
    public final RecyclerView toolsList;
    public final ClickableTextBaseBinding fragmentTitle;

    public ContentBindingBase(Object bindingComponent, View root, int localFieldCount, ConstraintLayout moreVideosLayout,
                              ClickableTextBaseBinding fragmentTitle, AppCompatImageView lightWatermarkIcon, LinearLayoutCompat noWatermarkLayout, TextView noWatermarkHelpText,
                              LinearLayoutCompat videoExtractionLayout, LinearLayoutCompat otherToolsLayout, TextView usageGuideText, TextView customServiceText,
                              LinearLayoutCompat md5Layout, RecyclerView toolsList, RecyclerView recommendApkList, View topView,
                              AppCompatTextView changeMd5Text, AppCompatTextView changeMd5TipsText) {
        // localFieldCount tells ViewDataBinding how many observed fields the subclass will
        // register.
        super(bindingComponent, root, localFieldCount);
        this.moreVideosLayout = moreVideosLayout;
        this.fragmentTitle = fragmentTitle;
        this.noWatermarkLayout = noWatermarkLayout;
        this.noWatermarkHelpText = noWatermarkHelpText;
        this.videoExtractionLayout = videoExtractionLayout;
        this.usageGuideText = usageGuideText;
        this.customServiceText = customServiceText;
        this.md5Layout = md5Layout;
        this.toolsList = toolsList;
        this.recommendApkList = recommendApkList;
    }

    /**
     * Abstract, so each concrete binding decides how a new listener is stored and applied to its
     * views.
     */
    public abstract void setListener(NoRepeatClickListener listener);
}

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
 * Base binding for a content screen with header and footer layouts, two recycler lists and an
 * included fragment title binding.
 */
public abstract class ContentBindingBase extends ViewDataBinding {

    public final LinearLayoutCompat footerLayout;
    public final ConstraintLayout rootLayout;
    public final TextView statusText;
    public final TextView nameText;
    /**
     * Not final, unlike the views: setListener assigns it after construction.
     */
    public NoRepeatClickListener listener;
    public final LinearLayoutCompat headerLayout;
    public final LinearLayoutCompat headerActions;
    public final TextView countText;
    public final RecyclerView bottomList;
    public final RecyclerView topList;
    /**
     * Held as a nested binding for the included title layout, not as a plain view.
     */
    public final ClickableTextBaseBinding mboundView1;

    /**
     * Subclasses pass mapped views by position, so this long parameter order must not change.
     */
    public ContentBindingBase(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout,
                              ClickableTextBaseBinding fragmentTitle, AppCompatImageView headerIcon, LinearLayoutCompat headerLayout, TextView nameText,
                              LinearLayoutCompat headerActions, LinearLayoutCompat actionsLayout, TextView countText, TextView statusText,
                              LinearLayoutCompat footerLayout, RecyclerView topList, RecyclerView bottomList, View topView,
                              AppCompatTextView firstLabel, AppCompatTextView secondLabel) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.mboundView1 = fragmentTitle;
        this.headerLayout = headerLayout;
        this.nameText = nameText;
        this.headerActions = headerActions;
        this.countText = countText;
        this.statusText = statusText;
        this.footerLayout = footerLayout;
        this.topList = topList;
        this.bottomList = bottomList;
    }

    public abstract void setListener(NoRepeatClickListener listener);
}

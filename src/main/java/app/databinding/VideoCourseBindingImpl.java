/*
 * Binds an integer position and a click listener into a video course layout whose views are shown
 * or hidden by position. setPosition and setListener store the value, set a dirty bit and request
 * a rebind. executeBindings copies and clears the bits under the lock, sets the visibility of ten
 * views from the position and, on a full invalidate, attaches the five click callbacks. Those
 * callbacks come back through handleClick, which hands the clicked view to whatever listener is
 * set at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.oxgrass.arch.utils.NoRepeatClickListener;
import com.braratra.hot.R;
import androidx.databinding.DataBindingComponent;
import callback.ClickCallback;

public class VideoCourseBindingImpl extends VideoCourseBinding implements ClickCallback.ClickHandler {

    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Only tv_empty_content has an id entry. It is slot 12, becomes tvEmptyContent, and is
        // never tagged or changed here.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tv_empty_content, 12);
    }

    public final ConstraintLayout rootLayout;
    public final android.view.View.OnClickListener clickListener5;
    public final android.view.View.OnClickListener clickListener3;
    public final android.view.View.OnClickListener clickListener1;
    public final android.view.View.OnClickListener clickListener4;
    public final android.view.View.OnClickListener clickListener2;
    /**
     * Dirty bits: 0x1 means a new position, 0x2 a new listener and 0x4 a full invalidate. The
     * constructor's invalidateAll replaces the starting -1 with 0x4.
     */
    public long mDirtyFlags = -1L;

    public VideoCourseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are thirteen slots: the root at 0, tagged views at 1 to 11, and the id-mapped
        // empty-content view at 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, VIEWS_WITH_IDS));
    }

    private VideoCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (com.braratra.hot.CustomGSYVideoPlayer) bindings[4]
        );
        // The binding tags are cleared after mapping, because the views are reached through the
        // fields from then on.
        this.coverImage.setTag(null);
        this.containerLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.tvSelectAll.setTag(null);
        this.tvLabelThree.setTag(null);
        this.tvContent.setTag(null);
        this.tvLabelFive.setTag(null);
        this.tvSaveMaterial.setTag(null);
        this.tvLabelSeven.setTag(null);
        this.tvVideoTitle.setTag(null);
        this.videoPlayer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Callback ids as wired in executeBindings(): containerLayout 1, tvSelectAll 2,
        // tvSaveMaterial 3, tvLabelFive 4, tvLabelSeven 5.
        this.clickListener5 = new ClickCallback(this, 5);
        this.clickListener3 = new ClickCallback(this, 3);
        this.clickListener1 = new ClickCallback(this, 1);
        this.clickListener4 = new ClickCallback(this, 4);
        this.clickListener2 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void setListener(NoRepeatClickListener listener) {
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 1 is the listener variable id in setVariable. The 0x2 bit updates no view because
        // handleClick reads the listener when a click happens.
        notifyPropertyChanged(1);
        requestRebind();
    }

    /**
     * Any int is accepted. A value outside 0 to 3 hides every position-specific view and leaves
     * tvLabelThree and tvSaveMaterial visible.
     */
    @Override
    public void setPosition(int position) {
        this.position = position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 4 is the position variable id in setVariable.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        // Every case reads the current listener and passes it the clicked view, and with no
        // listener the click is dropped. The view argument is what tells the listener which
        // control was tapped.
        switch(sourceId) {
            case 5: {
                NoRepeatClickListener listener = this.listener;
                boolean hasListener = listener != null;
                if (hasListener) {
                    listener.onClick(view);
                }
                break;
            }
            case 3: {
                NoRepeatClickListener listener = this.listener;
                boolean hasListener = listener != null;
                if (hasListener) {
                    listener.onClick(view);
                }
                break;
            }
            case 1: {
                NoRepeatClickListener listener = this.listener;
                boolean hasListener = listener != null;
                if (hasListener) {
                    listener.onClick(view);
                }
                break;
            }
            case 4: {
                NoRepeatClickListener listener = this.listener;
                boolean hasListener = listener != null;
                if (hasListener) {
                    listener.onClick(view);
                }
                break;
            }
            case 2: {
                NoRepeatClickListener listener = this.listener;
                boolean hasListener = listener != null;
                if (hasListener) {
                    listener.onClick(view);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        // Starts at 0 so it has a value even when the position branch is skipped. The other five
        // values are assigned in both branches.
        int visibleOnZero = 0;
        int goneOnTwo, visibleOnTwo, goneOnThree, visibleOnThree, visibleOnOne;

        /*Calculate flag*/
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        int position = this.position;
        // 0x5 is 0x1 ORed with 0x4, so visibility is recomputed after setPosition and after a full
        // invalidate, but not after setListener alone.
        long positionDirty = flags & 0x5L;
        // Each group of views is shown only for its matching position
        if (positionDirty != 0L) {
            boolean isPositionTwo = position == 2;
            boolean isPositionZero = position == 0;
            boolean isPositionThree = position == 3;
            boolean isPositionOne = position == 1;
            if (positionDirty != 0L) {
                if (isPositionTwo) {
                    // These bits are set only on the local copy, to record which branch each test
                    // took. The visibility values below come straight from the booleans.
                    flags |= 0x100L | 0x4000L;
                } else {
                    flags |= 0x80L | 0x2000L;
                }
            }
            if ((flags & 0x5L) != 0L) {
                flags |= isPositionZero ? 0x1000L : 0x800L;
            }
            if ((flags & 0x5L) != 0L) {
                if (isPositionThree) {
                    flags |= 0x10L | 0x40L;
                } else {
                    flags |= 0x8L | 0x20L;
                }
            }
            if ((flags & 0x5L) != 0L) {
                flags |= isPositionOne ? 0x400L : 0x200L;
            }
            // For example, at position 2, videoPlayer, tvLabelFive, tvLabelSeven, tvVideoTitle and
            // tvLabelThree are visible. coverImage, recyclerView, tvSelectAll, tvContent and
            // tvSaveMaterial are gone.
            goneOnTwo = isPositionTwo ? View.GONE : View.VISIBLE;
            visibleOnTwo = isPositionTwo ? View.VISIBLE : View.GONE;
            // At position 0, which is also the starting value when the constructor's invalidate
            // runs, coverImage, tvLabelThree and tvSaveMaterial are visible and the other seven
            // views are gone.
            visibleOnZero = isPositionZero ? View.VISIBLE : View.GONE;
            goneOnThree = isPositionThree ? View.GONE : View.VISIBLE;
            visibleOnThree = isPositionThree ? View.VISIBLE : View.GONE;
            visibleOnOne = isPositionOne ? View.VISIBLE : View.GONE;
        } else {
            // When no position bit is set these zeros are never applied, because the visibility
            // block below checks the same 0x5 bits.
            visibleOnOne = 0;
            goneOnTwo = 0;
            visibleOnTwo = 0;
            visibleOnThree = 0;
            goneOnThree = 0;
        }

        /*Begin binding*/
        if ((flags & 0x5L) != 0L) {
            // coverImage shows only at 0, recyclerView and tvSelectAll only at 1, and tvContent
            // only at 3, where tvLabelThree is hidden.
            this.coverImage.setVisibility(visibleOnZero);
            this.recyclerView.setVisibility(visibleOnOne);
            this.tvSelectAll.setVisibility(visibleOnOne);
            this.tvLabelThree.setVisibility(goneOnThree);
            this.tvContent.setVisibility(visibleOnThree);
            this.tvLabelFive.setVisibility(visibleOnTwo);
            this.tvSaveMaterial.setVisibility(goneOnTwo);
            this.tvLabelSeven.setVisibility(visibleOnTwo);
            this.tvVideoTitle.setVisibility(visibleOnTwo);
            this.videoPlayer.setVisibility(visibleOnTwo);
        }
        // The callbacks are attached only on a full invalidate, which the constructor runs. Their
        // ids never change, so later passes leave them alone.
        if ((flags & 0x4L) != 0L) {
            this.containerLayout.setOnClickListener(this.clickListener1);
            this.tvSelectAll.setOnClickListener(this.clickListener2);
            this.tvLabelFive.setOnClickListener(this.clickListener4);
            this.tvSaveMaterial.setOnClickListener(this.clickListener3);
            this.tvLabelSeven.setOnClickListener(this.clickListener5);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first pass, and again after any setter
            // until the next pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This sets only 0x4, but executeBindings treats 0x4 as covering position too, so
            // every view is refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false. For id 4 the value is cast to Integer and unboxed, so null
        // throws NullPointerException and any other type throws ClassCastException.
        if (1 == variableId) {
            setListener((NoRepeatClickListener) variable);
        } else if (4 == variableId) {
            setPosition((Integer) variable);
        } else {
            return false;
        }
        return true;
    }
}

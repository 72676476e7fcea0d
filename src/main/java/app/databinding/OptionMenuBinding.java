/*
 * Wires the clicks of a title bar. The constructor passes five mapped views to IncludeTitleBinding
 * and creates three ClickCallback instances with ids 1 to 3. executeBindings attaches these to the
 * back button, the right icon and the subtitle text. handleClick forwards each of these clicks to
 * whatever NoRepeatClickListener is stored at that moment, which setClickListener or
 * setVariable(1, listener) sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.oxgrass.arch.utils.NoRepeatClickListener;
import com.braratra.hot.R;

import callback.ClickCallback;
import androidx.databinding.DataBindingComponent;

public class OptionMenuBinding extends IncludeTitleBinding implements ClickCallback.ClickHandler {
    public static final SparseIntArray sViewIdMap;
    public long mDirtyFlags = -1;
    public final View.OnClickListener mOnClickListener2;
    public final View.OnClickListener mOnClickListener3;
    public final View.OnClickListener mOnClickListener1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIdMap = sparseIntArray;
        // Only the title text (slot 4) is found by id; slots 0 to 3 come from tags, which are
        // cleared below.
        sparseIntArray.put(R.id.tv_title, 4);
    }

    public OptionMenuBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, sViewIdMap));
    }

    private OptionMenuBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        super(dataBindingComponent, view, 0, (ConstraintLayout) views[0], (AppCompatImageView) views[1], (AppCompatImageView) views[2], (AppCompatTextView) views[3], (AppCompatTextView) views[4]);
        this.container.setTag(null);
        this.backButton.setTag(null);
        this.rightIcon.setTag(null);
        this.subtitleText.setTag(null);

        view.setTag(R.id.dataBinding, this);
        // The callbacks are created before invalidateAll, so the first rebind never attaches a
        // null listener.
        this.mOnClickListener2 = new ClickCallback(this, 2);
        this.mOnClickListener3 = new ClickCallback(this, 3);
        this.mOnClickListener1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the bit that attaches click listeners; bit 1 marks a new click listener.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldIndex, Object source, int propertyId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Listeners are attached only after a full invalidation. setClickListener's bit 1 needs no
        // re-attach, because handleClick reads clickListener when the click arrives. For example,
        // a listener replaced after the first bind receives the next click without a rebind.
        if ((dirtyFlags & 2) != 0) {
            this.backButton.setOnClickListener(this.mOnClickListener1);
            this.rightIcon.setOnClickListener(this.mOnClickListener2);
            this.subtitleText.setOnClickListener(this.mOnClickListener3);
        }
    }

    @Override // app.databinding.IncludeTitleBinding
    public void setClickListener(NoRepeatClickListener noRepeatClickListener) {
        this.clickListener = noRepeatClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Id 1 is the click-listener variable, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        requestRebind();
    }

    // callback ids 1, 2 and 3 come from the left icon, right icon and title; all go to the same listener
    @Override // callback.ClickCallback.ClickHandler
    public final void handleClick(int callbackId, View view) {
        // Each branch does the same thing: it reads clickListener once and calls it only if it is
        // not null, so a null listener drops the click.
        boolean hasListener = false;
        // Ids other than 1, 2 and 3 fall through and are ignored.
        if (callbackId != 1) {
            if (callbackId != 2) {
                if (callbackId == 3) {
                    NoRepeatClickListener listener = this.clickListener;
                    if (listener != null) {
                        hasListener = true;
                    }
                    if (hasListener) {
                        listener.onClick(view);
                    }
                }
            } else {
                NoRepeatClickListener listener = this.clickListener;
                if (listener != null) {
                    hasListener = true;
                }
                if (hasListener) {
                    listener.onClick(view);
                }
            }
        } else {
            NoRepeatClickListener listener = this.clickListener;
            if (listener != null) {
                hasListener = true;
            }
            if (hasListener) {
                listener.onClick(view);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 1 is accepted; a value that is not a NoRepeatClickListener fails the cast.
        if (1 == variableId) {
            setClickListener((NoRepeatClickListener) variable);
        } else {
            return false;
        }
        return true;
    }
}

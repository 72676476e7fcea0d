/*
 * Binds text and a click listener to a row made of an image view and a text view, found in a
 * three-slot mapBindings array (0 root, 1 text, 2 image). Each setter stores its value, sets a
 * dirty bit (1 for text, 2 for the listener) and requests a rebind; bit 4 marks a full invalidate.
 * executeBindings then applies only what the bits select. The image gets one fixed clickCallback,
 * created with this binding as its handler, and handleClick looks up the current listener when a
 * click happens.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.oxgrass.arch.utils.NoRepeatClickListener;
import com.braratra.hot.R;

import callback.ClickCallback;

public class ClickableTextBinding extends ClickableTextBaseBinding implements ClickCallback.ClickHandler {
    public final ConstraintLayout rootLayout;

    public final View.OnClickListener clickCallback;
    public long dirtyFlags;

    public ClickableTextBinding(DataBindingComponent bindingComponent, View root) {
        // No includes and no id map are passed, so all three views are located through their
        // binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ClickableTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1L;
        // Clears the mapping tags on the image, root and text views.
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Built before invalidateAll so the first executeBindings attaches a non-null callback; 1
        // is the source id given to ClickCallback.
        this.clickCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void setClickListener(NoRepeatClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 2 triggers no view update in executeBindings, because the listener is read in
            // handleClick at click time.
            this.dirtyFlags |= 2L;
        }
        // Property id 1 matches the variable id that setVariable maps to this setter.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setText(String text) {
        this.mText = text;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String text = this.mText;
        // Only invalidateAll sets bit 4, so the callback is attached on the first bind and again
        // after each full invalidate.
        if ((dirtyFlags & 4L) != 0) {
            this.imageView.setOnClickListener(this.clickCallback);
        }
        // Mask 5 covers bits 1 and 4. After only setText, dirtyFlags is 1, so 1 & 4 skips the
        // listener and 1 & 5 updates the text.
        if ((dirtyFlags & 5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so there is nothing to react to.
        return false;
    }


    @Override
    public final void handleClick(int sourceId, View callbackArg0) {
        // With a null listener the click does nothing.
        NoRepeatClickListener listener = this.clickListener;
        if (listener != null) listener.onClick(callbackArg0);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 is the click listener and id 2 the text. A value of the wrong type throws
        // ClassCastException, and any other id returns false.
        if (1 == variableId) {
            setClickListener((NoRepeatClickListener) variable);
        } else if (2 == variableId) {
            setText((String) variable);
        } else {
            return false;
        }
        return true;
    }
}

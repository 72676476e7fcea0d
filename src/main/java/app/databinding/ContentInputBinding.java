/*
 * Binds a form page with six clickable texts and two edit texts, and routes every click on the six
 * texts to one shared NoRepeatClickListener. The constructor builds six ClickCallback objects
 * numbered 1 to 6 and calls invalidateAll. The pass that follows attaches the callbacks to the
 * texts. A click comes back through handleClick with its number, and handleClick forwards it to
 * whatever clickListener holds at that moment, so changing the listener needs no rebinding of the
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.oxgrass.arch.utils.NoRepeatClickListener;
import com.braratra.hot.R;

import callback.ClickCallback;
import androidx.databinding.DataBindingComponent;

public class ContentInputBinding extends FormPageBaseBinding implements ClickCallback.ClickHandler {

    public static final SparseIntArray VIEW_IDS;

    static {
        // Slots 7 to 11 come by id; slots 1 to 6 are the tagged text views and slot 0 the root,
        // twelve in all.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.cl_file, 7);
        VIEW_IDS.put(R.id.et_video_url, 8);
        VIEW_IDS.put(R.id.cl_content, 9);
        VIEW_IDS.put(R.id.et_text, 10);
        VIEW_IDS.put(R.id.tv_text_num, 11);
    }

    public final ConstraintLayout root;
    public final View.OnClickListener onClickListener6;
    public final View.OnClickListener onClickListener2;
    public final View.OnClickListener onClickListener5;
    public final View.OnClickListener onClickListener3;
    public final View.OnClickListener onClickListener1;
    public final View.OnClickListener onClickListener4;
    public long dirtyFlags = -1L;

    public ContentInputBinding(DataBindingComponent bindingComponent, View view) {
        // the layout's views are mapped once and handed to the private constructor
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, null, ContentInputBinding.VIEW_IDS));
    }

    private ContentInputBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // localFieldCount 0: nothing is observed, which is why onFieldChange always returns false.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[9],
                (ConstraintLayout) bindings[7],
                (EditText) bindings[10],
                (EditText) bindings[8],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[11]);
        this.root = (ConstraintLayout) bindings[0];
        // The tags mapBindings matched on the root and the six texts are cleared once read.
        this.root.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        this.fifthText.setTag(null);
        this.sixthText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Each callback carries its number to handleClick. They must exist before invalidateAll so
        // the first pass attaches non-null listeners.
        this.onClickListener4 = new ClickCallback(this, 4);
        this.onClickListener2 = new ClickCallback(this, 2);
        this.onClickListener3 = new ClickCallback(this, 3);
        this.onClickListener1 = new ClickCallback(this, 1);
        this.onClickListener5 = new ClickCallback(this, 5);
        this.onClickListener6 = new ClickCallback(this, 6);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(NoRepeatClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 1 only schedules a pass; executeBindings acts on bit 2 alone, and clicks still
            // reach the new listener because handleClick reads clickListener when called.
            this.dirtyFlags |= 1L;
        }

        // Property id 1 is the same id setVariable accepts for the listener.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        // All six ids do the same thing, forwarding the view to clickListener when it is not null;
        // other ids are ignored. For example, a tap on fifthText arrives with sourceId 1, since
        // onClickListener1 is attached to it.
        switch (sourceId) {
            case 1:
                NoRepeatClickListener listener = this.clickListener;
                boolean hasListener = listener != null;

                if (hasListener) {
                    listener.onClick(view);
                }

                return;
            case 2:
                listener = this.clickListener;
                hasListener = listener != null;

                if (hasListener) {
                    listener.onClick(view);
                }

                return;
            case 3:
                listener = this.clickListener;
                hasListener = listener != null;

                if (hasListener) {
                    listener.onClick(view);
                }

                return;
            case 4:
                listener = this.clickListener;
                hasListener = listener != null;

                if (hasListener) {
                    listener.onClick(view);
                }

                return;
            case 5:
                listener = this.clickListener;
                hasListener = listener != null;

                if (hasListener) {
                    listener.onClick(view);
                }

                return;
            case 6:
                listener = this.clickListener;
                hasListener = listener != null;

                if (hasListener) {
                    listener.onClick(view);
                }

                return;
            default:
                return;
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // bit 2 is set by a full invalidation
        if ((flags & 2L) != 0L) {
            // The callback numbers do not follow the text order: firstText gets 3, secondText 2,
            // thirdText 5, fourthText 6, fifthText 1 and sixthText 4.
            this.firstText.setOnClickListener(this.onClickListener3);
            this.secondText.setOnClickListener(this.onClickListener2);
            this.thirdText.setOnClickListener(this.onClickListener5);
            this.fourthText.setOnClickListener(this.onClickListener6);
            this.fifthText.setOnClickListener(this.onClickListener1);
            this.sixthText.setOnClickListener(this.onClickListener4);
        }

    }

    public boolean hasPendingBindings() {
        boolean pending;
        // No included bindings here, so only this binding's own bits count.
        synchronized (this) {
            pending = this.dirtyFlags != 0L;
        }
        return pending;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 instead of ORing, so a pending bit 1 is dropped; bit 2 reattaches every
            // callback.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 takes the click listener; a value of another type makes the cast throw
        // ClassCastException.
        if (1 == variableId) {
            setClickListener((NoRepeatClickListener) variable);
        } else {
            return false;
        }
        return true;
    }
}

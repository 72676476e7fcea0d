/*
 * Finds the four views of a tip dialog by id and binds nothing to them, so callers set texts and
 * click handlers on the public fields themselves.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braratra.hot.R;

/**
 * Binding for use_tips_dialog, a tip with a title and a text, a confirm button and a close icon.
 * It binds no variables.
 */
public class UseTipsDialogBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView titleText;
    public final TextView contentText;
    public final TextView confirmButton;
    public final ImageView closeButton;
    /**
     * Starts at -1. The constructor's invalidateAll sets 0x1, so hasPendingBindings is true until
     * the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slots 1 to 4 come from these ids and slot 0 is the root, hence the count of 5 given to
        // mapBindings.
        sViewsWithIds.put(R.id.tv_dialog_title, 1);
        sViewsWithIds.put(R.id.tv_dialog_content, 2);
        sViewsWithIds.put(R.id.tv_dialog_confirm, 3);
        sViewsWithIds.put(R.id.iv_dialog_dismiss, 4);
    }

    public UseTipsDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private UseTipsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleText = (TextView) bindings[1];
        this.contentText = (TextView) bindings[2];
        this.confirmButton = (TextView) bindings[3];
        this.closeButton = (ImageView) bindings[4];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables, every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so clearing the flag is what makes hasPendingBindings
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
}

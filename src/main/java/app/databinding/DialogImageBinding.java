/*
 * Holds the views of an image dialog: a background image, a dismiss image and a confirm text, each
 * found by its resource id. Nothing is bound from data. executeBindings just clears the dirty bits
 * that invalidateAll sets, and setVariable refuses every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.braratra.hot.R;
import androidx.databinding.DataBindingComponent;

public class DialogImageBinding extends ImageTextBinding2 {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        VIEWS_WITH_IDS.put(R.id.iv_dialog_bg, 1);
        VIEWS_WITH_IDS.put(R.id.tv_dialog_confirm, 2);
        VIEWS_WITH_IDS.put(R.id.iv_dialog_dismiss, 3);
    }

    public DialogImageBinding(DataBindingComponent bindingComponent, View root) {
        // There are four slots: the root at 0 and the three id-mapped views at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
    }

    private DialogImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go in as background 1, dismiss 3 and confirm 2. Traced through the base
        // constructor, imageView is the dismiss image and textView is the confirm text.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // There are no variables to set, so every id returns false.
        return false;
    }
}

/*
 * Holds the views of a two-button dialog: title text, content image, confirm text and cancel text,
 * all found by their resource ids. No data is bound. executeBindings clears the dirty bits that
 * invalidateAll sets, and setVariable refuses every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.braratra.hot.R;
import androidx.databinding.DataBindingComponent;

public class DialogTwoButtonBinding extends TwoTextBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        VIEWS_WITH_IDS.put(R.id.tv_dialog_title, 1);
        VIEWS_WITH_IDS.put(R.id.iv_dialog_content, 2);
        VIEWS_WITH_IDS.put(R.id.tv_dialog_confirm, 3);
        VIEWS_WITH_IDS.put(R.id.tv_dialog_cancel, 4);
    }

    public DialogTwoButtonBinding(DataBindingComponent bindingComponent, View root) {
        // There are five slots: the root at 0, followed by the four id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
    }

    private DialogTwoButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go in as content image, cancel, confirm and title. Traced through the base
        // constructor, titleText holds the cancel text view and subtitleText holds the confirm
        // text view, so callers reach the buttons through those names.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]);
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

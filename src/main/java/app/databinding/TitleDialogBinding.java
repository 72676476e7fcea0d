/*
 * Binds a title dialog layout that declares no variables. It finds five views by id and the root
 * by tag, then hands the five id-mapped views to BaseTitleDialogBinding. The rebind cycle only
 * resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.braratra.hot.R;

import androidx.databinding.DataBindingComponent;

public class TitleDialogBinding extends BaseTitleDialogBinding {
    public static final SparseIntArray sViewIdMap;
    public long mDirtyFlags = -1;
    public final ConstraintLayout mRoot;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.tv_dialog_title, 1);
        sViewIdMap.put(R.id.iv_dialog_dismiss, 2);
        sViewIdMap.put(R.id.tv_dialog_subtitle, 3);
        sViewIdMap.put(R.id.iv_dialog_content, 4);
        sViewIdMap.put(R.id.tv_dialog_confirm, 5);
    }

    public TitleDialogBinding(DataBindingComponent dataBindingComponent, View view) {
        // Six slots: the root at 0 and the five mapped ids at 1 to 5.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sViewIdMap));
    }

    private TitleDialogBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // Tracing the slots: slot 4 (content image) and slot 2 (dismiss image) come first, so the
        // base's mIcon is the dismiss image and mText is the confirm text (slot 5). Slots 3 and 1,
        // the subtitle and the title, are passed but not kept.
        super(dataBindingComponent, view, 0, (ImageView) views[4], (ImageView) views[2], (TextView) views[5], (TextView) views[3], (TextView) views[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        this.mRoot = constraintLayout;
        // Only the root came from a tag, so only its tag is cleared.
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the single flag bit; executeBindings clears it and writes nothing.
            this.mDirtyFlags = 1;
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
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id returns false.
        return false;
    }
}

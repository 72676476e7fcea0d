/*
 * Binds a link dialog layout that declares no variables. The constructor finds the root by its tag
 * and five views by id, then hands all five id-mapped views to BaseLinkDialogBinding. The rebind
 * cycle only resets the dirty flag and never writes to a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.braratra.hot.R;

import androidx.databinding.DataBindingComponent;

public class LinkDialogBinding extends BaseLinkDialogBinding {
    /**
     * The order of slots 1 to 5 here must match the casts in the private constructor; for example,
     * slot 3 must hold a TextView.
     */
    public static final SparseIntArray sViewIdMap;
    public long mDirtyFlags = -1;
    public final ConstraintLayout mRoot;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.ll_content_dialog, 1);
        sViewIdMap.put(R.id.tv_dialog_title, 2);
        sViewIdMap.put(R.id.tv_dialog_link, 3);
        sViewIdMap.put(R.id.tv_dialog_cancel, 4);
        sViewIdMap.put(R.id.tv_dialog_confirm, 5);
    }

    public LinkDialogBinding(DataBindingComponent dataBindingComponent, View view) {
        // Six slots: the root at 0 and the five mapped ids at 1 to 5.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sViewIdMap));
    }

    private LinkDialogBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // As showLinkPasteDialog uses them: slot 3 (link) becomes mLinkText, which shows the
        // link, slot 4 (cancel) mCancelText and slot 5 (confirm) mConfirmText, the paste button.
        // Slots 1 and 2 go to parameters the base does not keep.
        super(dataBindingComponent, view, 0, (LinearLayoutCompat) views[1], (TextView) views[3], (TextView) views[4], (TextView) views[5], (TextView) views[2]);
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
            // Bit 1 is the single flag; executeBindings clears it without touching any view.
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
        // The layout declares no variables, so every id is rejected.
        return false;
    }
}

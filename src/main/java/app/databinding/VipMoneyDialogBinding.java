/*
 * Binds the vip money dialog layout, which declares no variables. Four views are found by id and
 * passed to ImageTextBinding, and the root is found by its tag. The rebind cycle only resets the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.braratra.hot.R;

import androidx.databinding.DataBindingComponent;

public class VipMoneyDialogBinding extends ImageTextBinding {
    public static final SparseIntArray sViewIdMap;
    public long mDirtyFlags = -1;
    public final ConstraintLayout mRoot;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIdMap = sparseIntArray;
        // Slots 1 to 4 hold the top image, the dismiss image, the vip money layout and the confirm
        // text.
        sparseIntArray.put(R.id.iv_dialog_top, 1);
        sViewIdMap.put(R.id.iv_dialog_dismiss, 2);
        sViewIdMap.put(R.id.ll_dialog_vip_money, 3);
        sViewIdMap.put(R.id.tv_dialog_confirm, 4);
    }

    public VipMoneyDialogBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, sViewIdMap));
    }

    private VipMoneyDialogBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // The base receives the dismiss image (slot 2) before the top image (slot 1), then the
        // layout (slot 3) and the confirm text (slot 4). Both images are ImageViews, so swapping
        // slots 1 and 2 here would pass every cast and silently exchange the two views.
        super(dataBindingComponent, view, 0, (ImageView) views[2], (ImageView) views[1], (LinearLayoutCompat) views[3], (TextView) views[4]);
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

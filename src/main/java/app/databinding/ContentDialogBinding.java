/*
 * Binds a content dialog layout that declares no variables. The constructor maps four views, the
 * root by tag and three by id, and passes the three id-mapped views to IconTextBinding. The rebind
 * cycle only clears the dirty flag.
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

public class ContentDialogBinding extends IconTextBinding {
    /**
     * Slots 1 to 3 come from these ids; slot 0 is the root, which is found by its tag.
     */
    public static final SparseIntArray sViewIdMap;
    public long mDirtyFlags = -1;
    public final ConstraintLayout mRoot;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.ll_content_dialog, 1);
        sViewIdMap.put(R.id.tv_dialog_confirm, 2);
        sViewIdMap.put(R.id.iv_dialog_dismiss, 3);
    }

    public ContentDialogBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewIdMap));
    }

    private ContentDialogBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // The base receives the dismiss image (slot 3), the content layout (slot 1) and the
        // confirm text (slot 2), in that order.
        super(dataBindingComponent, view, 0, (ImageView) views[3], (LinearLayoutCompat) views[1], (TextView) views[2]);
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        this.mRoot = constraintLayout;
        // Only the root was found by tag, so only its tag is cleared.
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, since the layout binds no variables.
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
        // Nothing is written to any view; clearing the flag only makes hasPendingBindings return
        // false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist, so every call returns false.
        return false;
    }
}

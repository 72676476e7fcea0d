/*
 * Binds a refreshable list layout that declares no variables. mapBindings finds the refresh layout
 * and the RecyclerView by id and the root LinearLayout by tag. The base class keeps the first two,
 * and the rebind cycle only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.braratra.hot.R;

import androidx.databinding.DataBindingComponent;

public class RefreshListBinding2 extends BaseRefreshListBinding {
    public static final SparseIntArray sViewIdMap;
    public long mDirtyFlags = -1;
    public final LinearLayout mRoot;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIdMap = sparseIntArray;
        // Slot 1 is the refresh layout and slot 2 the list.
        sparseIntArray.put(R.id.srl_material, 1);
        sViewIdMap.put(R.id.rv_material, 2);
    }

    public RefreshListBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewIdMap));
    }

    private RefreshListBinding2(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // The base takes the list first, so slot 2 is passed before slot 1 here.
        super(dataBindingComponent, view, 0, (RecyclerView) views[2], (SmartRefreshLayout) views[1]);
        LinearLayout linearLayout = (LinearLayout) views[0];
        this.mRoot = linearLayout;
        // Only the root came from a tag, so only its tag is cleared.
        linearLayout.setTag(null);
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

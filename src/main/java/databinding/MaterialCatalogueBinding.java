/*
 * Binds material_catalogue_recycler_item by hand: the static table puts the chapter-name and
 * item-list view ids at slots 1 and 2 of the array mapBindings fills, and the private constructor
 * casts them into titleText and itemList. With no variables, setVariable rejects every id and the
 * dirty flag only marks a pending rebind.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braratra.hot.R;

/**
 * Binding for material_catalogue_recycler_item, one chapter of a material's catalogue: its name
 * and the list of its items. It binds no variables.
 */
public class MaterialCatalogueBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView titleText;
    public final RecyclerView itemList;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tv_chapter_name, 1);
        sViewsWithIds.put(R.id.rv_chapter_items, 2);
    }

    public MaterialCatalogueBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MaterialCatalogueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleText = (TextView) bindings[1];
        // This binding sets no adapter or layout manager on itemList.
        this.itemList = (RecyclerView) bindings[2];
        root.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings stays true until the
        // first executeBindings.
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
            // Read under the same lock that invalidateAll and executeBindings write it under.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

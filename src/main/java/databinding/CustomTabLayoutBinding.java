/*
 * Binds the custom_tab_layout views by hand: the static table maps the title and label view ids to
 * slots 1 and 2 of the array mapBindings fills, and the private constructor hands those two views
 * to AbstractPanelBinding. With no variables, the dirty flag only records that a rebind was
 * requested, and executeBindings just clears it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.braratra.hot.R;

import app.databinding.AbstractPanelBinding;

/**
 * Binding for custom_tab_layout, a tab's own view: its title and the line shown under the
 * selected tab. It binds no variables.
 */
public class CustomTabLayoutBinding extends AbstractPanelBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, so hasPendingBindings is true even before the constructor's invalidateAll sets
     * it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tv_tab_value, 1);
        sViewsWithIds.put(R.id.view_label, 2);
    }

    public CustomTabLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots, of which the constructor reads 1 and 2, the indexes sViewsWithIds gives the
        // two views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CustomTabLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (View) bindings[2]);
        // Clears the root's layout tag before setRootTag links the root view to this binding,
        // which is how DataBindingUtil.getBinding finds it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates custom_tab_layout and returns its binding. */
    public static CustomTabLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.custom_tab_layout, root, attachToRoot);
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

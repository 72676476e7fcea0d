/*
 * Binds a tabbed screen found through a five-slot mapBindings array: slot 0 is the root, slot 1
 * the included include_fragment_title layout, and slots 2 to 4 the views in VIEW_IDS. Its only
 * work is to write a fixed title string into the included title binding on a full invalidate and
 * then run that binding's pending work. Invalidation, pending checks and the lifecycle owner are
 * also forwarded to the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.braratra.hot.R;

public class MaterialTabsBinding extends MaterialTabsBaseBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        // Five entries, to match the slot count passed at construction; the include lives under
        // slot 0 and binds to slot 1.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(0, new String[]{"include_fragment_title"}, new int[]{1}, new int[]{R.layout.include_fragment_title});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.top_view, 2);
        VIEW_IDS.put(R.id.tl_material_category, 3);
        VIEW_IDS.put(R.id.vp_material, 4);
    }

    public MaterialTabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    private MaterialTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 1 title, 3 tab layout, 2 top view, 4 view pager; a local field count of 1
        // gives the title binding localFieldId 0.
        super(bindingComponent, root, 1, (ClickableTextBaseBinding) bindings[1], (TabLayout) bindings[3], (View) bindings[2], (ViewPager2) bindings[4]);
        this.dirtyFlags = -1L;
        if (this.titleBinding != null) {
            setContainedBinding(this.titleBinding);
        }
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

      public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 2 comes from invalidateAll. A change reported by the title binding sets only bit 1,
        // so 1 & 2 is 0 and the text is not rewritten.
        if ((dirtyFlags & 2L) != 0) {
            // The text is set before executeBindingsOn below, so the child applies it in this same
            // pass.
            this.titleBinding.setText(getRoot().getResources().getString(R.string.title_assets));
        }
        executeBindingsOn(this.titleBinding);
    }
      public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // True if either this binding or the title binding has pending work.
        return this.titleBinding.hasPendingBindings();
    }
      public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // Cascades the invalidate so the title binding rebinds as well.
        this.titleBinding.invalidateAll();
        requestRebind();
    }

      public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // fieldId 0 means the whole title binding changed: bit 1 is set, and returning
                // true asks for a rebind.
                return onChangeTitleBinding((ClickableTextBaseBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleBinding(ClickableTextBaseBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id returns false.
        return false;
    }
}

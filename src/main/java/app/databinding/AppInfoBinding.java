/*
 * Binds an app-info layout whose views ViewDataBinding.mapBindings places into a six-slot array:
 * slot 0 is the root, slot 1 the included title layout, and slots 2 to 5 the views listed in
 * VIEW_IDS. The included title binding is registered as a contained binding, so invalidation,
 * pending checks, the lifecycle owner and execution are all forwarded to it. The layout has no
 * variables. dirtyFlags tracks only a full invalidate (bit 2) and a change reported by the title
 * binding (bit 1).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.makeramen.roundedimageview.RoundedImageView;
import com.braratra.hot.R;

public class AppInfoBinding extends AppInfoBaseBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        // Six entries, matching the slot count passed to mapBindings; the include_title layout
        // sits inside the view at slot 0, and its binding lands in slot 1.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0, new String[]{"include_title"}, new int[]{1}, new int[]{R.layout.include_title});
        VIEW_IDS = new SparseIntArray();
        // These views are found by resource id rather than by binding tag; the numbers are their
        // slots in the bindings array, which the private constructor reads by index.
        VIEW_IDS.put(R.id.top_view, 2);
        VIEW_IDS.put(R.id.iv_app_img, 3);
        VIEW_IDS.put(R.id.tv_app_name, 4);
        VIEW_IDS.put(R.id.tv_app_company, 5);
    }

    public AppInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    private AppInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 3 image, 1 title binding, 2 top view, 5 company text, 4 name text; a slot
        // holding the wrong view type throws ClassCastException here. A local field count of 1
        // reserves localFieldId 0 for the title binding.
        super(bindingComponent, root, 1, (RoundedImageView) bindings[3], (IncludeTitleBinding) bindings[1], (View) bindings[2], (TextView) bindings[5], (TextView) bindings[4]);
        // All bits are set until invalidateAll, a few lines down, replaces them with 2.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag the layout used to mark the root for mapping.
        this.rootLayout.setTag(null);
        // setContainedBinding makes the title binding a child of this one, so its rebinds are
        // coordinated through this binding.
        if (this.titleBinding != null) {
            setContainedBinding(this.titleBinding);
        }
        // Lets DataBindingUtil find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the title binding's pending work in the same pass; this binding has no views of its
        // own to update.
        executeBindingsOn(this.titleBinding);
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included title binding still has
        // some.
        return this.titleBinding.hasPendingBindings();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.titleBinding.invalidateAll();
        requestRebind();
    }

    /**
     * localFieldId 0 is the title binding; fieldId 0 means the whole object changed, which sets
     * bit 1 and returns true so a rebind is scheduled.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBinding((IncludeTitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleBinding(IncludeTitleBinding binding, int fieldId) {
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


    /**
     * Passes the owner on so the included binding observes with the same lifecycle owner.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }
}

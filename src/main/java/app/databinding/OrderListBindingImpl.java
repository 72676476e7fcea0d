/*
 * Binds an order list screen that has no variables of its own; the only binding work is keeping
 * the included title layout in step. The constructor fills 8 view slots and registers the title as
 * a contained binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to the title. A change the title reports sets bit 0x1, and any pass clears all
 * flags and then runs the title's bindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;

public class OrderListBindingImpl extends OrderListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 of the 8-slot array is filled by inflating include_title inside the root view,
        // which is slot 0. Slots 2 to 7 come from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
            , new String[] {"include_title"}
            , new int[] {1}
            , new int[] {com.braratra.hot.R.layout.include_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.braratra.hot.R.id.top_view, 2);
        sViewsWithIds.put(com.braratra.hot.R.id.srl_order, 3);
        sViewsWithIds.put(com.braratra.hot.R.id.rv_order, 4);
        sViewsWithIds.put(com.braratra.hot.R.id.ll_empty, 5);
        sViewsWithIds.put(com.braratra.hot.R.id.iv_empty, 6);
        sViewsWithIds.put(com.braratra.hot.R.id.tv_empty_content, 7);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public OrderListBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 8, sIncludes, sViewsWithIds));
    }
    private OrderListBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
            super(component, root, 1
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (IncludeTitleBinding) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // link the included title layout back to this binding
        ViewDataBinding includeTitleBinding = this.includeTitle;
        if (includeTitleBinding != null) {
            setContainedBinding(includeTitleBinding);
        }
        // Stores the binding on the root view so it can be fetched from that view later.
        root.setTag(com.braratra.hot.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full pass. It keeps hasPendingBindings true until the next
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(IncludeTitleBinding includeTitle, int fieldId) {
        // fieldId 0 sets bit 0x1 and returns true, so the base class requests a rebind. Other ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No views of this layout are written, so the flags are only cleared, and then the title
        // runs its own bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitle);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Gives the title the same lifecycle owner as this screen.
        includeTitle.setLifecycleOwner(owner);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id returns false.
        return false;
    }
}

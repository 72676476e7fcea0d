/*
 * Binds a layout whose root holds an included title plus fixed views for two asset groups, a
 * QR-code image and two action texts; it has no variables of its own. Its only work is to keep the
 * included title binding in step: invalidation, pending checks, execution and the lifecycle owner
 * are all passed on to it. A change reported by the included title marks bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.braratra.hot.R;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the service asset layout.
 * <p>
 * Hosts an included title, two asset groups with poster and title, a QR-code
 * image and the save and open-service actions. It binds no variables.
 */
public class ServiceAssetBinding extends ImageBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    static {
        // Twelve slots in all. Slot 1 is the include_title layout placed inside the view at slot
        // 0, and slots 2 to 11 come from the view ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        String[] _includeLayouts = { "include_title" };
        int[] _includeIds = { 1 };
        sIncludes.setIncludes(0, _includeLayouts, _includeIds, new int[] { R.layout.include_title });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 2);
        sViewsWithIds.put(R.id.cs_asset_group_1, 3);
        sViewsWithIds.put(R.id.cs_asset_1_poster, 4);
        sViewsWithIds.put(R.id.cs_asset_1_title, 5);
        sViewsWithIds.put(R.id.cs_asset_group_2, 6);
        sViewsWithIds.put(R.id.cs_asset_2_poster, 7);
        sViewsWithIds.put(R.id.cs_asset_2_title, 8);
        sViewsWithIds.put(R.id.tv_save_qrcode, 9);
        sViewsWithIds.put(R.id.iv_qrcode, 10);
        sViewsWithIds.put(R.id.tv_open_service, 11);
    }

    public ServiceAssetBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private ServiceAssetBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The third argument, 1, is the number of local fields observed, and the included title
        // uses id 0.
        super(bindingComponent, view, 1, (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[5],
                (AppCompatImageView) bindings[7], (AppCompatTextView) bindings[8], (ConstraintLayout) bindings[3],
                (ConstraintLayout) bindings[6], (ImageView) bindings[10], (IncludeTitleBinding) bindings[1],
                (View) bindings[2], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[9]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        ViewDataBinding includedTitle = this.titleInclude;
        if (includedTitle != null) {
            // the included title hands its pending bindings over to this binding
            setContainedBinding(includedTitle);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Only clears the flags, since this binding binds nothing itself. It then runs the
        // included title's pending bindings right away instead of waiting for that binding's own
        // rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.titleInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets 0x2 and also invalidates the included title, so both are bound on the next
            // pass.
            mDirtyFlags = 0x2L;
        }
        this.titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleInclude((IncludeTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleInclude(IncludeTitleBinding titleBinding, int fieldId) {
        // A change from the included title marks 0x1, which executeBindings only clears. It keeps
        // hasPendingBindings true until that pass.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // Forwarding the owner lets the included binding observe LiveData under the same
        // lifecycle.
        super.setLifecycleOwner(owner);
        this.titleInclude.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }
}

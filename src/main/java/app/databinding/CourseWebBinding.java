/*
 * Concrete binding for the course web screen. It binds no variables of its own and only manages
 * the included title layout. Invalidation, pending-binding checks, the lifecycle owner and bind
 * passes are all forwarded to that include, so it refreshes whenever this binding does.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.braratra.hot.R;

public class CourseWebBinding extends BaseCourseWebBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots. The title layout is included under the root (slot 0) and lands in slot 1,
        // while the top view and the web view take slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
                , new String[] {"include_title"}
                , new int[] {1}
                , new int[] {R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 2);
        sViewsWithIds.put(R.id.wv_course, 3);
    }
    public final LinearLayout rootView;

    public CourseWebBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CourseWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field 0, which onFieldChange treats as the included
        // title binding.
        super(bindingComponent, root, 1
                , (IncludeTitleBinding) bindings[1]
                , (View) bindings[2]
                , (WebView) bindings[3]
        );
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        // Makes this binding the include's container before invalidateAll below reaches it.
        setContainedBinding(this.titleBinding);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeTitleBinding((IncludeTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBinding(IncludeTitleBinding changedBinding, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; other ids report no change.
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
        // Clears every dirty bit, including 0x1 from the include, because no view here depends on
        // them. The include's own changes are applied by executeBindingsOn.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending inside the include counts as pending here even when this binding's own
        // flags are clear.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        titleBinding.setLifecycleOwner(owner);
    }

    // bit 0x1: titleBinding, bit 0x2: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * No variables are declared, so every id is rejected.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

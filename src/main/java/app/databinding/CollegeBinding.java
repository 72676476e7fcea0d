/*
 * Binds a layout that includes a fragment title and holds a tab layout and a view pager. The
 * constructor maps five view slots, registers the title as a contained binding and calls
 * invalidateAll, which sets bit 2 and schedules a pass. That pass writes the college title string
 * into the title and then runs the title's own bindings. dirtyFlags is set and cleared under the
 * binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.braratra.hot.R;

import androidx.databinding.DataBindingComponent;

public class CollegeBinding extends HeaderTabBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray VIEW_IDS;

    static {
        // Five slots, matching the count passed to mapBindings: 0 is the root, 1 the included
        // title, and 2 to 4 come by view id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0, new String[]{"include_fragment_title"}, new int[]{1}, new int[]{R.layout.include_fragment_title});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.top_view, 2);
        VIEW_IDS.put(R.id.tl_college, 3);
        VIEW_IDS.put(R.id.vp_college, 4);
    }

    public final ConstraintLayout root;
    public long dirtyFlags = -1L;

    public CollegeBinding(DataBindingComponent bindingComponent, View view) {
        // the layout's views are mapped once and handed to the private constructor
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, CollegeBinding.includedLayouts, CollegeBinding.VIEW_IDS));
    }

    private CollegeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // localFieldCount 1 reserves local field 0, the slot onFieldChange treats as the included
        // title.
        super(bindingComponent, view, 1, (ClickableTextBaseBinding) bindings[1],
                (TabLayout) bindings[3],
                (View) bindings[2],
                (ViewPager2) bindings[4]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // the included title binding reports its changes to this binding
        ClickableTextBaseBinding title = this.headerBar;
        if (title != null) {
            setContainedBinding(title);
        }

        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        } else {
            ClickableTextBaseBinding changedTitle = (ClickableTextBaseBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    // Bit 1 marks a change of the title's field 0 and keeps hasPendingBindings
                    // true until the next pass.
                    this.dirtyFlags |= 1L;
                    return true;
                }
            } else {
                return false;
            }
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing under the lock keeps any bit set during the pass for the next
            // one.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Only invalidateAll sets bit 2, so the text is rewritten once per full invalidation.
        if ((flags & 2L) != 0L) {
            this.headerBar.setText(getRoot().getResources().getString(R.string.title_college));
        }
        // The title's pending work runs after this binding's, on every pass.
        executeBindingsOn(this.headerBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.headerBar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is dropped.
            this.dirtyFlags = 2L;
        }

        this.headerBar.invalidateAll();
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.headerBar.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

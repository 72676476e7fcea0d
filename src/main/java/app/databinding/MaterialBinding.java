package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.oxgrass.arch.utils.NoRepeatClickListener;
import com.braratra.hot.R;

import callback.ClickCallback;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the material screen. It has one click callback on the get button and a shared
 * listener that is also handed to the included title.
 */
public class MaterialBinding extends MaterialBindingBase implements ClickCallback.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray VIEW_IDS;

    static {
        // Nine slots: 0 is the root, 1 the get button, 2 the included title, and 3 to 8 come by id.
        // The size must match the count passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(0, new String[]{"include_title"}, new int[]{2}, new int[]{R.layout.include_title});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.top_view, 3);
        VIEW_IDS.put(R.id.ll_get_material, 4);
        VIEW_IDS.put(R.id.et_material_link, 5);
        VIEW_IDS.put(R.id.fl_ad_banner, 6);
        VIEW_IDS.put(R.id.tl_material_category, 7);
        VIEW_IDS.put(R.id.vp_material_category, 8);
    }

    public final ConstraintLayout root;
    public final View.OnClickListener getMaterialClickListener;
    /**
     * Bit 1 marks a title change, bit 2 a new listener and bit 4 a full invalidation. The all-set
     * start value is replaced with 4 by r() in the constructor.
     */
    public long dirtyFlags = -1L;

    public MaterialBinding(DataBindingComponent bindingComponent, View view) {
        // the layout's views are mapped once and handed to the private constructor
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, MaterialBinding.includedLayouts, MaterialBinding.VIEW_IDS));
    }

    private MaterialBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (AppCompatEditText) bindings[5],
                (FrameLayout) bindings[6],
                (LinearLayoutCompat) bindings[4],
                (IncludeTitleBinding) bindings[2],
                (TabLayout) bindings[7],
                (View) bindings[3],
                (AppCompatTextView) bindings[1],
                (ViewPager2) bindings[8]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // the included title binding reports its changes to this binding
        IncludeTitleBinding title = this.titleInclude;
        if (title != null) {
            setContainedBinding(title);
        }

        this.getMaterialView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Created before invalidateAll() so the first pass with bit 4 can attach it.
        this.getMaterialClickListener = new ClickCallback(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 of the title include sets bit 1, and n() never tests bit 1 itself.
        if (localFieldId != 0) {
            return false;
        } else {
            IncludeTitleBinding changedTitle = (IncludeTitleBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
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
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        NoRepeatClickListener listener = this.listener;
        // bit 2 marks a new listener, bit 4 a full invalidation
        if ((6L & flags) != 0L) {
            // The title receives the current listener, which may be null.
            this.titleInclude.setClickListener(listener);
        }

        if ((flags & 4L) != 0L) {
            this.getMaterialView.setOnClickListener(this.getMaterialClickListener);
        }
        // titleInclude.o() runs on every pass.
        executeBindingsOn(this.titleInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.titleInclude.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed. Bit 4 alone still passes the test against 6, so the current
            // listener is pushed to the title anyway.
            this.dirtyFlags = 4L;
        }

        this.titleInclude.invalidateAll();
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The included title gets the same lifecycle owner as this binding.
        this.titleInclude.setLifecycleOwner(owner);
    }

    @Override
    public void setListener(NoRepeatClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            // Bit 2 makes the next pass hand the listener to the title. The get button needs no
            // rebinding because handleClick reads listener at click time.
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        // There is one callback id, so sourceId is not checked. A null listener makes the click a
        // no-op.
        NoRepeatClickListener listener = this.listener;
        boolean hasListener = listener != null;
        if (hasListener) {
            listener.onClick(view);
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setListener((NoRepeatClickListener) variable);
        } else {
            return false;
        }
        return true;
    }
}

/*
 * Holds a screen's link field, list and two clickable texts, and attaches one click listener to
 * both texts. The constructor finds the views through mapBindings, adopts the included title as a
 * child binding and marks everything dirty. setListener stores the listener and sets a dirty bit.
 * executeBindings, run later by the binding framework, copies and clears the flags under the lock
 * and attaches the listener. The title binding is invalidated, checked and executed along with
 * this one.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.braratra.hot.R;
import com.oxgrass.arch.utils.NoRepeatClickListener;

import app.databinding.IncludeTitleBinding;

/**
 * Binding for more_videos_activity: a creator's link, the button that fetches their videos, the
 * list and a load-more button under the included title; both buttons click through to the
 * listener.
 */
public class MoreVideosActivityBinding extends ViewDataBinding {
    /**
     * Six slots: 0 is the root, 1 the included title, 2 and 3 the clickable texts, and 4 and 5 the
     * views found by id. The constructor's casts rely on this numbering.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final IncludeTitleBinding titleBinding;
    public final TextView getMaterialView;
    public final TextView loadMoreView;
    public final AppCompatEditText linkInput;
    public final RecyclerView recyclerView;
    public NoRepeatClickListener mListener;
    /** Bits: 0x1 listener, 0x2 full rebind. */
    public long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[]{"include_title"}, new int[]{1}, new int[]{R.layout.include_title});
        // Only slots 4 and 5 are looked up by id. Slots 2 and 3 are found by mapBindings through
        // their binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.et_material_link, 4);
        sViewsWithIds.put(R.id.rv_more_videos, 5);
    }

    public MoreVideosActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Passing 0 to super means no observable fields are tracked, which is why onFieldChange
     * returns false.
     */
    private MoreVideosActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleBinding = (IncludeTitleBinding) bindings[1];
        this.getMaterialView = (TextView) bindings[2];
        this.loadMoreView = (TextView) bindings[3];
        this.linkInput = (AppCompatEditText) bindings[4];
        this.recyclerView = (RecyclerView) bindings[5];
        // Clears the layout tags. setRootTag then records this binding on the root so that
        // DataBindingUtil.getBinding can find it.
        root.setTag(null);
        this.getMaterialView.setTag(null);
        this.loadMoreView.setTag(null);
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        // Replaces the initial -1 with 0x2, so the first binding pass sets the listener, which is
        // still null then.
        invalidateAll();
    }

    public NoRepeatClickListener getListener() {
        return mListener;
    }

    /**
     * The listener reaches the views only at the next binding pass. For example, flags of 0x2
     * after construction become 0x3 here.
     */
    public void setListener(NoRepeatClickListener listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 1 is also the only id setVariable accepts.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 0x2 alone makes executeBindings reapply the
            // listener.
            mDirtyFlags = 0x2L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title binding is asked only when this binding's own flags are clear.
        return titleBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, while a value of the wrong type makes the cast throw.
        if (1 == variableId) {
            setListener((NoRepeatClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter called during the pass sets a
            // fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener clears the click handlers.
            this.getMaterialView.setOnClickListener(mListener);
            this.loadMoreView.setOnClickListener(mListener);
        }
        // The title's pending bindings run after this binding's own.
        executeBindingsOn(titleBinding);
    }
}

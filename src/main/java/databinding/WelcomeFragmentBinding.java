/*
 * Hands an agreement screen's views to AbstractSettingBinding's constructor and attaches its
 * inherited listener field to three of them. Dirty bit 0x1 marks the listener and 0x2 a full
 * rebind. The setter sets a bit and requests a rebind, and executeBindings applies the listener
 * when either bit is set.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.braratra.hot.R;
import com.oxgrass.arch.utils.NoRepeatClickListener;

import app.databinding.AbstractSettingBinding;

/**
 * Binding for welcome_fragment: the welcome and agreement texts, the agreement check box, and the
 * agree, disagree and check box tap areas, which all click through to the listener.
 */
public class WelcomeFragmentBinding extends AbstractSettingBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /** Bits: 0x1 listener, 0x2 full rebind. */
    public long mDirtyFlags = -1L;

    static {
        // The check box and the two description texts take slots 4 to 6 by id. Slots 1 to 3 are
        // found by their binding tags, making seven slots with the root.
        sViewsWithIds.put(R.id.cb_welcome_agree, 4);
        sViewsWithIds.put(R.id.tv_login_desc, 5);
        sViewsWithIds.put(R.id.tv_welcome_desc, 6);
    }

    public WelcomeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private WelcomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the parent constructor by position, with null for the view parameters this
        // layout fills with nothing. Reordering those parameters can put same-typed views into the
        // wrong fields without a compile error.
        super(bindingComponent, root, 0, (CheckBox) bindings[4], null, null, null, (RelativeLayout) bindings[1],
                null, null, (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[2], (View) bindings[3]);
        root.setTag(null);
        // container, actionText and divider are the parent's fields for the tag-found views, and
        // their tags are cleared like the root's.
        this.container.setTag(null);
        this.actionText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setListener(NoRepeatClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        if (1 == variableId) {
            setListener((NoRepeatClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three views share the listener, which must tell them apart by the clicked view.
            this.container.setOnClickListener(listener);
            this.actionText.setOnClickListener(listener);
            this.divider.setOnClickListener(listener);
        }
    }
}

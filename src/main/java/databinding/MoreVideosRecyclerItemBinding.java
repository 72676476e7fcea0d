/*
 * Binds one list row whose single text shows the title of a MoreVideoBean. setBean stores the bean
 * and sets bit 0x1. executeBindings copies and clears the flags and sets the text when bit 0x1 or
 * 0x2 is set.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.oxgrass.arch.model.bean.MoreVideoBean;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding for more_videos_recycler_item, one of a creator's videos: its title, bound from the
 * bean.
 */
public class MoreVideosRecyclerItemBinding extends ViewDataBinding {
    public final TextView titleText;
    public MoreVideoBean mBean;
    /** Bits: 0x1 bean, 0x2 full rebind. */
    public long mDirtyFlags = -1L;

    public MoreVideosRecyclerItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots and no id table: slot 0 is the root and slot 1 the title text, found through
        // its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private MoreVideosRecyclerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleText = (TextView) bindings[1];
        root.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public MoreVideoBean getBean() {
        return mBean;
    }

    /**
     * Changes inside the same bean are not observed, because onFieldChange returns false. A
     * changed title therefore shows only after setBean or invalidateAll runs again.
     */
    public void setBean(MoreVideoBean bean) {
        this.mBean = bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
        // 3 is the id setBean notifies, and any other id is refused.
        if (3 == variableId) {
            setBean((MoreVideoBean) variable);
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
            // A null bean gives null text, which empties the view. getTitle is read on every pass
            // that has bit 0x1 or 0x2 set.
            TextViewBindingAdapter.setText(this.titleText, mBean != null ? mBean.getTitle() : null);
        }
    }
}

/*
 * Shows one CommonMenuBean in a row: the name text, with the menu icon as its start drawable, and
 * a description line. setMenu or setVariable(3, bean) stores mMenu and sets dirty bit 1, while
 * invalidateAll sets bit 2. When the library runs executeBindings and either bit is set, it copies
 * the three bean values into the views. All three views are found through binding tags.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.oxgrass.arch.model.bean.CommonMenuBean;
import com.braratra.hot.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class MenuItemBinding extends CommonMenuBinding {
    public long mDirtyFlags = -1;
    public final LinearLayout mLayout;
    public final AppCompatTextView mNameText;
    public final AppCompatTextView mDescText;

    public MenuItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // No id map is passed, so slots 0 to 2 must all be tagged in the layout, with the root
        // layout in slot 0.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private MenuItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // No views are passed up; this class keeps its own view fields.
        super(dataBindingComponent, view, 0);
        this.mLayout = (LinearLayout) views[0];
        this.mLayout.setTag(null);
        this.mNameText = (AppCompatTextView) views[1];
        this.mNameText.setTag(null);
        this.mDescText = (AppCompatTextView) views[2];
        this.mDescText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldIndex, Object source, int propertyId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        Drawable drawable;
        String menuName;
        String menuDesc;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CommonMenuBean commonMenuBean = this.mMenu;
        // With a pending bit and a null bean, the name and description are cleared and the start
        // drawable is removed.
        if ((dirtyFlags & 3) != 0 && commonMenuBean != null) {
            menuName = commonMenuBean.getMenuName();
            menuDesc = commonMenuBean.getMenuDesc();
            drawable = commonMenuBean.getMenuIcon();
        } else {
            drawable = null;
            menuName = null;
            menuDesc = null;
        }
        // Mask 3 covers both bits: flags 1 after setMenu or 2 after invalidateAll both rebind.
        if ((dirtyFlags & 3) != 0) {
            // the menu icon replaces only the start drawable
            TextViewBindingAdapter.setDrawableStart(this.mNameText, drawable);
            this.mNameText.setText(menuName);
            TextViewBindingAdapter.setText(this.mDescText, menuDesc);
        }
    }

    @Override // app.databinding.CommonMenuBinding
    public void setMenu(CommonMenuBean commonMenuBean) {
        this.mMenu = commonMenuBean;
        synchronized (this) {
            // OR keeps a pending bit 2, so 2 becomes 3 and the views are still rebound only once.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 3 is the menu variable; other ids return false, and a value that is not a
        // CommonMenuBean fails the cast.
        if (3 == variableId) {
            setMenu((CommonMenuBean) variable);
        } else {
            return false;
        }
        return true;
    }
}

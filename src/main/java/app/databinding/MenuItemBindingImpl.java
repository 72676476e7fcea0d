/*
 * Binds one menu row. setMenu stores a menu bean, and the next rebind writes the bean's icon, name
 * and description into three views. The row has no included layouts and no observed fields, so
 * mDirtyFlags tracks only the menu bit 0x1 and the full-rebind bit 0x2. executeBindings takes and
 * clears the flags under the lock, and it rewrites all three views whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.braratra.hot.R;
import androidx.databinding.DataBindingComponent;

public class MenuItemBindingImpl extends MenuItemBinding2  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only iv_item_next is found by id, in slot 4. Slots 1 to 3 are tagged views whose tags
        // the constructor clears, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_item_next, 4);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MenuItemBindingImpl(DataBindingComponent component, View root) {
        // No include table is passed because the row has no included layouts. The array has 5
        // slots.
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }
    private MenuItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false for every input.
        super(component, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivMenuIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMenuDesc.setTag(null);
        this.tvMenuName.setTag(null);
        // Stores the binding on the root view so it can be fetched from that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 mask in executeBindings, so every view is written
                // on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setMenu(com.oxgrass.arch.model.bean.CommonMenuBean Menu) {
        this.menu = Menu;
        synchronized(this) {
            // The field is set before the flag, so the scheduled pass reads the new bean.
            // Notifying id 3 matches the id in setVariable.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags under the lock keeps a setMenu call made during this pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oxgrass.arch.model.bean.CommonMenuBean Menu = this.menu;
        java.lang.String menuDescMenu = null;
        java.lang.String menuNameMenu = null;
        android.graphics.drawable.Drawable menuIconMenu = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null menu leaves the icon, name and description null. The views are then written
            // with nulls rather than keeping the previous bean's values.
            if (Menu != null) {
                // read com.oxgrass.arch.model.bean.CommonMenuBean.MenuName
                menuNameMenu = Menu.getMenuName();
                // read com.oxgrass.arch.model.bean.CommonMenuBean.MenuDesc
                menuDescMenu = Menu.getMenuDesc();
                // read com.oxgrass.arch.model.bean.CommonMenuBean.MenuIcon
                menuIconMenu = Menu.getMenuIcon();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivMenuIcon.setImageDrawable(menuIconMenu);
            TextViewBindingAdapter.setText(this.tvMenuDesc, menuDescMenu);
            TextViewBindingAdapter.setText(this.tvMenuName, menuNameMenu);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Menu
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 3 goes to setMenu. Other ids return false.
        if (3 == variableId) {
            setMenu((com.oxgrass.arch.model.bean.CommonMenuBean) variable);
        } else {
            return false;
        }
        return true;
    }
}

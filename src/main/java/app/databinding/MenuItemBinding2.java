package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.oxgrass.arch.model.bean.CommonMenuBean;

/**
 * Base for a tool row: icon, name and description bound from one menu item, and the next arrow.
 */
public abstract class MenuItemBinding2 extends ViewDataBinding {
    public final ImageView ivItemNext;
    public final ImageView ivMenuIcon;
    public final TextView tvMenuDesc;
    public final TextView tvMenuName;
    public CommonMenuBean menu;

    public MenuItemBinding2(Object bindingComponent, View root, int localFieldCount, ImageView ivItemNext, ImageView ivMenuIcon, TextView tvMenuDesc, TextView tvMenuName) {
        super(bindingComponent, root, localFieldCount);
        this.ivItemNext = ivItemNext;
        this.ivMenuIcon = ivMenuIcon;
        this.tvMenuDesc = tvMenuDesc;
        this.tvMenuName = tvMenuName;
    }

    public abstract void setMenu(CommonMenuBean menu);
}

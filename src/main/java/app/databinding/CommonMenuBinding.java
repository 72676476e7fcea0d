/*
 * Base binding that keeps one CommonMenuBean in mMenu. getMenu reads the field directly, and
 * setMenu is abstract, so each concrete subclass decides how a new bean is stored and bound.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oxgrass.arch.model.bean.CommonMenuBean;

public abstract class CommonMenuBinding extends ViewDataBinding {
    public CommonMenuBean mMenu;

    public CommonMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public CommonMenuBean getMenu() {
        return mMenu;
    }

    public abstract void setMenu(@Nullable CommonMenuBean menu);
}

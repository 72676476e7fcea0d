/*
 * Keeps the views a subclass binding has mapped as public final fields, set once after the
 * ViewDataBinding constructor runs, plus one mutable click listener that subclasses change through
 * setListener.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.oxgrass.arch.utils.NoRepeatClickListener;

/**
 * Base binding for the material screen, holding the edit text, ad frame, tabs, get button, title
 * include and pager.
 */
public abstract class MaterialBindingBase extends ViewDataBinding {

    public final AppCompatEditText editText;
    public final FrameLayout frameLayout;
    /**
     * Null until a subclass's setListener stores a value.
     */
    public NoRepeatClickListener listener;
    public final TabLayout tabLayout;
    public final AppCompatTextView getMaterialView;
    public final IncludeTitleBinding titleInclude;
    public final ViewPager2 viewPager;

    /**
     * Values are passed by position, so this parameter order must match the casts in the subclass
     * constructor.
     */
    public MaterialBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatEditText editText,
                               FrameLayout frameLayout, LinearLayoutCompat materialLayout, IncludeTitleBinding titleInclude, TabLayout tabLayout,
                               View topView, AppCompatTextView getMaterialView, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.frameLayout = frameLayout;
        this.titleInclude = titleInclude;
        this.tabLayout = tabLayout;
        this.getMaterialView = getMaterialView;
        this.viewPager = viewPager;
    }

    /**
     * Abstract, so each concrete binding decides how a new listener reaches its views and
     * includes.
     */
    public abstract void setListener(NoRepeatClickListener listener);
}

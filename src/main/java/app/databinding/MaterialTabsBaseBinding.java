/*
 * Base binding for a tabbed screen holding a title binding, a TabLayout and a ViewPager2; the top
 * view is accepted but not stored.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class MaterialTabsBaseBinding extends ViewDataBinding {

    /**
     * Typed as ClickableTextBaseBinding, so callers can set the title text and click listener
     * through it.
     */
    public final ClickableTextBaseBinding titleBinding;
    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    public MaterialTabsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ClickableTextBaseBinding assetsTitle, TabLayout tlMaterialCategory, View topView, ViewPager2 vpMaterial) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBinding = assetsTitle;
        this.tabLayout = tlMaterialCategory;
        this.viewPager = vpMaterial;
    }
}

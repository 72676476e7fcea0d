/*
 * Holds a nested ClickableTextBaseBinding header bar, a TabLayout and a ViewPager2 so a concrete
 * binding can set them once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class HeaderTabBaseBinding extends ViewDataBinding {
  public final ClickableTextBaseBinding headerBar;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  public HeaderTabBaseBinding(Object bindingComponent, View root, int localFieldCount,
      ClickableTextBaseBinding headerBar, TabLayout tabLayout, View topView, ViewPager2 viewPager) {
    super(bindingComponent, root, localFieldCount);
    this.headerBar = headerBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}

/*
 * Holds the included title binding, the TabLayout and the ViewPager2 of a tabbed page for a
 * concrete binding to pass in once. CategoryPageBinding is one such subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPageBaseBinding extends ViewDataBinding {
  public final IncludeTitleBinding titleBar;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  public TabPageBaseBinding(Object bindingComponent, View root, int localFieldCount,
      IncludeTitleBinding titleBar, TabLayout tabLayout, View topView, ViewPager2 viewPager) {
    super(bindingComponent, root, localFieldCount);
    this.titleBar = titleBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}

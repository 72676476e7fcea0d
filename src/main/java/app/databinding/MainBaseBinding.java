/*
 * Holds the bottom navigation view and the ViewPager2 of the main screen. A concrete binding
 * passes both in once, and both fields are final.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainBaseBinding extends ViewDataBinding {
  public final BottomNavigationView bottomNavigation;

  public final ViewPager2 viewPager;

  public MainBaseBinding(Object bindingComponent, View root, int localFieldCount,
      BottomNavigationView bottomNavigation, ViewPager2 viewPager) {
    super(bindingComponent, root, localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.viewPager = viewPager;
  }
}

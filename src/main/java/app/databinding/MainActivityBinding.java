/*
 * Binds the main screen, with a LinearLayout root, a ViewPager2 at slot 1 and a
 * BottomNavigationView at slot 2 of a three-slot array, and passes them to MainBaseBinding. It
 * binds no variables, so invalidateAll sets the single 0x1 flag and executeBindings only clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.braratra.hot.R;

import androidx.databinding.DataBindingComponent;

public class MainActivityBinding extends MainBaseBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vp_main, 1);
    sViewsWithIds.put(R.id.nav_main, 2);
  }

  public final LinearLayout root;
  public long dirtyFlags = -1L;

  public MainActivityBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // The navigation view from slot 2 goes first because the base constructor takes it before the
    // pager.
    super(bindingComponent, root, 0
        , (BottomNavigationView) bindings[2]
        , (ViewPager2) bindings[1]
        );
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    // The binding is stored under R.id.dataBinding on the root so it can be looked up from the
    // view later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}

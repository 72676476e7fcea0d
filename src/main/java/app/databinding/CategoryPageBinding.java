/*
 * Binds a page made of an included title bar, a top view, a TabLayout and a ViewPager2, and hands
 * the mapped views to TabPageBaseBinding. The static tables tell mapBindings where each view goes
 * in a five-slot array, and the constructor reads that array. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding's dirtyFlags and also pass on to
 * the title binding. No variables are accepted, so running the title binding is the only rebinding
 * work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.braratra.hot.R;

import androidx.databinding.DataBindingComponent;

public class CategoryPageBinding extends TabPageBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 holds the root and slot 1 the included title layout, and slots 2 to 4 come from the
    // id table below, which makes five slots in all.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0
        , new String[] {"include_title"}
        , new int[] {1}
        , new int[] {R.layout.include_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_view, 2);
    sViewsWithIds.put(R.id.tl_category, 3);
    sViewsWithIds.put(R.id.vp_category, 4);
  }

  public final LinearLayout root;
  public long dirtyFlags = -1L;

  public CategoryPageBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CategoryPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves field id 0 for the included title binding, and
    // onFieldChange checks that id.
    super(bindingComponent, root, 1
        , (IncludeTitleBinding) bindings[1]
        , (TabLayout) bindings[3]
        , (View) bindings[2]
        , (ViewPager2) bindings[4]
        );
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    // mark this binding as the parent of the included title bar
    ViewDataBinding titleBinding = this.titleBar;
    if (titleBinding != null) {
      setContainedBinding(titleBinding);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full rebind, and bit 0x1 is left for the title bar field changes that
      // onFieldChange records.
      dirtyFlags = 0x2L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    if (localFieldId != 0) {
      return false;
    }
    IncludeTitleBinding changedTitleBar = (IncludeTitleBinding) object;
    // Only field id 0 of the title binding marks this binding dirty, and any other id returns
    // false.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The flags are cleared before the title binding runs, so a later hasPendingBindings depends
      // only on new requests.
      dirtyFlags = 0;
    }
    executeBindingsOn(this.titleBar);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}

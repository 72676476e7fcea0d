/*
 * Binds a page made of an included title bar, a top view and a RecyclerView, mapping them into a
 * four-slot array and handing them to RecyclerPageBaseBinding. It binds no variables. Its
 * dirtyFlags record a full rebind (0x2) or a title bar field change (0x1). invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on the title binding, so
 * the two behave as one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.braratra.hot.R;

import androidx.databinding.DataBindingComponent;

public class SettingPageBinding extends RecyclerPageBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, slot 1 is the included title layout, and slots 2 and 3 are the id-mapped
    // views.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0
        , new String[] {"include_title"}
        , new int[] {1}
        , new int[] {R.layout.include_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_view, 2);
    sViewsWithIds.put(R.id.rv_setting, 3);
  }

  public final LinearLayout root;
  public long dirtyFlags = -1L;

  public SettingPageBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SettingPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[3]
        , (IncludeTitleBinding) bindings[1]
        , (View) bindings[2]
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
    // A pending title binding counts as pending here even when this binding's own flags are clear.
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
    // Field id 0 of the title binding sets bit 0x1 and returns true, which reports the change so
    // that a rebind is requested.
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
      dirtyFlags = 0;
    }
    // The title binding runs after this binding's flags are cleared, because it keeps its own
    // pending state.
    executeBindingsOn(this.titleBar);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}

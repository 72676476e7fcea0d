/*
 * Binds a page made of an included title bar, a top view, a card image, a package label, a package
 * list, a RadioGroup with two radio buttons and an action text. It maps them into ten slots and
 * passes them to PayPageBaseBinding. No variables are bound: invalidateAll sets 0x2 for a full
 * rebind, a title bar field change sets 0x1, and executeBindings clears both before it runs the
 * title binding. Invalidation, the pending check and the lifecycle owner are all passed on to the
 * title binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.braratra.hot.R;

import androidx.databinding.DataBindingComponent;

public class VipPageBinding extends PayPageBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // Ten slots: the root at 0, the included title at 1, and the id-mapped views at 2 to 9.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0
        , new String[] {"include_title"}
        , new int[] {1}
        , new int[] {R.layout.include_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_view, 2);
    sViewsWithIds.put(R.id.iv_vip_card, 3);
    sViewsWithIds.put(R.id.tv_vip_package, 4);
    sViewsWithIds.put(R.id.rv_vip_package, 5);
    sViewsWithIds.put(R.id.rg_pay_method, 6);
    sViewsWithIds.put(R.id.rb_wx, 7);
    sViewsWithIds.put(R.id.rb_alipay, 8);
    sViewsWithIds.put(R.id.tv_open_member, 9);
  }

  public final LinearLayout root;
  public long dirtyFlags = -1L;

  public VipPageBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private VipPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base constructor's parameter order, so the slots are passed out of
    // numeric order.
    super(bindingComponent, root, 1
        , (AppCompatImageView) bindings[3]
        , (RadioButton) bindings[8]
        , (RadioButton) bindings[7]
        , (RadioGroup) bindings[6]
        , (RecyclerView) bindings[5]
        , (IncludeTitleBinding) bindings[1]
        , (View) bindings[2]
        , (TextView) bindings[9]
        , (TextView) bindings[4]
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
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The title binding gets the same owner so both bindings follow one lifecycle.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    if (localFieldId != 0) {
      return false;
    }
    IncludeTitleBinding changedTitleBar = (IncludeTitleBinding) object;
    // Any other field id of the title binding leaves the flags untouched and returns false.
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
      // Both bits are cleared together, and the only work left is running the title binding's
      // pending bindings.
      dirtyFlags = 0;
    }
    executeBindingsOn(this.titleBar);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}

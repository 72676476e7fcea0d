package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braratra.hot.R;
import androidx.databinding.DataBindingComponent;

/**
 * Data Binding class for an item layout with a title text view.
 * It binds no variables.
 */
public class ItemTitleBinding extends AbstractItemBinding {

  // Static mapping of views with IDs for layout binding
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Tracks dirty flags for data updates
  public long mDirtyFlags = -1L;

  // Root layout container
  public final LinearLayout rootLayout;

  static {
    // Mapping the title TextView to its ID
    sViewsWithIds.put(R.id.tv_item_title, 1);
  }

  // Constructor for initializing views and layout binding components
  public ItemTitleBinding(DataBindingComponent bindingComponent, View view) {
    // Two slots: root 0 and title 1. Null includes means nothing is nested.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
  }

  /**
   * Zero observed local fields, so no change notification reaches onFieldChange here.
   */
  private ItemTitleBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Call to parent constructor to initialize base components
    super(bindingComponent, view, 0, (TextView) bindings[1]);

    // Root layout view binding
    rootLayout = (LinearLayout) bindings[0];
    // Clears the tag mapBindings used to find the root view.
    rootLayout.setTag(null);

    // Tag the root view with this binding
    view.setTag(R.id.dataBinding, this);

    // Trigger binding update on initialization
    invalidateAll();
  }

  // Resets the dirty flags; there is nothing to bind
  @Override
  public void executeBindings() {
    // No variables are bound, so a pass only clears the flags.
    synchronized (this) {
      // Reset dirty flags after updating the bindings
      mDirtyFlags = 0;
    }
  }

  // Checks if there are any pending bindings that haven't been executed
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Read under the lock that invalidateAll writes under.
      return mDirtyFlags != 0;
    }
  }

  // Invalidates all bindings and marks for update
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only bit this binding uses.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // No observed fields, so no change is handled
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so every change is reported as not handled.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}

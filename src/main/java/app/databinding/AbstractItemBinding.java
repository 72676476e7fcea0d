package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for an item layout with a title text view.
 */
public abstract class AbstractItemBinding extends ViewDataBinding {

  // Binding fields for UI initialization
  public final TextView itemTitle;

  // Constructor for item title binding
  public AbstractItemBinding(
      Object bindingComponent, View root, int localFieldCount, TextView itemTitle) {
    super(bindingComponent, root, localFieldCount);
    this.itemTitle = itemTitle;
  }
}

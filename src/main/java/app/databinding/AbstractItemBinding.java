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
      Object object, View view, int i, TextView itemTitle) {
    // i is the count of observed local fields that subclasses reserve.
    super(object, view, i);
    this.itemTitle = itemTitle;
  }
}

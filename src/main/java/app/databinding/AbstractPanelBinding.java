package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a layout with a title text view and a divider view.
 */
public abstract class AbstractPanelBinding extends ViewDataBinding {

  // Binding fields for UI initialization
  public final TextView titleText;
  public final View divider;

  // Constructor for panel binding
  public AbstractPanelBinding(
      Object bindingComponent, View root, int localFieldCount,
      TextView titleText,
      View divider) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.divider = divider;
  }
}

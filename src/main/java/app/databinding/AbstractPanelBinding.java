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
      Object object, View view, int i,
      TextView titleText,
      View divider) {
    // i is the count of observed local fields the subclass reserves.
    super(object, view, i);
    this.titleText = titleText;
    this.divider = divider;
  }
}

package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.oxgrass.arch.model.TestBean;

/**
 * Base binding for a poster item.
 * Shows the poster image and title of a {@link TestBean}.
 */
public abstract class AbstractPosterBinding extends ViewDataBinding {

  // Binding fields for UI initialization
  public final RoundedImageView posterImage;
  /**
   * Filled by the subclass in executeBindings from the bound item. Assigning item directly does
   * not rebind; setItem does.
   */
  public final TextView titleText;

  // TestBean instance for binding to the layout
  public TestBean item;

  // Constructor for poster binding
  public AbstractPosterBinding(
      Object object, View view, int i,
      RoundedImageView posterImage,
      TextView titleText) {
    // i is the number of observed local fields the subclass reserves.
    super(object, view, i);
    this.posterImage = posterImage;
    this.titleText = titleText;
  }

  /**
   * Setter for the TestBean object used in this layout.
   * @param item The TestBean instance that contains poster data.
   */
  public abstract void setItem(TestBean item);
}

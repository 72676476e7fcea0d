package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.oxgrass.arch.model.TestBean;
import com.braratra.hot.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;

/**
 * DataBinding implementation for displaying poster items within a layout.
 * It works with data provided by {@link TestBean} to populate views for poster item.
 */
public class PosterItemBinding extends AbstractPosterBinding {

  public long mDirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  // Constructor for initializing views and data binding components
  public PosterItemBinding(DataBindingComponent bindingComponent, View view) {
    // Three slots: root 0, poster 1, title 2. There are no includes and no id-only views.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, null));
  }

  private PosterItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Zero observed local fields, so onFieldChange always returns false.
    super(bindingComponent, view, 0,
        (RoundedImageView) bindings[1],
        (TextView) bindings[2]);

    // Initializing the poster image view and root layout
    this.posterImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);

    // Initializing the title text view
    this.titleText.setTag(null);

    // Tag the root view with this binding
    view.setTag(R.id.dataBinding, this);

    // Initializing bindings
    invalidateAll();
  }

  // Sets the TestBean item that will be displayed in the layout.
  @Override
  public void setItem(TestBean item) {
    this.item = item;
    synchronized(this) {
      // Bit 0x1 marks a new item. Bit 0x2 is the full invalidate. Either one re-reads the item.
      mDirtyFlags |= 0x1L; // Update dirty flag for binding data
    }
    notifyPropertyChanged(3); // Notify observers that the item changed
    requestRebind(); // Request re-binding of UI
  }

  // Executes the binding of data to views based on the current state of the data
  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0; // Reset dirty flags after execution
    }
    TestBean item = this.item;
    String itemPoster = null;
    String title = null;

    // Handle binding for dirty flags (when item data changes)
    if ((dirtyFlags & 0x3L) != 0) {
      // A null item gives null title and poster, so the placeholder path and a null title are
      // used.
      title = (item == null) ? null : item.getTitle(); // Get title from TestBean
      itemPoster = (item == null) ? null : item.getPoster(); // Get poster from TestBean
    }

    // Binding the actual values to views
    if ((dirtyFlags & 0x3L) != 0) {
      // The square placeholder is passed on every bind along with the poster URL.
      com.oxgrass.arch.utils.DataBindUtils.loadImage(this.posterImage, itemPoster,
          AppCompatResources.getDrawable(this.posterImage.getContext(), R.drawable.icon_square_placeholder));

      // Set the title text in the TextView
      TextViewBindingAdapter.setText(this.titleText, title);
    }
  }

  // Checks if there are any pending bindings that haven't been executed yet
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the same lock the setters write under.
      return mDirtyFlags != 0;
    }
  }

  // Invalidates all bindings, marking them as dirty for re-binding
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x2 alone already makes the next pass read the item.
      mDirtyFlags = 0x2L; // Set dirty flag to indicate bindings need updating
    }
    requestRebind(); // Request re-binding of UI
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so every change is reported as not handled.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (3 == variableId) {
      setItem((TestBean) variable);
    } else {
      return false;
    }
    return true;
  }
}

package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.oxgrass.arch.utils.NoRepeatClickListener;

/**
 * Base binding for a setting item with a check box, texts and a click listener.
 */
public abstract class AbstractSettingBinding extends ViewDataBinding {

  // Binding fields for UI initialization
  public final CheckBox checkBox;
  /**
   * The views are stored as mapped. Subclasses must pass them in constructor order, because
   * several share types and a swap still compiles.
   */
  public final RelativeLayout container;
  public final AppCompatTextView titleText;
  public final AppCompatTextView subtitleText;
  public final AppCompatTextView actionText;
  public final View divider;

  // Click listener for handling user interaction events
  public NoRepeatClickListener listener;

  // Constructor for binding setup
  public AbstractSettingBinding(
      Object object, View view, int i,
      CheckBox checkBox,
      AppCompatImageView ivArrows,
      AppCompatImageView checkboxSwitch,
      AppCompatImageView ivArrowsTwo,
      RelativeLayout container,
      AppCompatTextView labelText,
      AppCompatTextView tvValue,
      AppCompatTextView titleText,
      AppCompatTextView subtitleText,
      AppCompatTextView actionText,
      View divider) {
    // i is the count of observed local fields. listener is expected to be set through setListener,
    // which schedules the rebind.
    super(object, view, i);
    this.checkBox = checkBox;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
    this.divider = divider;
  }

  /**
   * Setter for click listener.
   */
  public abstract void setListener(NoRepeatClickListener listener);
}

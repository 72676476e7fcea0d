/*
 * Base binding for the title bar layout that CourseDetailBindingImpl includes. It keeps the
 * container, back button, right icon, title and subtitle views, plus a click listener field whose
 * setter is left abstract for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.oxgrass.arch.utils.NoRepeatClickListener;

public abstract class IncludeTitleBinding extends ViewDataBinding {
  @Nullable
  public NoRepeatClickListener clickListener;

  @NonNull
  public final ConstraintLayout container;
  @NonNull
  public final AppCompatImageView backButton;
  @NonNull
  public final AppCompatImageView rightIcon;
  @NonNull
  public final AppCompatTextView titleText;
  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Parameter order differs from field order: subtitleText comes before titleText, and leftIcon is
   * stored as backButton, so callers must pass views by position.
   */
  public IncludeTitleBinding(Object bindingComponent, View root, int localFieldCount,
      ConstraintLayout container, AppCompatImageView leftIcon, AppCompatImageView rightIcon,
      AppCompatTextView subtitleText, AppCompatTextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.backButton = leftIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setClickListener(@Nullable NoRepeatClickListener clickListener);
}

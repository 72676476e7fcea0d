package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for an image screen: cover image, title and subtitle texts, and an included title
 * binding.
 */
public abstract class ImageBindingBase extends ViewDataBinding {

    public final ImageView coverImage;
    public final IncludeTitleBinding titleInclude;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    /**
     * Subclasses pass mapped views by position, so this parameter order is fixed.
     */
    public ImageBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatImageView firstIcon,
                            AppCompatTextView firstLabel, AppCompatImageView secondIcon, AppCompatTextView secondLabel,
                            ConstraintLayout firstLayout, ConstraintLayout secondLayout, ImageView coverImage, IncludeTitleBinding titleInclude,
                            View topView, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.coverImage = coverImage;
        this.titleInclude = titleInclude;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}

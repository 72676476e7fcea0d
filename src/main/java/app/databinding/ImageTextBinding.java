/*
 * Base binding that stores an icon image and a label text view out of four views passed in order.
 * labelIcon and llLabel are accepted but not stored, and no variables are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView labelView;

    public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconView, ImageView labelIcon, LinearLayoutCompat llLabel, TextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.labelView = labelView;
    }
}

/*
 * Abstract binding base that stores the image view and text view given by a subclass.
 * DialogImageBinding passes its dismiss image and confirm text as these two views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding {

    public final ImageView imageView;
    public final TextView textView;

    public ImageTextBinding2(Object bindingComponent, View root, int localFieldCount, ImageView backgroundImage, ImageView imageView, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

}

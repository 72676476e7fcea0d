/*
 * Abstract binding base that keeps one image view and one text view from a subclass constructor,
 * and passes the binding component, root view and local field count up to the parent class.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding2 extends ViewDataBinding {

    public final AppCompatImageView imageView;
    public final AppCompatTextView textView;

    public IconTextBinding2(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageView, AppCompatTextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }
}

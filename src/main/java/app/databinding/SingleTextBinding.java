/*
 * Abstract binding base that keeps the single content text view passed by a subclass.
 * DialogContentBinding maps this view from its dialog content id.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {

    public final TextView contentText;

    public SingleTextBinding(Object bindingComponent, View root, int localFieldCount, TextView contentText) {
        super(bindingComponent, root, localFieldCount);
        this.contentText = contentText;
    }

}

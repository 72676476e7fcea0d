/*
 * Abstract binding base that keeps two text views from the subclass constructor. In
 * DialogTwoButtonBinding these are the cancel text, held as titleText, and the confirm text, held
 * as subtitleText.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView subtitleText;

    public TwoTextBinding(Object bindingComponent, View root, int localFieldCount, ImageView contentImage, TextView titleText, TextView subtitleText, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}

/*
 * Keeps only the icon image and the text view of a title dialog; the content image, subtitle and
 * title views are passed to the constructor but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTitleDialogBinding extends ViewDataBinding {
    public final ImageView mIcon;
    public final TextView mText;

    public BaseTitleDialogBinding(Object obj, View view, int i, ImageView contentImage, ImageView icon, TextView text, TextView subtitleText, TextView titleText) {
        super(obj, view, i);
        this.mIcon = icon;
        this.mText = text;
    }
}

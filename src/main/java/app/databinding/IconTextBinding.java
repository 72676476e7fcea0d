/*
 * Base binding that keeps a dismiss image and a confirm text view out of the three views a
 * subclass passes in. It declares no variables or setters, so it only exposes those two views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView dismissImage;

    @NonNull
    public final TextView confirmText;

    /**
     * Views arrive in positional order; contentLayout is taken but not kept as a field.
     */
    public IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView dismissImage, LinearLayoutCompat contentLayout, TextView confirmText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dismissImage = dismissImage;
        this.confirmText = confirmText;
    }
}

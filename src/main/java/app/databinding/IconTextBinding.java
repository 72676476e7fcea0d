package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleView;

    /**
     * Views arrive in positional order: ivSettingIcon feeds iconView, and llTitle is taken but not
     * kept as a field.
     */
    public IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivSettingIcon, LinearLayoutCompat llTitle, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = ivSettingIcon;
        this.titleView = titleView;
    }
}

/*
 * Base binding for an app-info layout that keeps only the app name text view and the included
 * title binding as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AppInfoBaseBinding extends ViewDataBinding {

    public final TextView tvAppName;

    public final IncludeTitleBinding titleBinding;

    /**
     * The image view, top view and company text view arrive as arguments, but no field keeps them.
     */
    public AppInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView ivAppImg, IncludeTitleBinding appBaseInfoTitle, View topView, TextView tvAppCompany, TextView tvAppName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBinding = appBaseInfoTitle;
        this.tvAppName = tvAppName;
    }
}

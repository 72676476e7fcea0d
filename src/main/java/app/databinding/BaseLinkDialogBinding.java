/*
 * Keeps the link, cancel and confirm text views of a link dialog as final fields, so callers reach
 * those views through this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class BaseLinkDialogBinding extends ViewDataBinding {
    /**
     * All three fields are filled once, by the constructor.
     */
    public final TextView mLinkText;
    public final TextView mCancelText;
    public final TextView mConfirmText;

    /**
     * Only the three text views are kept; contentLayout and titleText are accepted but not
     * stored.
     */
    public BaseLinkDialogBinding(Object bindingComponent, View root, int localFieldCount, LinearLayoutCompat contentLayout, TextView linkText, TextView cancelText, TextView confirmText, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.mCancelText = cancelText;
        this.mConfirmText = confirmText;
        this.mLinkText = linkText;
    }
}

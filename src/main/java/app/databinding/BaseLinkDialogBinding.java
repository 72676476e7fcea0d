package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class BaseLinkDialogBinding extends ViewDataBinding {
    public final TextView mCancelText;
    public final TextView mTitleText;
    public final TextView mTitleTextAlt;

    /**
     * Only the three text views are kept; contentLayout and headerText are accepted but not
     * stored.
     */
    public BaseLinkDialogBinding(Object obj, View view, int i, LinearLayoutCompat contentLayout, TextView cancelText, TextView titleText, TextView titleTextAlt, TextView headerText) {
        super(obj, view, i);
        this.mTitleText = titleText;
        this.mTitleTextAlt = titleTextAlt;
        this.mCancelText = cancelText;
    }
}

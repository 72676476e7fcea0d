/*
 * Base binding that keeps only the tvCopyClick text view; the edit text passed to the constructor
 * is not stored.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextBaseBinding extends ViewDataBinding {

    public final AppCompatTextView tvCopyClick;


    public SimpleTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText etMaterialLink, AppCompatTextView tvCopyClick) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCopyClick = tvCopyClick;
    }
}

/*
 * Base binding for a clickable text row that holds an image view and a text view, plus the text
 * and click listener that subclasses store through the abstract setters before rebinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.oxgrass.arch.utils.NoRepeatClickListener;

public abstract class ClickableTextBaseBinding extends ViewDataBinding {
    /**
     * This is the last value passed to setText. It is read when bindings execute and is null until
     * set.
     */
    public String mText;

    public final AppCompatImageView imageView;
    public final AppCompatTextView textView;

    public abstract void setClickListener(NoRepeatClickListener clickListener);
    public abstract void setText(String text);

    /**
     * ClickableTextBinding reads this at click time, not when bindings execute.
     */
    public NoRepeatClickListener clickListener;

    public ClickableTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageView, AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }
}

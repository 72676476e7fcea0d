/*
 * Keeps the count button, title text, list and refresh layout a subclass binding has mapped as
 * public final fields, plus one mutable click listener changed through the abstract setListener.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oxgrass.arch.utils.NoRepeatClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshBindingBase extends ViewDataBinding {

    public final Button countButton;
    /**
     * Null until a subclass's setListener stores a value.
     */
    public NoRepeatClickListener listener;
    public final TextView titleText;
    public final RecyclerView testList;
    public final SmartRefreshLayout refreshLayout;

    /**
     * Views arrive by position, so this order must match the subclass constructor's casts.
     */
    public RefreshBindingBase(Object bindingComponent, View root, int localFieldCount, Button countButton, RecyclerView testList,
                              SmartRefreshLayout refreshLayout, View topView, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.countButton = countButton;
        this.testList = testList;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
    }

    public abstract void setListener(NoRepeatClickListener listener);
}

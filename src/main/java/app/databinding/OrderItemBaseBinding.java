/*
 * Base binding for an order list item with a cover image and buy date, look, subtitle and title
 * views, plus the OrderData that the subclass setter stores for binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.oxgrass.arch.model.bean.OrderData;

public abstract class OrderItemBaseBinding extends ViewDataBinding {
    public final RoundedImageView imageView;

    public final TextView buyDateView;
    public final TextView lookView;
    public final TextView subtitleView;
    public final TextView titleView;


    public OrderItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView ivItemOrder, TextView tvItemBuyDate, TextView tvItemLook, TextView tvItemSubtitle, TextView tvItemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = ivItemOrder;
        this.buyDateView = tvItemBuyDate;
        this.lookView = tvItemLook;
        this.subtitleView = tvItemSubtitle;
        this.titleView = tvItemTitle;
    }

    /**
     * Holds the last order passed to setOrderData and is null until set; in OrderItemBinding, a
     * null value binds null text and the placeholder image.
     */
    public OrderData orderData;

    public abstract void setOrderData(OrderData orderData);
}

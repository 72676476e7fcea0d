/*
 * Holds typed references to an order list screen's views: an empty-state group with its icon, a
 * refresh layout, the order list, and the included title binding. The constructor stores them in
 * final fields, several under shorter names, and OrderListBindingImpl supplies the views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class OrderListBinding extends ViewDataBinding {

    // views
    public final android.widget.ImageView icon;
    public final androidx.appcompat.widget.LinearLayoutCompat llEmpty;
    public final androidx.recyclerview.widget.RecyclerView orderList;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final IncludeTitleBinding includeTitle;

    public OrderListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivEmpty
        , androidx.appcompat.widget.LinearLayoutCompat llEmpty
        , androidx.recyclerview.widget.RecyclerView rvOrder
        , com.scwang.smart.refresh.layout.SmartRefreshLayout srlOrder
        , IncludeTitleBinding includeTitle
        , android.view.View topView
        , android.widget.TextView tvEmptyContent
    ) {
        // OrderListBindingImpl passes 1 as the local field count, for the included title it
        // observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = ivEmpty;
        this.llEmpty = llEmpty;
        this.orderList = rvOrder;
        this.refreshLayout = srlOrder;
        this.includeTitle = includeTitle;
    }
}

/*
 * Binds an OrderData to an order row. setOrderData stores the order, sets dirty bit 1 and requests
 * a rebind; executeBindings then reads the order's OrderBean and course bean to fill the cover
 * image, buy date, title and subtitle. Views sit in a six-slot mapBindings array, where only the
 * look view is found by id and the rest by binding tags. Bit 2 marks a full invalidate, so mask 3
 * covers both a new order and the first bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.oxgrass.arch.model.bean.MaterialCollegeCourseBean;
import com.oxgrass.arch.model.bean.OrderBean;
import com.oxgrass.arch.model.bean.OrderData;
import com.oxgrass.arch.utils.DataBindUtils;
import com.braratra.hot.R;

public class OrderItemBinding extends OrderItemBaseBinding {
    public static final SparseIntArray VIEW_IDS;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        // The look view has no binding expression, so it is located by id at slot 5 and is never
        // updated here.
        VIEW_IDS.put(R.id.tv_item_look, 5);
    }

    public OrderItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private OrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 1 image, 4 buy date, 5 look, 3 subtitle, 2 title.
        super(bindingComponent, root, 0, (RoundedImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        // Clears the mapping tags on the bound views; the look view, found by id, is left alone.
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.buyDateView.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        String coverUrl;
        String subtitle;
        String buyDate;
        String title;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OrderData order = this.orderData;

        // Mask 3 selects bit 1 (new order) or bit 2 (invalidateAll). Each null step along the
        // chain becomes a null value instead of a NullPointerException.
        if ((dirtyFlags & 3L) != 0) {
            MaterialCollegeCourseBean course;
            OrderBean orderBean;
            if (order != null) {
                orderBean = order.getOrder();
                course = order.getCourse();
            } else {
                orderBean = null;
                course = null;
            }
            // An order with a course but no OrderBean binds the course's title, cover and subtitle
            // and leaves the buy date null.
            if (orderBean != null) {
                buyDate = orderBean.getBuyDate();
            } else {
                buyDate = null;
            }
            if (course != null) {
                title = course.getTitle();
                coverUrl = course.getCover();
                subtitle = course.getSubtitle();
            } else {
                title = coverUrl = subtitle = null;
            }
        } else {
            // Needed only because Java cannot see that the later block uses the same mask, so the
            // locals must be definitely assigned here.
            buyDate = subtitle = title = coverUrl = null;
        }
        if ((dirtyFlags & 3L) != 0) {
            ImageView ivItemOrder = this.imageView;
            // Passes the cover URL, which may be null, to DataBindUtils.loadImage together with a
            // placeholder drawable.
            DataBindUtils.loadImage(ivItemOrder, coverUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivItemOrder.getContext(), R.drawable.icon_square_placeholder));
            // A null string leaves the TextView empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyDateView, buyDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 2; since 2 & 3 is non-zero, the next pass rebinds
            // every field.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setOrderData(OrderData orderData) {
        this.orderData = orderData;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Property id 3 matches the variable id in setVariable.
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 3 is accepted; a value that is not an OrderData throws
        // ClassCastException.
        if (3 == variableId) {
            setOrderData((OrderData) variable);
        } else {
            return false;
        }
        return true;
    }
}

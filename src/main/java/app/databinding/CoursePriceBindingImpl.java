/*
 * Binds one course bean into a price card: cover image, title, subtitle, actual and original
 * prices, and a sold-count line. setBean (or setVariable with id 3) stores the bean, sets a dirty
 * bit and asks for a rebind. executeBindings later copies and clears the dirty bits under the
 * object lock, then pushes the bean's values into the views. invalidateAll runs once from the
 * constructor to force the first full pass, and hasPendingBindings reports whether any bit is
 * still waiting.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.oxgrass.arch.model.bean.MaterialCollegeCourseBean;
import com.oxgrass.arch.utils.DataBindUtils;
import com.braratra.hot.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;

public class CoursePriceBindingImpl extends CourseDetailBinding2 {

    /**
     * Dirty bits: 0x1 means a new bean was set and 0x2 means a full invalidate. The constructor's
     * invalidateAll replaces the starting -1 with 0x2.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public CoursePriceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are seven slots: slot 0 is the root layout, and slots 1 to 6 are the views found
        // through their layout binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private CoursePriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
                , (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]);
        // The binding tags are cleared once the views are mapped, because from here on the views
        // are reached only through the fields.
        this.coverImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actualPriceText.setTag(null);
        this.originalPriceText.setTag(null);
        this.quantityText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        // Registers this binding on the root view so the binding can be looked up from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setBean(MaterialCollegeCourseBean bean) {
        this.course = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 3 is the same variable id that setVariable routes to setBean.
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        String coverUrl = null, actualPrice = null, subtitle = null, originalPrice = null, title = null, soldText = null;

        /*Calculate flag*/
        synchronized (this) {
            // Copying and clearing the bits in one locked step means a setter that runs during
            // this pass sets a fresh bit, which causes another pass instead of being lost.
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        MaterialCollegeCourseBean bean = course;
        if ((flags & 0x3L) != 0L) {
            // With a null bean every string stays null and quantity stays 0, so the sold line
            // becomes the fixed prefix followed by "0". With a quantity of 12 it is the prefix
            // followed by "12".
            int quantity = 0;
            if (bean != null) {
                coverUrl = bean.getCover();
                actualPrice = bean.getActualPrice();
                subtitle = bean.getSubtitle();
                originalPrice = bean.getOriginalPrice();
                title = bean.getTitle();
                quantity = bean.getQuantity();
            }
            soldText = "\u5df2\u51fa\u552e" + quantity;
        }

        /*Begin binding*/
        if ((flags & 0x3L) != 0L) {
            // The image loader gets the cover URL together with a placeholder drawable, and a null
            // bean hands it a null URL.
            DataBindUtils.loadImage(this.coverImage, coverUrl, AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.icon_square_placeholder));
            TextViewBindingAdapter.setText(this.actualPriceText, actualPrice);
            TextViewBindingAdapter.setText(this.originalPriceText, originalPrice);
            TextViewBindingAdapter.setText(this.quantityText, soldText);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This overwrites the bits instead of ORing them, which is enough because a full
            // invalidate already rereads the bean.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, so the caller knows this binding has no such variable. A
        // value that is not a course bean throws ClassCastException.
        if (3 == variableId) {
            setBean((MaterialCollegeCourseBean) variable);
        } else {
            return false;
        }
        return true;
    }
}

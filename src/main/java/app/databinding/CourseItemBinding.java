/*
 * Fills a course card from a MaterialCollegeCourseBean. setCourse or setVariable(3, bean) stores
 * mCourse and sets dirty bit 1, while invalidateAll sets bit 2. executeBindings then reads the
 * cover, prices, title, sale count and fee type to fill the CourseCardBinding views and to show or
 * hide the tag image. All seven views are found through binding tags. The flags are copied and
 * cleared under the lock before the bean is read.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.oxgrass.arch.model.bean.MaterialCollegeCourseBean;
import com.oxgrass.arch.utils.DataBindUtils;
import com.braratra.hot.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;

public class CourseItemBinding extends CourseCardBinding {
    /**
     * Bit 1 marks a new course and bit 2 a full invalidation; the constructor's invalidateAll
     * replaces this all-bits starting value with 2.
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout mRoot;
    public final ImageView mTagImage;

    public CourseItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // No view is looked up by id; the count 7 covers slots 0 to 6, and slot 6 is the extra
        // ImageView kept as mTagImage.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, null));
    }

    private CourseItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        super(dataBindingComponent, view, 0, (RoundedImageView) views[1], (TextView) views[3], (TextView) views[4], (TextView) views[5], (TextView) views[2]);
        // Each view's binding tag is cleared once mapping has used it.
        this.coverImage.setTag(null);
        this.mRoot = (ConstraintLayout) views[0];
        this.mRoot.setTag(null);
        this.mTagImage = (ImageView) views[6];
        this.mTagImage.setTag(null);
        this.actualPriceText.setTag(null);
        this.originalPriceText.setTag(null);
        this.soldText.setTag(null);
        this.titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldIndex, Object source, int propertyId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MaterialCollegeCourseBean materialCollegeCourseBean = this.mCourse;
        String feeType = null;
        String cover;
        String actualPrice;
        String originalPrice;
        String title;
        String soldText;
        int tagVisibility;
        // Either dirty bit triggers a full recompute; with neither bit set, every value stays null
        // and nothing is written.
        if ((dirtyFlags & 3) != 0) {
            int quantity;
            if (materialCollegeCourseBean != null) {
                cover = materialCollegeCourseBean.getCover();
                actualPrice = materialCollegeCourseBean.getActualPrice();
                originalPrice = materialCollegeCourseBean.getOriginalPrice();
                title = materialCollegeCourseBean.getTitle();
                quantity = materialCollegeCourseBean.getQuantity();
                feeType = materialCollegeCourseBean.getFeeTypeStr();
            } else {
                // A null course still binds: quantity 0 gives the text 已售0, and the other texts
                // and the cover are null.
                quantity = 0;
                cover = null;
                actualPrice = null;
                originalPrice = null;
                title = null;
            }
            // The count is appended as a decimal number, so quantity 12 gives 已售12.
            soldText = "已售" + quantity;
            // A null fee type counts as not empty, so the image stays visible.
            boolean isEmpty = feeType != null && feeType.isEmpty();
            if ((dirtyFlags & 3) != 0) {
                // This records only in the local copy which branch was chosen, 8 for an empty fee
                // type and 4 otherwise; mDirtyFlags itself is not changed.
                dirtyFlags |= isEmpty ? 8 : 4;
            }
            // the image is hidden when the fee type text is empty
            tagVisibility = isEmpty ? View.GONE : View.VISIBLE;
        } else {
            // These defaults are never applied, because the setters below run under the same mask.
            tagVisibility = 0;
            cover = null;
            actualPrice = null;
            originalPrice = null;
            title = null;
            soldText = null;
        }
        if ((dirtyFlags & 3) != 0) {
            // The cover URL, which may be null, goes to DataBindUtils.loadImage together with the
            // square placeholder drawable.
            DataBindUtils.loadImage(this.coverImage, cover, AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.icon_square_placeholder));
            this.mTagImage.setVisibility(tagVisibility);
            TextViewBindingAdapter.setText(this.actualPriceText, actualPrice);
            TextViewBindingAdapter.setText(this.originalPriceText, originalPrice);
            TextViewBindingAdapter.setText(this.soldText, soldText);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override // app.databinding.CourseCardBinding
    public void setCourse(MaterialCollegeCourseBean materialCollegeCourseBean) {
        this.mCourse = materialCollegeCourseBean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Id 3 is the course variable, the same id that setVariable accepts.
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, and a value that is not a MaterialCollegeCourseBean fails
        // the cast.
        if (3 == variableId) {
            setCourse((MaterialCollegeCourseBean) variable);
        } else {
            return false;
        }
        return true;
    }
}

package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.oxgrass.arch.model.bean.MaterialCollegeCourseBean;

/**
 * Base for a college course row: cover, prices, sold count, subtitle and title, bound from one
 * course through setBean.
 */
public abstract class CourseDetailBinding2 extends ViewDataBinding {
    public final RoundedImageView coverImage;
    public final TextView actualPriceText;
    public final TextView originalPriceText;
    public final TextView quantityText;
    public final TextView subtitleText;
    public final TextView titleText;
    public MaterialCollegeCourseBean course;

    public CourseDetailBinding2(Object bindingComponent, View root, int localFieldCount, RoundedImageView coverImage, TextView actualPriceText, TextView originalPriceText, TextView quantityText, TextView subtitleText, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.coverImage = coverImage;
        this.actualPriceText = actualPriceText;
        this.originalPriceText = originalPriceText;
        this.quantityText = quantityText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public MaterialCollegeCourseBean getBean() {
        return course;
    }

    public abstract void setBean(MaterialCollegeCourseBean bean);
}

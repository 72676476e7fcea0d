/*
 * Base binding for a course card. It keeps five views handed in by a subclass and a
 * MaterialCollegeCourseBean in mCourse. The setter is abstract, so the subclass decides how the
 * bean reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.oxgrass.arch.model.bean.MaterialCollegeCourseBean;

public abstract class CourseCardBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView coverImage;

    @NonNull
    public final TextView actualPriceText;

    @NonNull
    public final TextView originalPriceText;

    @NonNull
    public final TextView soldText;

    @NonNull
    public final TextView titleText;

    /**
     * getCourse returns this field as it is, and it stays null until something assigns it.
     */
    public MaterialCollegeCourseBean mCourse;

    /**
     * The cover image parameter is named courseImage; the other parameters share their fields'
     * names. Callers pass the views in this order.
     */
    public CourseCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundedImageView courseImage, TextView actualPriceText, TextView originalPriceText,
        TextView soldText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = courseImage;
        this.actualPriceText = actualPriceText;
        this.originalPriceText = originalPriceText;
        this.soldText = soldText;
        this.titleText = titleText;
    }

    public MaterialCollegeCourseBean getCourse() {
        return mCourse;
    }

    /**
     * A null course is allowed here, so an implementation has to cope with a card that has no
     * bean.
     */
    public abstract void setCourse(@Nullable MaterialCollegeCourseBean course);
}

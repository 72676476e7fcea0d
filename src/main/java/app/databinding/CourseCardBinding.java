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
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final TextView priceText;

    /**
     * setCourse accepts null, so subclasses must bind with a null course.
     */
    public MaterialCollegeCourseBean mCourse;

    /**
     * Fields are renamed from the parameters: courseImage feeds coverImage, courseTips feeds
     * subtitleText and coursePan feeds nicknameText. Callers pass the views in this order.
     */
    public CourseCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundedImageView courseImage, TextView courseTitle, TextView courseTips,
        TextView coursePan, TextView coursePrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = courseImage;
        this.titleText = courseTitle;
        this.subtitleText = courseTips;
        this.nicknameText = coursePan;
        this.priceText = coursePrice;
    }

    public MaterialCollegeCourseBean getCourse() {
        return mCourse;
    }

    public abstract void setCourse(@Nullable MaterialCollegeCourseBean course);
}

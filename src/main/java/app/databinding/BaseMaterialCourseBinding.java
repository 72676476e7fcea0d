package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.oxgrass.arch.model.bean.MaterialCollegeCourseBean;
import com.oxgrass.arch.utils.NoRepeatClickListener;

/**
 * Base for the course detail screen. View fields are final, while mCourse and mListener are
 * replaced through the abstract setters.
 */
public abstract class BaseMaterialCourseBinding extends ViewDataBinding {
    public final RoundedImageView mCover;
    public final ImageView mImage;
    public final RadioGroup mRadioGroup;
    public final IncludeTitleBinding mIncludeTitle;
    public MaterialCollegeCourseBean mCourse;
    public final TextView mRequestText;
    public final TextView mExpressionText;
    public final TextView mFirstGoodsText;
    public final TextView mGoodsPriceText;
    public final TextView mGoodsText;
    public final TextView mGoodsTotalText;
    public final TextView mOriginalText;
    public final TextView mPaymentMoneyText;
    public NoRepeatClickListener mListener;
    public final TextView mQuantityText;

    /**
     * Both RadioButtons, divider, titleLabel, statusLabel, actionLabel and footerLabel are
     * accepted but not stored. Subclasses must pass views in this parameter order.
     */
    public BaseMaterialCourseBinding(Object obj, View view, int i, RoundedImageView roundedImageView, ImageView imageView, RadioButton firstOption, RadioButton secondOption, RadioGroup materialCourseRadioGroup, IncludeTitleBinding includeTitleBinding, View divider, TextView priceText, TextView originalPriceText, TextView titleText, TextView titleLabel, TextView quantityText, TextView tagText, TextView descText, TextView statusLabel, TextView statusText, TextView actionLabel, TextView actionText, TextView footerText, TextView footerLabel) {
        super(obj, view, i);
        this.mCover = roundedImageView;
        this.mImage = imageView;
        this.mRadioGroup = materialCourseRadioGroup;
        this.mIncludeTitle = includeTitleBinding;
        this.mRequestText = priceText;
        this.mExpressionText = originalPriceText;
        this.mFirstGoodsText = titleText;
        this.mGoodsPriceText = quantityText;
        this.mGoodsText = tagText;
        this.mGoodsTotalText = descText;
        this.mOriginalText = statusText;
        this.mPaymentMoneyText = actionText;
        this.mQuantityText = footerText;
    }

    public abstract void setCourse(MaterialCollegeCourseBean materialCollegeCourseBean);

    public abstract void setListener(NoRepeatClickListener noRepeatClickListener);
}

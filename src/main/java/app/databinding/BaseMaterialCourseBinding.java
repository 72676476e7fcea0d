/*
 * Abstract holder for a course purchase screen. It keeps the cover, the image, the payment radio
 * group, the nested title binding and the price and title text views. It also holds two variables,
 * mCourse and mListener, which subclasses fill through setCourse and setListener. Only the views
 * passed in the kept constructor slots are stored, so the order in which a subclass passes its
 * views decides which widget each field points to.
 */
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

public abstract class BaseMaterialCourseBinding extends ViewDataBinding {
    public final RoundedImageView mCover;
    public final ImageView mImage;
    public final RadioGroup mRadioGroup;
    /**
     * Holds a nested binding for the included title layout rather than a single view.
     */
    public final IncludeTitleBinding mIncludeTitle;
    /**
     * mCourse and mListener are not final; they stay null until a subclass's setCourse or
     * setListener stores a value.
     */
    public MaterialCollegeCourseBean mCourse;
    public final TextView mRequestText;
    public final TextView mOriginalPriceText;
    public final TextView mFinalPriceText;
    public final TextView mGoodsPriceText;
    public final TextView mActualPriceText;
    public final TextView mGoodsTotalText;
    public final TextView mVipPriceText;
    public final TextView mSubtitleText;
    public NoRepeatClickListener mListener;
    public final TextView mTitleText;

    /**
     * Both RadioButtons, topView, goodsInfoLabel, goodsTotalLabel, materialLabel and
     * paymentMoneyLabel are accepted but not stored. Subclasses must pass views in this parameter
     * order.
     */
    public BaseMaterialCourseBinding(Object bindingComponent, View root, int localFieldCount, RoundedImageView roundedImageView, ImageView imageView, RadioButton alipayOption, RadioButton wxOption, RadioGroup materialCourseRadioGroup, IncludeTitleBinding includeTitleBinding, View topView, TextView payNowText, TextView originalPriceText, TextView finalPriceText, TextView goodsInfoLabel, TextView goodsPriceText, TextView actualPriceText, TextView goodsTotalText, TextView goodsTotalLabel, TextView vipPriceText, TextView materialLabel, TextView subtitleText, TextView titleText, TextView paymentMoneyLabel) {
        super(bindingComponent, root, localFieldCount);
        this.mCover = roundedImageView;
        this.mImage = imageView;
        this.mRadioGroup = materialCourseRadioGroup;
        this.mIncludeTitle = includeTitleBinding;
        // The pay-now text view is kept under the name mRequestText.
        this.mRequestText = payNowText;
        this.mOriginalPriceText = originalPriceText;
        this.mFinalPriceText = finalPriceText;
        this.mGoodsPriceText = goodsPriceText;
        this.mActualPriceText = actualPriceText;
        this.mGoodsTotalText = goodsTotalText;
        this.mVipPriceText = vipPriceText;
        this.mSubtitleText = subtitleText;
        this.mTitleText = titleText;
    }

    /**
     * Subclasses implement these two setters to fill mCourse and mListener.
     */
    public abstract void setCourse(MaterialCollegeCourseBean materialCollegeCourseBean);

    public abstract void setListener(NoRepeatClickListener noRepeatClickListener);
}

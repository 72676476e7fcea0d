/*
 * Base binding for a course detail screen. It keeps eleven of the views handed to it, an included
 * title bar binding, and two variables: the course shown and the click listener. Both setters are
 * abstract; CourseDetailBindingImpl implements them by storing the value and scheduling a rebind
 * that fills these views.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.oxgrass.arch.model.bean.MaterialCollegeCourseBean;
import com.oxgrass.arch.utils.NoRepeatClickListener;

public abstract class CourseDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView panCodeText;

    @NonNull
    public final RoundedImageView coverImage;

    @NonNull
    public final LinearLayoutCompat buySuccessLayout;

    @NonNull
    public final LinearLayoutCompat webPanLayout;

    /**
     * Nested binding for the included title layout. The subclass invalidates it, checks it for
     * pending work and runs it together with this binding.
     */
    @NonNull
    public final IncludeTitleBinding titleInclude;

    @NonNull
    public final AppCompatTextView panSubtitleText;

    @NonNull
    public final AppCompatTextView tipsText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView nicknameText;

    @NonNull
    public final AppCompatTextView copyCodeText;

    @NonNull
    public final WebView guideWebView;

    /**
     * The three click callbacks in the subclass forward to this listener when a click happens, and
     * they skip the call while it is null.
     */
    public NoRepeatClickListener mClickListener;

    /**
     * Source of the cover, title, subtitle and pan texts. A null course leaves those views with
     * null text.
     */
    public MaterialCollegeCourseBean mCourse;

    /**
     * Takes eighteen views in a fixed positional order but keeps eleven. appGroupOneLayout,
     * courseDeliveryTips, courseOrderCs, courseOrderPayAmount, llRecommend, rvCourseRecommend and
     * topView are dropped. Several fields take other names than their parameters:
     * courseAppActiveCode becomes panCodeText and tvWebPanAppName becomes nicknameText, so a
     * caller must match positions, not names.
     */
    public CourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayoutCompat appGroupOneLayout, AppCompatTextView courseAppActiveCode,
        AppCompatTextView courseDeliveryTips, AppCompatTextView courseOrderCs,
        AppCompatTextView courseOrderPayAmount, RoundedImageView courseShareCoverImage,
        LinearLayoutCompat llBuySuccess, LinearLayoutCompat llRecommend, LinearLayoutCompat llWebPan,
        RecyclerView rvCourseRecommend, IncludeTitleBinding titleInclude, View topView,
        AppCompatTextView tvAppActiveSubtitle, AppCompatTextView tvBuySuccessTips,
        AppCompatTextView tvBuySuccessTitle, AppCompatTextView tvWebPanAppName,
        AppCompatTextView tvWebPanCopyCode, WebView wvGuide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.panCodeText = courseAppActiveCode;
        this.coverImage = courseShareCoverImage;
        this.buySuccessLayout = llBuySuccess;
        this.webPanLayout = llWebPan;
        this.titleInclude = titleInclude;
        this.panSubtitleText = tvAppActiveSubtitle;
        this.tipsText = tvBuySuccessTips;
        this.titleText = tvBuySuccessTitle;
        this.nicknameText = tvWebPanAppName;
        this.copyCodeText = tvWebPanCopyCode;
        this.guideWebView = wvGuide;
    }

    public abstract void setClickListener(@Nullable NoRepeatClickListener clickListener);

    public abstract void setCourse(@Nullable MaterialCollegeCourseBean course);
}

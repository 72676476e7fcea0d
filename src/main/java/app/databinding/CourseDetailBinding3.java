/*
 * Declares typed view references and two bound variables, a click listener and a course bean, for
 * a course detail layout; CourseDetailBindingImpl2 is the concrete binding that supplies the views
 * and implements both setters. The constructor stores the located views in final fields, under
 * names that sometimes differ from the parameters: nsvDetail becomes detailScroll, rvRecommend
 * becomes recommendList and tlDetailLabel becomes tabLayout. Both variables change through the
 * abstract setters, so the concrete class can flag which one changed and rebind only the views
 * that depend on it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CourseDetailBinding3 extends ViewDataBinding {

    /**
     * The concrete binding reads this field at click time, so a listener replaced later is used by
     * callbacks that are already attached to views.
     */
    public com.oxgrass.arch.utils.NoRepeatClickListener listener;
    /**
     * Supplies the title, prices, sold count, rating and paid state shown on the page. When it is
     * null, the concrete binding still writes texts, built from default values.
     */
    public com.oxgrass.arch.model.bean.MaterialCollegeCourseBean course;
    // views
    public final com.youth.banner.Banner banner;
    public final androidx.core.widget.NestedScrollView detailScroll;
    public final androidx.recyclerview.widget.RecyclerView rvDetailPic;
    public final androidx.recyclerview.widget.RecyclerView rvMaterialCatalogue;
    public final androidx.recyclerview.widget.RecyclerView recommendList;
    public final IncludeTitleBinding includeTitle;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final android.widget.TextView catalogueTitle;
    public final android.widget.TextView tvDetailTitle;
    public final android.widget.TextView tvGetHinter;
    public final android.widget.TextView tvActualPrice;
    public final android.widget.TextView tvOldPrice;
    public final android.widget.TextView tvPriceLabel;
    public final android.widget.TextView tvSoldNum;
    public final android.widget.TextView tvCourseTitle;
    public final android.widget.TextView tvBuyNow;
    public final android.widget.TextView recommendTitle;

    public CourseDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , com.youth.banner.Banner banner
        , androidx.core.widget.NestedScrollView nsvDetail
        , androidx.recyclerview.widget.RecyclerView rvDetailPic
        , androidx.recyclerview.widget.RecyclerView rvMaterialCatalogue
        , androidx.recyclerview.widget.RecyclerView rvRecommend
        , IncludeTitleBinding includeTitle
        , com.google.android.material.tabs.TabLayout tlDetailLabel
        , android.view.View topView
        , android.widget.TextView tvCatalogueTitle
        , android.widget.TextView tvDetailTitle
        , android.widget.TextView tvGetHinter
        , android.widget.TextView tvGoodsLabel
        , android.widget.TextView tvActualPrice
        , android.widget.TextView tvOldPrice
        , android.widget.TextView tvPriceLabel
        , android.widget.TextView tvSoldNum
        , android.widget.TextView tvCourseTitle
        , android.widget.TextView tvBuyNow
        , android.widget.TextView tvRecommendTitle
    ) {
        // The concrete binding passes 1 as the local field count, for the included title layout
        // that it observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.detailScroll = nsvDetail;
        this.rvDetailPic = rvDetailPic;
        this.rvMaterialCatalogue = rvMaterialCatalogue;
        this.recommendList = rvRecommend;
        this.includeTitle = includeTitle;
        this.tabLayout = tlDetailLabel;
        this.catalogueTitle = tvCatalogueTitle;
        this.tvDetailTitle = tvDetailTitle;
        this.tvGetHinter = tvGetHinter;
        this.tvActualPrice = tvActualPrice;
        this.tvOldPrice = tvOldPrice;
        this.tvPriceLabel = tvPriceLabel;
        this.tvSoldNum = tvSoldNum;
        this.tvCourseTitle = tvCourseTitle;
        this.tvBuyNow = tvBuyNow;
        this.recommendTitle = tvRecommendTitle;
    }

    /**
     * Implemented by CourseDetailBindingImpl2, which stores the listener, flags bit 0x4 and
     * notifies property id 1.
     */
    public abstract void setListener(com.oxgrass.arch.utils.NoRepeatClickListener Listener);

    /**
     * Implemented by CourseDetailBindingImpl2, which stores the course, flags bit 0x2 and notifies
     * property id 3.
     */
    public abstract void setCourse(com.oxgrass.arch.model.bean.MaterialCollegeCourseBean Course);
}

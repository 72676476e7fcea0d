package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * College home screen binding. Its only variable is clickListener.
 */
public abstract class CollegeHomeBinding extends ViewDataBinding {

    public com.oxgrass.arch.utils.NoRepeatClickListener ClickListener;
    // views
    public final ClickableTextBaseBinding includeToolbar;
    public final android.widget.ImageView coverImage;
    public final androidx.appcompat.widget.LinearLayoutCompat tabContainer;
    public final androidx.appcompat.widget.LinearLayoutCompat filterContainer;
    public final androidx.recyclerview.widget.RecyclerView courseList;
    public final com.google.android.material.tabs.TabLayout tabs;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final android.widget.TextView countText;
    public final android.widget.TextView filterText;
    public final android.widget.TextView sortText;
    public final android.widget.TextView statusText;
    public final android.widget.TextView priceText;
    public final androidx.viewpager2.widget.ViewPager2 pager;

    /**
     * appBar, toolbarLayout and topView are accepted but not kept as fields. Most parameters are
     * TextViews, so a reordered argument would still compile and bind the wrong view.
     */
    public CollegeHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , ClickableTextBaseBinding includeToolbar
        , android.widget.ImageView ivSchoolHome
        , androidx.appcompat.widget.LinearLayoutCompat llTabLayout
        , androidx.appcompat.widget.LinearLayoutCompat llTagContainer
        , androidx.recyclerview.widget.RecyclerView rvCourse
        , com.google.android.material.tabs.TabLayout tlTag
        , com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout
        , android.view.View topView
        , androidx.appcompat.widget.AppCompatTextView tvCollegeName
        , android.widget.TextView tvCourseNum
        , android.widget.TextView tvCredits
        , android.widget.TextView tvExamForm
        , android.widget.TextView tvPrice
        , android.widget.TextView tvReview
        , androidx.viewpager2.widget.ViewPager2 vpSchoolList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeToolbar = includeToolbar;
        this.coverImage = ivSchoolHome;
        this.tabContainer = llTabLayout;
        this.filterContainer = llTagContainer;
        this.courseList = rvCourse;
        this.tabs = tlTag;
        this.titleText = tvCollegeName;
        this.countText = tvCourseNum;
        this.filterText = tvCredits;
        this.sortText = tvExamForm;
        this.statusText = tvPrice;
        this.priceText = tvReview;
        this.pager = vpSchoolList;
    }

    public com.oxgrass.arch.utils.NoRepeatClickListener getClickListener() {
        return ClickListener;
    }

    public abstract void setClickListener(com.oxgrass.arch.utils.NoRepeatClickListener ClickListener);
}

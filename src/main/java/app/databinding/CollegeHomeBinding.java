package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * College home screen binding. Its only variable is clickListener.
 */
public abstract class CollegeHomeBinding extends ViewDataBinding {

    public com.oxgrass.arch.utils.NoRepeatClickListener clickListener;
    // views
    public final ClickableTextBaseBinding includeToolbar;
    public final android.widget.ImageView ivSchoolHome;
    public final androidx.appcompat.widget.LinearLayoutCompat llTabLayout;
    public final androidx.appcompat.widget.LinearLayoutCompat llTagContainer;
    public final androidx.recyclerview.widget.RecyclerView rvCourse;
    public final com.google.android.material.tabs.TabLayout tlTag;
    public final androidx.appcompat.widget.AppCompatTextView tvCollegeName;
    public final android.widget.TextView tvCourseNum;
    public final android.widget.TextView tvCredits;
    public final android.widget.TextView tvExamForm;
    public final android.widget.TextView tvPrice;
    public final android.widget.TextView tvReview;
    public final androidx.viewpager2.widget.ViewPager2 vpSchoolList;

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
        this.ivSchoolHome = ivSchoolHome;
        this.llTabLayout = llTabLayout;
        this.llTagContainer = llTagContainer;
        this.rvCourse = rvCourse;
        this.tlTag = tlTag;
        this.tvCollegeName = tvCollegeName;
        this.tvCourseNum = tvCourseNum;
        this.tvCredits = tvCredits;
        this.tvExamForm = tvExamForm;
        this.tvPrice = tvPrice;
        this.tvReview = tvReview;
        this.vpSchoolList = vpSchoolList;
    }

    public abstract void setClickListener(com.oxgrass.arch.utils.NoRepeatClickListener ClickListener);
}

/*
 * Holds typed references to the views of a home screen layout and one click-listener variable, for
 * a concrete subclass to fill and bind. A subclass constructor passes in the views it has located,
 * and the constructor here stores them in final fields so callers can reach each view directly
 * without lookups. The listener is read through getClickListener and changed only through the
 * abstract setter, so the concrete class decides how a new listener reaches its views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CollegeHomeBinding extends ViewDataBinding {

    /**
     * Bound variable that the views of this layout share. It stays null until a value is set, so
     * anything that reads it must handle null.
     */
    public com.oxgrass.arch.utils.NoRepeatClickListener mClickListener;
    // views
    public final ClickableTextBaseBinding includeToolbar;
    public final android.widget.ImageView vipTicketImage;
    public final androidx.appcompat.widget.LinearLayoutCompat homeMenusLayout;
    public final androidx.appcompat.widget.LinearLayoutCompat themeLayout;
    public final androidx.recyclerview.widget.RecyclerView themeList;
    public final com.google.android.material.tabs.TabLayout categoryTabs;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final android.widget.TextView countText;
    public final android.widget.TextView filterText;
    public final android.widget.TextView sortText;
    public final android.widget.TextView statusText;
    public final android.widget.TextView priceText;
    public final androidx.viewpager2.widget.ViewPager2 materialPager;

    public CollegeHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , ClickableTextBaseBinding includeToolbar
        , android.widget.ImageView vipTicketImage
        , androidx.appcompat.widget.LinearLayoutCompat homeMenusLayout
        , androidx.appcompat.widget.LinearLayoutCompat themeLayout
        , androidx.recyclerview.widget.RecyclerView themeList
        , com.google.android.material.tabs.TabLayout categoryTabs
        , com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout
        , android.view.View topView
        , androidx.appcompat.widget.AppCompatTextView titleText
        , android.widget.TextView countText
        , android.widget.TextView filterText
        , android.widget.TextView sortText
        , android.widget.TextView statusText
        , android.widget.TextView priceText
        , androidx.viewpager2.widget.ViewPager2 materialPager
    ) {
        // The binding component, root view and count of observed local fields go to the base
        // class, which uses the count to size its array of field observers.
        super(_bindingComponent, _root, _localFieldCount);
        this.includeToolbar = includeToolbar;
        this.vipTicketImage = vipTicketImage;
        this.homeMenusLayout = homeMenusLayout;
        this.themeLayout = themeLayout;
        this.themeList = themeList;
        this.categoryTabs = categoryTabs;
        this.titleText = titleText;
        this.countText = countText;
        this.filterText = filterText;
        this.sortText = sortText;
        this.statusText = statusText;
        this.priceText = priceText;
        this.materialPager = materialPager;
    }

    /**
     * Returns whatever was last stored in mClickListener, which may be null.
     */
    public com.oxgrass.arch.utils.NoRepeatClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Abstract, so each concrete binding supplies how a new listener is applied to its views and
     * whether a rebind follows.
     */
    public abstract void setClickListener(com.oxgrass.arch.utils.NoRepeatClickListener ClickListener);
}

/*
 * Binds a course detail screen. It writes course fields into texts and into the buy button's
 * visibility, and it sends clicks on two views, plus the included title's listener, to one shared
 * click listener. Setting the course or the listener stores the value, raises a bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears the flags under the lock and
 * updates only the views those bits select. The included title is a contained binding, so
 * invalidation, pending checks, the lifecycle owner and execution are all forwarded to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickCallback;
import androidx.databinding.DataBindingComponent;

/**
 * Implements ClickHandler so that both click callbacks come back through handleClick, with
 * source ids 1 and 2.
 */
public class CourseDetailBindingImpl2 extends CourseDetailBinding3 implements ClickCallback.ClickHandler {

    /**
     * Tells mapBindings that slot 9 of the 21-slot array is filled by inflating include_title
     * inside the root view, which is slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0
            , new String[] {"include_title"}
            , new int[] {9}
            , new int[] {com.braratra.hot.R.layout.include_title});
        // Maps view ids to slots 10 to 20. The views in slots 1 to 8 are found by tag instead, and
        // the constructor clears those tags once the views are found.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.braratra.hot.R.id.top_view, 10);
        sViewsWithIds.put(com.braratra.hot.R.id.tl_detail_label, 11);
        sViewsWithIds.put(com.braratra.hot.R.id.nsv_detail, 12);
        sViewsWithIds.put(com.braratra.hot.R.id.banner, 13);
        sViewsWithIds.put(com.braratra.hot.R.id.tv_goods_label, 14);
        sViewsWithIds.put(com.braratra.hot.R.id.tv_detail_title, 15);
        sViewsWithIds.put(com.braratra.hot.R.id.rv_detail_pic, 16);
        sViewsWithIds.put(com.braratra.hot.R.id.tv_catalogue_title, 17);
        sViewsWithIds.put(com.braratra.hot.R.id.rv_material_catalogue, 18);
        sViewsWithIds.put(com.braratra.hot.R.id.tv_recommend_title, 19);
        sViewsWithIds.put(com.braratra.hot.R.id.rv_recommend, 20);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView mboundView3;
    // listeners
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;

    public CourseDetailBindingImpl2(DataBindingComponent component, View root) {
        // mapBindings walks the view tree once and returns a 21-slot array. The private
        // constructor casts each slot to its view type, so the slot numbers here must match the
        // layout.
        this(component, root, mapBindings(component, root, 21, sIncludes, sViewsWithIds));
    }
    private CourseDetailBindingImpl2(DataBindingComponent component, View root, Object[] bindings) {
            super(component, root, 1
            , (com.youth.banner.Banner) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (IncludeTitleBinding) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            );
        // Slots 0 and 3 have no field in the parent class, so they are kept here. Clearing their
        // tags removes the markers that were used to locate them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // link the included title layout back to this binding
        ViewDataBinding includeTitleBinding = this.includeTitle;
        if (includeTitleBinding != null) {
            setContainedBinding(includeTitleBinding);
        }
        this.tvGetHinter.setTag(null);
        this.tvActualPrice.setTag(null);
        this.tvOldPrice.setTag(null);
        this.tvPriceLabel.setTag(null);
        this.tvSoldNum.setTag(null);
        this.tvCourseTitle.setTag(null);
        this.tvBuyNow.setTag(null);
        // Stores this binding on the root view so the same binding can be fetched from that view
        // later.
        root.setTag(com.braratra.hot.R.id.dataBinding, this);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        // Sets the full-rebind flag, so the first executeBindings writes every view and attaches
        // both click callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone satisfies every mask that
                // executeBindings tests (0xa, 0xc and 0x8).
                mDirtyFlags = 0x8L;
        }
        // The included title keeps its own flags, so it has to be invalidated separately.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts too, since executeBindings runs it through
        // executeBindingsOn.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setCourse(com.oxgrass.arch.model.bean.MaterialCollegeCourseBean Course) {
        // The field is written before the flag is raised, so the scheduled pass reads the new
        // course. Bit 0x2 makes that pass rewrite every view derived from the course.
        this.course = Course;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 3 is the same id that setVariable routes to setCourse.
        notifyPropertyChanged(3);
        requestRebind();
    }
    @Override
    public void setListener(com.oxgrass.arch.utils.NoRepeatClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x4 selects only the title's listener update. The two click callbacks need no
            // change, because handleClick reads this field on every click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title, the single observed field counted by the 1 passed
        // to the parent constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(IncludeTitleBinding includeTitle, int fieldId) {
        // Returning true tells the base class to request a rebind. Only fieldId 0 raises bit 0x1;
        // any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // raises its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oxgrass.arch.model.bean.MaterialCollegeCourseBean course = this.course;
        com.oxgrass.arch.utils.NoRepeatClickListener listener = this.listener;
        java.lang.String courseReputationNum = null;
        java.lang.String courseTitle = null;
        java.lang.String courseOriginalPrice = null;
        java.lang.String courseActualPrice = null;
        boolean coursePay = false;
        int courseQuantity = 0;
        java.lang.String reputationText = null;
        java.lang.String getHinterText = null;
        java.lang.String soldText = null;
        int buyNowVisibility = 0;

        // The mask 0xa is the course bit 0x2 or the full bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {


            // With a null course the defaults remain: pay is false, quantity is 0 and the strings
            // are null. So the buy button is shown, and string concatenation puts the text "null"
            // into the rating.
            if (course != null) {
                // read Course.ReputationNum
                courseReputationNum = course.getReputationNum();
                // read Course.isPay
                coursePay = course.isPay();
                // read Course.OriginalPrice
                courseOriginalPrice = course.getOriginalPrice();
                // read Course.title
                courseTitle = course.getTitle();
                // read Course.quantity
                courseQuantity = course.getQuantity();
                // read Course.actualPrice
                courseActualPrice = course.getActualPrice();
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if(coursePay) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


            // Example: a reputation of "98" and a quantity of 120 give a rating text ending in
            // "98%" and a sold text ending in "120+".
            java.lang.String reputationPrefix = "好评率" + courseReputationNum;
            // paid courses hide the purchase button
            buyNowVisibility = (coursePay) ? View.GONE : View.VISIBLE;
            // The hint text switches between two labels on the same paid flag that hides or shows
            // the buy button.
            getHinterText = (coursePay) ? "立即查看" : "限时秒杀";
            java.lang.String soldPrefix = "已售" + courseQuantity;
            reputationText = reputationPrefix + "%";
            soldText = soldPrefix + "+";
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // mboundView3 shows the rating text. tvActualPrice and tvPriceLabel both show the
            // actual price.
            TextViewBindingAdapter.setText(this.mboundView3, reputationText);
            TextViewBindingAdapter.setText(this.tvGetHinter, getHinterText);
            TextViewBindingAdapter.setText(this.tvActualPrice, courseActualPrice);
            TextViewBindingAdapter.setText(this.tvOldPrice, courseOriginalPrice);
            TextViewBindingAdapter.setText(this.tvPriceLabel, courseActualPrice);
            TextViewBindingAdapter.setText(this.tvSoldNum, soldText);
            TextViewBindingAdapter.setText(this.tvCourseTitle, courseTitle);
            this.tvBuyNow.setVisibility(buyNowVisibility);
        }
        // The mask 0xc is the listener bit 0x4 or the full bit 0x8. The included title receives
        // the same listener as the two views here.
        if ((dirtyFlags & 0xcL) != 0) {

            this.includeTitle.setClickListener(listener);
        }
        // Only a full rebind attaches the callbacks. They are fixed objects, so later passes do
        // not need to touch them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvGetHinter.setOnClickListener(mCallback1);
            this.tvBuyNow.setOnClickListener(mCallback2);
        }
        // Runs the included title's pending bindings after this layout's own, in the same pass.
        executeBindingsOn(includeTitle);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The included title gets the same owner, so the data it observes follows this screen's
        // lifecycle.
        includeTitle.setLifecycleOwner(owner);
    }

    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // Listener
        com.oxgrass.arch.utils.NoRepeatClickListener listener = this.listener;

        // Both source ids call the same listener with the clicked view, so the listener must tell
        // the two views apart by the view it receives. An unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // Listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // Listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): Course
        flag 2 (0x4L): Listener
        flag 3 (0x8L): null
        flag 4 (0x10L): Course.isPay false
        flag 5 (0x20L): Course.isPay true
        flag 6 (0x40L): Course.isPay false
        flag 7 (0x80L): Course.isPay true
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable ids 1 and 3 match the ids that setListener and setCourse notify. Any other id
        // returns false, so the caller knows this layout has no such variable.
        if (1 == variableId) {
            setListener((com.oxgrass.arch.utils.NoRepeatClickListener) variable);
        } else if (3 == variableId) {
            setCourse((com.oxgrass.arch.model.bean.MaterialCollegeCourseBean) variable);
        } else {
            return false;
        }
        return true;
    }
}

/*
 * Binds a course bean and a click listener into an order payment screen that includes a title bar.
 * Each setter stores its value, sets a dirty bit and requests a rebind. executeBindings copies and
 * clears the bits under the lock, writes the course's cover, title, subtitle and price strings
 * into the views, and attaches the two click callbacks on a full invalidate. It then always runs
 * the included title binding's pending work. Clicks come back through handleClick, which forwards
 * them to whatever listener is set at that moment. The title binding is also invalidated, given
 * the lifecycle owner and checked for pending work together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.oxgrass.arch.model.bean.MaterialCollegeCourseBean;
import com.oxgrass.arch.utils.DataBindUtils;
import com.oxgrass.arch.utils.NoRepeatClickListener;
import com.braratra.hot.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import callback.ClickCallback;

public class PayOrderBindingImpl extends BaseMaterialCourseBinding implements ClickCallback.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // There are 21 slots. Slot 0 is the root, which includes the title layout at slot 11.
        // Slots 1 to 10 are tagged views, and slots 12 to 20 are found by resource id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(21);
        INCLUDES.setIncludes(0, new String[]{"include_title"}, new int[]{11}, new int[]{R.layout.include_title});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.top_view, 12);
        VIEWS_WITH_IDS.put(R.id.tv_goods_info, 13);
        VIEWS_WITH_IDS.put(R.id.tv_material_label, 14);
        VIEWS_WITH_IDS.put(R.id.tv_payment_money, 15);
        VIEWS_WITH_IDS.put(R.id.iv_vip_label, 16);
        VIEWS_WITH_IDS.put(R.id.tv_goods_total_title, 17);
        VIEWS_WITH_IDS.put(R.id.rg_pay_method, 18);
        VIEWS_WITH_IDS.put(R.id.rb_wx, 19);
        VIEWS_WITH_IDS.put(R.id.rb_alipay, 20);
    }

    public final LinearLayout rootLayout;
    public final android.view.View.OnClickListener firstClickListener;
    public final android.view.View.OnClickListener secondClickListener;
    /**
     * Dirty bits: 0x1 means the title binding changed, 0x2 a new course, 0x4 a new listener and
     * 0x8 a full invalidate.
     */
    public long mDirtyFlags = -1L;

    public PayOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, INCLUDES, VIEWS_WITH_IDS));
    }

    private PayOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included title binding, and
        // onFieldChange handles changes to that field.
        super(bindingComponent, root, 1
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.RadioButton) bindings[20]
                , (android.widget.RadioButton) bindings[19]
                , (android.widget.RadioGroup) bindings[18]
                , (IncludeTitleBinding) bindings[11]
                , (android.view.View) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[15]
        );
        this.mCover.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the included title binding to this one as its container.
        ViewDataBinding includeTitle = this.mIncludeTitle;
        if (includeTitle != null) {
            setContainedBinding(includeTitle);
        }
        this.mRequestText.setTag(null);
        this.mOriginalPriceText.setTag(null);
        this.mFinalPriceText.setTag(null);
        this.mGoodsPriceText.setTag(null);
        this.mActualPriceText.setTag(null);
        this.mGoodsTotalText.setTag(null);
        this.mVipPriceText.setTag(null);
        this.mSubtitleText.setTag(null);
        this.mTitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // executeBindings wires callback id 1 to the VIP price text and id 2 to the request text.
        this.firstClickListener = new ClickCallback(this, 1);
        this.secondClickListener = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void setListener(NoRepeatClickListener listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Id 1 is the variable id that setVariable maps to setListener. The 0x4 bit needs no view
        // update because handleClick reads mListener at click time.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setCourse(MaterialCollegeCourseBean course) {
        this.mCourse = course;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    /**
     * Both ids behave the same way: they read the listener at click time and pass it the clicked
     * view. With no listener, the click is dropped.
     */
    @Override
    public final void handleClick(int sourceId, View view) {
        switch(sourceId) {
            case 1: {
                NoRepeatClickListener listener = mListener;
                boolean hasListener = listener != null;
                if (hasListener) {
                    listener.onClick(view);
                }
                break;
            }
            case 2: {
                NoRepeatClickListener listener = mListener;
                boolean hasListener = listener != null;
                if (hasListener) {
                    listener.onClick(view);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        String coverUrl = null, subtitle = null, originalPrice = null, goodsVipPrice = null, actualPriceNo = null;
        String title = null, finalPrice = null;

        /*Calculate flag*/
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        MaterialCollegeCourseBean course = mCourse;
        // 0xa is 0x2 ORed with 0x8, so the course is reread on setCourse and on a full invalidate.
        // A null course leaves every string null, which clears the texts and hands a null URL to
        // the image loader.
        if ((flags & 0xaL) != 0L && course != null) {
            coverUrl = course.getCover();
            subtitle = course.getSubtitle();
            originalPrice = course.getOriginalPrice();
            goodsVipPrice = course.getGoodsVipPrice();
            actualPriceNo = course.getActualPriceNo();
            title = course.getTitle();
            finalPrice = course.getFinalPrice();
        }

        /*Begin binding*/
        if ((flags & 0xaL) != 0L) {
            ImageView cover = this.mCover;
            DataBindUtils.loadImage(cover, coverUrl, AppCompatResources.getDrawable(cover.getContext(), R.drawable.icon_square_placeholder));
            // The original price fills two views (original and goods price), and the final price
            // fills two views (final and goods total).
            TextViewBindingAdapter.setText(mOriginalPriceText, originalPrice);
            TextViewBindingAdapter.setText(mFinalPriceText, finalPrice);
            TextViewBindingAdapter.setText(mGoodsPriceText, originalPrice);
            TextViewBindingAdapter.setText(mActualPriceText, actualPriceNo);
            TextViewBindingAdapter.setText(mGoodsTotalText, finalPrice);
            TextViewBindingAdapter.setText(mVipPriceText, goodsVipPrice);
            TextViewBindingAdapter.setText(mSubtitleText, subtitle);
            TextViewBindingAdapter.setText(mTitleText, title);
        }
        // The click callbacks are attached only on a full invalidate, which the constructor runs.
        // Their ids never change, so later passes can skip this step.
        if ((flags & 0x8L) != 0L) {
            this.mRequestText.setOnClickListener(this.secondClickListener);
            this.mVipPriceText.setOnClickListener(this.firstClickListener);
        }

        /*Update binding child*/
        executeBindingsOn(this.mIncludeTitle);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding counts as pending here, so a caller waiting on this
        // binding also waits on the title.
        if (this.mIncludeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        // Invalidating the title binding as well rebuilds the whole screen in one request.
        this.mIncludeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((IncludeTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(IncludeTitleBinding title, int fieldId) {
        // Field id 0 is the all-properties change, and any other field id is ignored with false.
        // The 0x1 bit only keeps hasPendingBindings true until the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The owner is passed on so that the title binding observes under the same lifecycle as
        // this one.
        this.mIncludeTitle.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 1 and 3 route to the setters, and any other id returns false. A value of the wrong
        // type throws ClassCastException.
        if (1 == variableId) {
            setListener((NoRepeatClickListener) variable);
        } else if (3 == variableId) {
            setCourse((MaterialCollegeCourseBean) variable);
        } else {
            return false;
        }
        return true;
    }
}

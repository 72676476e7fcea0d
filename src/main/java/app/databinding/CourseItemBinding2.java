/*
 * Concrete binding for the course list item. setCourse stores the course and sets a dirty bit, and
 * the next executeBindings copies its cover and title into the views. Dirty bits are read and
 * cleared under the object's lock, so a change made during a bind pass is kept for the next one.
 * invalidateAll, called once from the constructor, forces a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.oxgrass.arch.model.bean.MaterialCollegeCourseBean;
import com.oxgrass.arch.utils.DataBindUtils;
import com.braratra.hot.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class CourseItemBinding2 extends BaseCourseItemBinding {

    /**
     * Views that carry an id but no binding expression; the label view gets slot 3 in the array
     * that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_item_label, 3);
    }
    public final ConstraintLayout rootLayout;

    public CourseItemBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills four slots: the root layout at 0, the cover at 1, the title at 2 and
        // the label at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CourseItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RoundedImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.coverImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding can find it from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCourse(MaterialCollegeCourseBean Course) {
        this.mCourse = Course;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String courseCover = null;
        String courseTitle = null;
        MaterialCollegeCourseBean course = mCourse;
        // Mask 0x3 covers the course bit and the full-rebind bit. setCourse leaves 0x1, and 0x1 &
        // 0x3 = 1; invalidateAll leaves 0x2. Either one refreshes both views.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null course leaves cover and title null, and they are still passed on below.
            if (course != null) {
                // read course.cover
                courseCover = course.getCover();
                // read course.title
                courseTitle = course.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            DataBindUtils.loadImage(this.coverImage, courseCover, AppCompatResources.getDrawable(this.coverImage.getContext(),R.drawable.icon_square_placeholder));
            TextViewBindingAdapter.setText(this.titleView, courseTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // bit 0x1: course, bit 0x2: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Only variable id 3 is accepted, the same id that setCourse reports; any other id returns
     * false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (3 == variableId) {
            setCourse((MaterialCollegeCourseBean) variable);
        } else {
            return false;
        }
        return true;
    }
}

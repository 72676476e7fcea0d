/*
 * Binds a course detail screen. It locates nineteen view slots and shows a
 * MaterialCollegeCourseBean's cover, title, subtitle, pan code and pan nickname. It wires three
 * click callbacks to one NoRepeatClickListener and drives an included title bar binding. Setters
 * store a value, set a bit in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears the flags under a lock and updates only the views those bits cover. invalidateAll must
 * run before the first pass, as the constructor does, because only its 0x8 bit attaches the click
 * listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.oxgrass.arch.model.bean.MaterialCollegeCourseBean;
import com.oxgrass.arch.model.bean.Pan;
import com.oxgrass.arch.utils.DataBindUtils;
import com.oxgrass.arch.utils.NoRepeatClickListener;
import com.braratra.hot.R;

import callback.ClickCallback;
import callback.ClickCallback.ClickHandler;

public class CourseDetailBindingImpl extends CourseDetailBinding implements ClickHandler {
  /**
   * Nineteen binding slots. Only the root, slot 0, has an include: the include_title layout lands
   * in slot 9, which becomes titleInclude.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(19);

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes.setIncludes(0
        , new String[] {"include_title"}
        , new int[] {9}
        , new int[] {R.layout.include_title});
    // These ids fill slots 10 to 18. Slots 0 to 8 are filled by mapBindings without this table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_view, 10);
    sViewsWithIds.put(R.id.ll_buy_success, 11);
    sViewsWithIds.put(R.id.course_order_pay_amount, 12);
    sViewsWithIds.put(R.id.course_delivery_tips, 13);
    sViewsWithIds.put(R.id.course_bd_app_group_1, 14);
    sViewsWithIds.put(R.id.wv_guide, 15);
    sViewsWithIds.put(R.id.course_order_cs, 16);
    sViewsWithIds.put(R.id.ll_recommend, 17);
    sViewsWithIds.put(R.id.rv_course_recommend, 18);
  }

  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // listeners
  @Nullable
  public final android.view.View.OnClickListener mCallback2;
  @Nullable
  public final android.view.View.OnClickListener mCallback3;
  @Nullable
  public final android.view.View.OnClickListener mCallback1;
  /**
   * Pending-work bits: 0x1 title include changed, 0x2 course replaced, 0x4 click listener
   * replaced, 0x8 full pass. The field starts at -1 (all bits) until invalidateAll in the
   * constructor overwrites it.
   */
  public long mDirtyFlags = -1L;

  public CourseDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and returns the 19 views in slot order. The private constructor casts
    // them and hands them positionally to the base class.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private CourseDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, id 0, which onFieldChange treats as the title include.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[18]
        , (app.databinding.IncludeTitleBinding) bindings[9]
        , (android.view.View) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.webkit.WebView) bindings[15]
        );
    // Each bound view's tag is reset to null once the view sits in its slot.
    this.panCodeText.setTag(null);
    this.coverImage.setTag(null);
    this.webPanLayout.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Marks this binding as the container of titleInclude, which is then run from this binding's
    // pass through executeBindingsOn.
    setContainedBinding(this.titleInclude);
    this.panSubtitleText.setTag(null);
    this.tipsText.setTag(null);
    this.titleText.setTag(null);
    this.nicknameText.setTag(null);
    this.copyCodeText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new ClickCallback(this, 2);
    mCallback3 = new ClickCallback(this, 3);
    mCallback1 = new ClickCallback(this, 1);
    // Runs last, after the views and callbacks exist, so the first pass has something to attach.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs. 0x8 alone still falls inside the 0xa course mask (0x8 & 0xa =
      // 0x8), so one pass redoes the course texts, the cover and the click wiring.
      mDirtyFlags = 0x8L;
    }
    // The include keeps its own flags, so it has to be invalidated separately.
    titleInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work inside the include counts too, since this binding runs it.
    if (titleInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleInclude((app.databinding.IncludeTitleBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Any change reported by the include (field id 0) sets 0x1 and returns true, so a rebind is
   * scheduled. 0x1 lies outside both masks in executeBindings (0x1 & 0xa = 0, 0x1 & 0x8 = 0), so
   * only executeBindingsOn(titleInclude) does work for it.
   */
  private boolean onChangeTitleInclude(app.databinding.IncludeTitleBinding TitleInclude, int fieldId) {
    // field id 0 means every property of the included binding changed
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setClickListener(@Nullable NoRepeatClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      // No branch of executeBindings tests 0x4. handleClick reads mClickListener at click time, so
      // a new listener takes effect without rewiring any view.
      mDirtyFlags |= 0x4L;
    }
    // Property id 1 is the id that setVariable maps to the click listener.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setCourse(@Nullable MaterialCollegeCourseBean Course) {
    this.mCourse = Course;
    synchronized(this) {
      // 0x2 is inside the 0xa mask, so the next pass rereads every course field.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.titleInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock. A setter that runs during this pass then
    // sets fresh bits for the next pass instead of having them wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MaterialCollegeCourseBean course = mCourse;
    java.lang.String courseSubtitle = null;
    java.lang.String coursePanNickname = null;
    Pan coursePan = null;
    java.lang.String courseCover = null;
    java.lang.String coursePanCode = null;
    java.lang.String courseTitle = null;

    // 0xa means course replaced (0x2) or full pass (0x8). Example: after setCourse alone,
    // dirtyFlags is 0x2, and 0x2 & 0xa = 0x2, so the fields are read.
    if ((dirtyFlags & 0xaL) != 0) {



        // A null course leaves every string and the pan null. The text views then get null text
        // and loadImage gets a null URL.
        if (course != null) {
          // read course.cover
          courseCover = course.getCover();
          // read course.subtitle
          courseSubtitle = course.getSubtitle();
          // read course.pan
          coursePan = course.getPan();
          // read course.title
          courseTitle = course.getTitle();
        }
        // Pan fields are read only when the course had a pan. A missing pan leaves the code and
        // nickname views with null text.
        if (coursePan != null) {
          // read course.pan.code
          coursePanCode = coursePan.getCode();
          // read course.pan.nickname
          coursePanNickname = coursePan.getNickname();
        }
    }
    if ((dirtyFlags & 0xaL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.panCodeText, coursePanCode);
      // The cover URL and the square placeholder drawable, resolved with the view's own context,
      // are both handed to DataBindUtils.loadImage.
      DataBindUtils.loadImage(this.coverImage, courseCover, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.icon_square_placeholder));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipsText, courseSubtitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, courseTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, coursePanNickname);
    }
    // Listeners are set only on a full pass. The callback objects never change, so later passes
    // leave them in place.
    if ((dirtyFlags & 0x8L) != 0) {
      this.webPanLayout.setOnClickListener(mCallback3);
      this.panSubtitleText.setOnClickListener(mCallback2);
      this.copyCodeText.setOnClickListener(mCallback1);
    }
    // The include's pending bindings run at the end of every pass, whatever this binding's own
    // flags were.
    executeBindingsOn(titleInclude);
  }
  // callback impls
  @Override
  public final void handleClick(int sourceId , android.view.View callbackArg_0) {
    // Each case hands the clicked view, not the source id, to the current listener, and drops the
    // click when no listener is set.
    switch(sourceId) {
      case 2: {
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        NoRepeatClickListener clickListener = mClickListener;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {



          clickListener.onClick(callbackArg_0);
        }
        break;
      }
      case 3: {
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        NoRepeatClickListener clickListener = mClickListener;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


          clickListener.onClick(callbackArg_0);
        }
        break;
      }
      case 1: {
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        NoRepeatClickListener clickListener = mClickListener;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


          clickListener.onClick(callbackArg_0);
        }
        break;
      }
    }
  }

    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): titleInclude
        flag 1 (0x2L): course
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
        flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Id 1 is the click listener and id 3 the course. Any other id returns false, telling the
    // caller this layout has no such variable.
    if (1 == variableId) {
      setClickListener((NoRepeatClickListener) variable);
    } else if (3 == variableId) {
      setCourse((MaterialCollegeCourseBean) variable);
    } else {
      return false;
    }
    return true;
  }
}

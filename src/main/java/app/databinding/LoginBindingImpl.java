/*
 * Binds a login screen. It shows the LoginViewModel's tips text and observes that ObservableField,
 * so later changes redraw it. Clicks from loginLayout and checkBoxTouchArea go to a
 * NoRepeatClickListener. Setters store the value, set a bit in mDirtyFlags and request a rebind;
 * executeBindings snapshots and clears the flags, then updates just the matching views. The
 * constructor ends with invalidateAll, whose 0x8 bit both attaches the click callbacks and forces
 * the first tips read.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.oxgrass.arch.utils.NoRepeatClickListener;
import com.braratra.hot.R;
import com.braratra.hot.ui.login.LoginViewModel;

import callback.ClickCallback;
import callback.ClickCallback.ClickHandler;

public class LoginBindingImpl extends LoginBaseBinding implements ClickHandler {
  /**
   * These ids fill slots 4 to 9 of the ten slots that mapBindings returns. Slots 0 to 3 are filled
   * without this table.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.top_view, 4);
    sViewsWithIds.put(R.id.iv_login_back, 5);
    sViewsWithIds.put(R.id.login_icon, 6);
    sViewsWithIds.put(R.id.cb_welcome_desc, 7);
    sViewsWithIds.put(R.id.tv_welcome_desc, 8);
    sViewsWithIds.put(R.id.group_agreement, 9);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mboundView2;
  // listeners
  @Nullable
  public final android.view.View.OnClickListener mCallback8;
  @Nullable
  public final android.view.View.OnClickListener mCallback9;

  /**
   * Pending-work bits: 0x1 tips value changed, 0x2 view model replaced, 0x4 click listener
   * replaced, 0x8 full pass. The field starts at -1 until invalidateAll assigns 0x8.
   */
  public long mDirtyFlags = -1L;

  public LoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private LoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, id 0, under which executeBindings registers the tips ObservableField.
    super(bindingComponent, root, 1
        , (android.widget.CheckBox) bindings[7]
        , (androidx.constraintlayout.widget.Group) bindings[9]
        , (android.widget.ImageView) bindings[5]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
        , (android.view.View) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (android.view.View) bindings[3]
        );
    this.loginLayout.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.checkBoxTouchArea.setTag(null);
    setRootTag(root);
    // listeners
    mCallback8 = new ClickCallback(this, 2);
    mCallback9 = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 0x8 only. 0x8 lies inside the 0xb mask too, so a single pass both sets the
      // listeners and reads the tips.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Id 0 is the slot that executeBindings registers the tips field under, so the object is
        // cast to that field type.
        return onChangeViewModelTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * A change in the observed field arrives with field id 0 and sets 0x1. The 0xb mask picks that
   * bit up (0x1 & 0xb = 0x1), so the next pass rereads tips.get().
   */
  private boolean onChangeViewModelTips(androidx.databinding.ObservableField<java.lang.String> ViewModelTips, int fieldId) {
    // field id 0 means every property of the observed field changed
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
    this.clickListener = ClickListener;
    synchronized(this) {
      // No branch tests 0x4, because the callbacks read clickListener when a click happens.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable LoginViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x2 is inside 0xb, so the next pass fetches the tips field from the new model and moves
      // the registration over to it.
      mDirtyFlags |= 0x2L;
    }
    // Property id 5 matches the id that setVariable uses for the view model.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LoginViewModel viewModel = this.viewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelTips = null;
    java.lang.String viewModelTipsGet = null;

    // 0xb means tips changed (0x1), model replaced (0x2) or full pass (0x8). Example: a new model
    // gives dirtyFlags 0x2, and 0x2 & 0xb = 0x2, so the block runs.
    if ((dirtyFlags & 0xbL) != 0) {



        if (viewModel != null) {
          // read viewModel.tips
          viewModelTips = viewModel.getTips();
        }
        // Registers the current tips field as local field 0 and replaces any earlier one. With a
        // null model it passes null, which ends observation of a previous field.
        updateRegistration(0, viewModelTips);


        // A null field or a null value leaves viewModelTipsGet null, so the text view receives
        // null text.
        if (viewModelTips != null) {
          // read viewModel.tips.get()
          viewModelTipsGet = viewModelTips.get();
        }
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // loginLayout sends id 1 and checkBoxTouchArea sends id 2. Both reach the same listener,
      // which tells them apart by the clicked view.
      this.loginLayout.setOnClickListener(mCallback9);
      this.checkBoxTouchArea.setOnClickListener(mCallback8);
    }
    if ((dirtyFlags & 0xbL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTipsGet);
    }
  }
  // callback impls
  @Override
  public final void handleClick(int sourceId , android.view.View callbackArg_0) {
    // Whatever the source id, a null listener means the click is simply dropped.
    switch(sourceId) {
      case 2: {
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        NoRepeatClickListener clickListener = this.clickListener;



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
        NoRepeatClickListener clickListener = this.clickListener;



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
        flag 0 (0x1L): viewModel.tips
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
        flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Id 1 is the click listener and id 5 the view model. Any other id returns false.
    if (1 == variableId) {
      setClickListener((NoRepeatClickListener) variable);
    } else if (5 == variableId) {
      setViewModel((LoginViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}

/*
 * Binds the profile screen's views to a MineViewModel and a click listener. executeBindings reads
 * the view model's userBean LiveData and uses two facts, whether a user is present and whether
 * that user is VIP, to set the avatar image, the nickname text and its end icon, the badge text
 * and the visibility of the badge and date text. The LiveData is registered so that its changes
 * come back through onFieldChange and mark the binding dirty. Five click callbacks route clicks to
 * handleClick, which forwards them to the current listener. Bits in mDirtyFlags record what
 * changed between a setter or invalidation and the next executeBindings pass.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.oxgrass.arch.data.UserBean;
import com.oxgrass.arch.utils.DataBindUtils;
import com.oxgrass.arch.utils.NoRepeatClickListener;
import com.braratra.hot.R;
import com.braratra.hot.ui.mine.MineViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import callback.ClickCallback;

/**
 * DataBinding implementation for the Fragment responsible for showing user profile, VIP details,
 * and menu items. Works in conjunction with {@link MineViewModel} for managing dynamic content.
 */
public class MineFragmentBinding extends AbstractMineBinding implements ClickCallback.ClickHandler {

  // Static views with IDs for binding UI components
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Bit set of pending changes: 0x1 means the userBean LiveData changed, 0x2 the view model was
   * set, 0x4 the listener was set and 0x8 a full invalidation. Higher bits are set only on the
   * local copy inside executeBindings. The field starts as all ones until the constructor's
   * invalidateAll replaces it with 0x8.
   */
  public long mDirtyFlags = -1L;
  public final ConstraintLayout rootLayout;

  // Click callbacks for UI interactions
  public final View.OnClickListener clickCallback5;
  public final View.OnClickListener clickCallback3;
  public final View.OnClickListener clickCallback1;
  public final View.OnClickListener clickCallback4;
  public final View.OnClickListener clickCallback2;

  static {
    // Map layout views to their IDs for easy access during binding
    sViewsWithIds.put(R.id.top_view, 6);
    // Views that have no bindings get fixed slots 6 to 8 in the bindings array. Slots 0 to 5 are
    // the views that the layout tags for binding.
    sViewsWithIds.put(R.id.iv_vip_card, 7);
    sViewsWithIds.put(R.id.rv_mine_menus, 8);
  }

  // Constructor for initializing the binding with its components
  public MineFragmentBinding(DataBindingComponent bindingComponent, View view) {
    // mapBindings fills a 9-slot array from the layout, with slot 0 as the root and slots 1 to 8
    // as the views passed to the base constructor.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
  }

  private MineFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Each slot is cast to the type the base constructor expects, in that constructor's parameter
    // order. A layout whose view at one of these slots has a different type fails here with
    // ClassCastException.
    super(bindingComponent, view, 1,
        (RoundedImageView) bindings[1],
        (AppCompatImageView) bindings[7],
        (AppCompatImageView) bindings[5],
        (RecyclerView) bindings[8],
        (View) bindings[6],
        (AppCompatTextView) bindings[4],
        (AppCompatTextView) bindings[2],
        (TextView) bindings[3]);

    // Bind views for avatar and VIP card
    this.avatarImage.setTag(null);
    this.vipCard.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clearing these tags removes the binding markers that the layout placed on the views.
    this.rootLayout.setTag(null);
    this.vipDateText.setTag(null);
    this.nicknameText.setTag(null);
    this.vipBadge.setTag(null);

    // Tag the root view with this binding
    view.setTag(R.id.dataBinding, this);

    // Initialize click callbacks
    clickCallback5 = new ClickCallback(this, 5);
    clickCallback3 = new ClickCallback(this, 3);
    clickCallback1 = new ClickCallback(this, 1);
    clickCallback4 = new ClickCallback(this, 4);
    clickCallback2 = new ClickCallback(this, 2);

    // Trigger binding update on initialization
    invalidateAll();
  }

  // Set up click listener for UI interactions
  @Override
  public void setListener(NoRepeatClickListener listener) {
    // Only marks 0x4, and executeBindings rebinds no view for that bit. handleClick reads this
    // field at click time, so a new listener takes effect on the next click.
    this.listener = listener;
    synchronized(this) {
      mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(1);
    requestRebind();
  }

  // Set up ViewModel for data binding
  @Override
  public void setViewModel(MineViewModel viewModel) {
    // Marks 0x2, which falls inside the 0xb mask in executeBindings, so the next pass re-reads
    // userBean from the new view model and re-registers its LiveData.
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(5);
    requestRebind();
  }

  // Handle UI click events by mapping to appropriate callback
  @Override
  public final void handleClick(int sourceId, View clickedView) {
    // The source id comes from the ClickCallback built in the constructor: 1 avatar, 2 nickname, 3
    // badge, 4 date text, 5 card. Each case reads the listener once into a local and drops the
    // click when it is null. An unknown id does nothing.
    switch(sourceId) {
      case 1: {
        // Handle avatar image click
        NoRepeatClickListener listener = this.listener;
        boolean listenerJavaLangObjectNull = false;
        if (listener != null) {
          listenerJavaLangObjectNull = true;
        }
        if (listenerJavaLangObjectNull) {
          listener.onClick(clickedView);
        }
        break;
      }
      case 2: {
        // Handle nickname text click
        NoRepeatClickListener listener = this.listener;
        boolean listenerJavaLangObjectNull = false;
        if (listener != null) {
          listenerJavaLangObjectNull = true;
        }
        if (listenerJavaLangObjectNull) {
          listener.onClick(clickedView);
        }
        break;
      }
      case 3: {
        // Handle VIP badge click
        NoRepeatClickListener listener = this.listener;
        boolean listenerJavaLangObjectNull = false;
        if (listener != null) {
          listenerJavaLangObjectNull = true;
        }
        if (listenerJavaLangObjectNull) {
          listener.onClick(clickedView);
        }
        break;
      }
      case 4: {
        // Handle VIP date text click
        NoRepeatClickListener listener = this.listener;
        boolean listenerJavaLangObjectNull = false;
        if (listener != null) {
          listenerJavaLangObjectNull = true;
        }
        if (listenerJavaLangObjectNull) {
          listener.onClick(clickedView);
        }
        break;
      }
      case 5: {
        // Handle VIP card click
        NoRepeatClickListener listener = this.listener;
        boolean listenerJavaLangObjectNull = false;
        if (listener != null) {
          listenerJavaLangObjectNull = true;
        }
        if (listenerJavaLangObjectNull) {
          listener.onClick(clickedView);
        }
        break;
      }
    }
  }

  // Executes bindings and updates the UI based on the current data
  @Override
  public void executeBindings() {
    // Copies and clears the flags under the lock. A change that arrives while the views are being
    // updated sets fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MineViewModel viewModel = this.viewModel;
    UserBean viewModelUserBeanGetValue;
    boolean viewModelUserBeanGetValueNotNull;
    boolean viewModelUserBeanGetValueNull;
    boolean viewModelUserBeanGetValueIsVIP;
    int vipDateTextVisibility;
    int vipBadgeVisibility;

    // 0xb covers userBean changed (0x1), view model set (0x2) and full invalidation (0x8), but not
    // the listener bit. Example: after setViewModel the flags are 0x2; 0x2 & 0xb is non-zero, so
    // this block runs, while 0x2 & 0x8 is zero, so the click listeners are not re-attached.
    if ((dirtyFlags & 0xbL) != 0) {
      LiveData viewModelUserBean = null;
      if (viewModel != null) {
        // read viewModel.userBean
        viewModelUserBean = viewModel.getUserBean();
      }
      // Registers the LiveData under local field id 0, replacing any earlier registration, so its
      // updates reach onFieldChange. When there is no view model, null is passed and the
      // observation is cleared.
      updateLiveDataRegistration(0, viewModelUserBean);

      if (viewModelUserBean != null) {
        // read viewModel.userBean.getValue()
        viewModelUserBeanGetValue = (UserBean) viewModelUserBean.getValue();
      } else {
        viewModelUserBeanGetValue = null;
      }
      viewModelUserBeanGetValueNotNull = (viewModelUserBeanGetValue) != (null);
      viewModelUserBeanGetValueNull = (viewModelUserBeanGetValue) == (null);
      // These bits go on the local copy only and choose which user fields are read below. When a
      // user is present, 0x20, 0x200 and 0x2000 request the head URL, due date and nickname; 0x10,
      // 0x100 and 0x1000 mark that no user is present.
      if ((dirtyFlags & 0xbL) != 0) {
        if (viewModelUserBeanGetValueNotNull) {
          dirtyFlags |= 0x20L;
          dirtyFlags |= 0x200L;
          dirtyFlags |= 0x2000L;
        } else {
          dirtyFlags |= 0x10L;
          dirtyFlags |= 0x100L;
          dirtyFlags |= 0x1000L;
        }
      }
      // 0x40 marks that a user is present, and it gates loading of the VIP drawable below.
      if ((dirtyFlags & 0xbL) != 0) {
        if (viewModelUserBeanGetValueNull) {
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x40L;
        }
      }
      // viewModel.userBean.getValue() != null ? viewModel.userBean.getValue().isVIP() : false
      viewModelUserBeanGetValueIsVIP = ((viewModelUserBeanGetValue) != (null)) ? (viewModelUserBeanGetValue.isVIP()) : (false);
      if ((dirtyFlags & 0xbL) != 0) {
        if (viewModelUserBeanGetValueIsVIP) {
          dirtyFlags |= 0x800L;
          dirtyFlags |= 0x20000L;
        } else {
          dirtyFlags |= 0x400L;
          dirtyFlags |= 0x10000L;
        }
      }
      if ((dirtyFlags & 0x40L) != 0) {
        if (viewModelUserBeanGetValueIsVIP) {
          dirtyFlags |= 0x8000L;
        } else {
          dirtyFlags |= 0x4000L;
        }
      }
      // For a VIP user the date text is hidden and the badge shown; for others it is the reverse.
      // With no user, isVIP is false, so the date text shows and the badge is gone.
      vipDateTextVisibility = ((viewModelUserBeanGetValueIsVIP) ? (View.GONE) : (View.VISIBLE));
      vipBadgeVisibility = ((viewModelUserBeanGetValueIsVIP) ? (View.VISIBLE) : (View.GONE));
    } else {
      // These are defaults only. Every later step that uses them needs a bit from 0xb, or a bit
      // set inside the block above, so none of them is read on this path.
      viewModelUserBeanGetValueNotNull = false;
      viewModelUserBeanGetValueIsVIP = false;
      vipDateTextVisibility = 0;
      viewModelUserBeanGetValueNull = false;
      vipBadgeVisibility = 0;
      viewModelUserBeanGetValue = null;
    }

    String viewModelUserBeanGetValueHeadUrl = null;
    String viewModelUserBeanGetValueGetNickName = null;
    String viewModelUserBeanGetValueVipDueDate = null;
    // Each getter runs only when its bit was set above, and those bits are set only when a user is
    // present.
    if ((dirtyFlags & 0x200L) != 0) {
      if (viewModelUserBeanGetValue != null) {
        // read viewModel.userBean.getValue().vipDueDate()
        viewModelUserBeanGetValueVipDueDate = viewModelUserBeanGetValue.vipDueDate();
      }
    }
    if ((dirtyFlags & 0x20L) != 0) {
      if (viewModelUserBeanGetValue != null) {
        // read viewModel.userBean.getValue().getHeadUrl()
        viewModelUserBeanGetValueHeadUrl = viewModelUserBeanGetValue.getHeadUrl();
      }
    }
    if ((dirtyFlags & 0x2000L) != 0) {
      if (viewModelUserBeanGetValue != null) {
        // read viewModel.userBean.getValue().getNickName()
        viewModelUserBeanGetValueGetNickName = viewModelUserBeanGetValue.getNickName();
      }
    }

    Drawable viewModelUserBeanGetValueIsVIPDrawable = null;
    // The nickname icon is loaded through the nickname view's context, and only when a user is
    // present: icon_vip for VIP users and icon_vip_nor otherwise.
    if ((dirtyFlags & 0x40L) != 0) {
      Context context;
      int drawableRes;
      if (viewModelUserBeanGetValueIsVIP) {
        context = this.nicknameText.getContext();
        drawableRes = R.drawable.icon_vip;
      } else {
        context = this.nicknameText.getContext();
        drawableRes = R.drawable.icon_vip_nor;
      }
      viewModelUserBeanGetValueIsVIPDrawable = AppCompatResources.getDrawable(context, drawableRes);
    }

    String vipBadgeText = null;
    Drawable nicknameDrawableEnd = null;
    String nicknameValue = null;
    String avatarUrl = null;
    // With no user, the badge text is empty, there is no end icon, the nickname is the fixed
    // literal and the avatar URL is null. With a user, the values read above are used.
    if ((dirtyFlags & 0xbL) != 0) {
      vipBadgeText = viewModelUserBeanGetValueNotNull ? viewModelUserBeanGetValueVipDueDate : "";
      nicknameDrawableEnd = viewModelUserBeanGetValueNull ? null : viewModelUserBeanGetValueIsVIPDrawable;
      nicknameValue = !viewModelUserBeanGetValueNotNull ? "登录" : viewModelUserBeanGetValueGetNickName;
      avatarUrl = !viewModelUserBeanGetValueNotNull ? null : viewModelUserBeanGetValueHeadUrl;
    }

    // Click listeners are attached only on full invalidation (0x8). The callbacks are fixed
    // objects that look up the listener at click time.
    if ((dirtyFlags & 0x8L) != 0) {

      this.avatarImage.setOnClickListener(this.clickCallback1);
      this.vipCard.setOnClickListener(this.clickCallback5);
      this.vipDateText.setOnClickListener(this.clickCallback4);
      this.nicknameText.setOnClickListener(this.clickCallback2);
      this.vipBadge.setOnClickListener(this.clickCallback3);
    }
    if ((dirtyFlags & 0xbL) != 0) {
      // The placeholder avatar drawable is passed alongside the URL, which is null when no user is
      // present.
      DataBindUtils.loadImage(this.avatarImage, avatarUrl, AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.icon_profile_avatar));
      this.vipDateText.setVisibility(vipDateTextVisibility);
      // the VIP icon goes to the end of the nickname, keeping the other compound drawables
      TextViewBindingAdapter.setDrawableEnd(this.nicknameText, nicknameDrawableEnd);
      this.nicknameText.setText(nicknameValue);
      // The badge carries the due-date text and is visible only for VIP users.
      TextViewBindingAdapter.setText(this.vipBadge, vipBadgeText);
      this.vipBadge.setVisibility(vipBadgeVisibility);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Also counts the listener bit 0x4, so a call to setListener on its own reports pending
      // bindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags rather than ORing them in. 0x8 alone is enough, because it lies inside
      // the 0xb mask and also attaches the click listeners.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field id 0 is the userBean LiveData registered in executeBindings; any other id is
    // ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelUserBean((MutableLiveData<UserBean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelUserBean(MutableLiveData<UserBean> ViewModelUserBean, int fieldId) {
    // Field id 0 signals a new LiveData value. Marking 0x1 makes the next pass re-read the user.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Ids 1 and 5 match the property ids notified by setListener and setViewModel. The cast throws
    // ClassCastException for a value of another type, and any other id returns false.
    if (1 == variableId) {
      setListener((NoRepeatClickListener) variable);
    } else if (5 == variableId) {
      setViewModel((MineViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}

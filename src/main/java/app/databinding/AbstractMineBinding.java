package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.oxgrass.arch.utils.NoRepeatClickListener;
import com.braratra.hot.ui.mine.MineViewModel;

/**
 * Base binding for the mine screen.
 * Binds user profile, VIP information and a menu list to {@link MineViewModel}.
 */
public abstract class AbstractMineBinding extends ViewDataBinding {

  // Binding fields for UI initialization
  public final RoundedImageView avatarImage;
  /**
   * Subclasses attach the click callbacks to these views. All of them are non-null only if the
   * layout defines them.
   */
  public final AppCompatImageView vipCard;
  public final RecyclerView menuList;
  public final AppCompatTextView vipDateText;
  public final AppCompatTextView nicknameText;
  public final TextView vipBadge;

  // Reference to the ViewModel for updating UI state
  public MineViewModel viewModel;

  // Click listener for handling user interaction events
  public NoRepeatClickListener listener;

  // Constructor for binding setup
  public AbstractMineBinding(
      Object object, View view, int i,
      RoundedImageView avatarImage,
      AppCompatImageView ivVipCard,
      AppCompatImageView vipCard,
      RecyclerView menuList,
      View topView,
      AppCompatTextView vipDateText,
      AppCompatTextView nicknameText,
      TextView vipBadge) {
    // Only some of the constructor arguments are kept in fields. Subclasses must pass the views in
    // exactly this order.
    super(object, view, i);
    this.avatarImage = avatarImage;
    this.vipCard = vipCard;
    this.menuList = menuList;
    this.vipDateText = vipDateText;
    this.nicknameText = nicknameText;
    this.vipBadge = vipBadge;
  }

  /**
   * Setter for ViewModel used in this binding.
   */
  public abstract void setViewModel(MineViewModel viewModel);

  /**
   * Setter for click listener.
   */
  public abstract void setListener(NoRepeatClickListener listener);
}

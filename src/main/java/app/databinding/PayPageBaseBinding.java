/*
 * Holds a RadioGroup, a RecyclerView, the included title binding and a TextView from a payment
 * page. A concrete binding's constructor passes them in once, and the fields are final.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PayPageBaseBinding extends ViewDataBinding {
  public final RadioGroup radioGroup;

  public final RecyclerView recyclerView;

  public final IncludeTitleBinding titleBar;

  public final TextView vipPackageText;

  public PayPageBaseBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatImageView vipCardImage, RadioButton alipayButton, RadioButton wechatButton,
      RadioGroup radioGroup, RecyclerView recyclerView, IncludeTitleBinding titleBar, View topView,
      TextView vipPackageText, TextView openMemberText) {
    super(bindingComponent, root, localFieldCount);
    this.radioGroup = radioGroup;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.vipPackageText = vipPackageText;
  }
}

/*
 * Shows one MemberPackageBean: its description, per-day text, a ¥ price formatted from a value
 * divided by 100, and a purchase percentage. The percentage appears in two views, and one of them
 * is hidden unless the recommendation value is above zero. setMemberPackage stores the bean, sets
 * 0x1 and asks for a rebind; invalidateAll sets 0x2. executeBindings treats both bits the same
 * under the 0x3 mask and refreshes every view at once.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.oxgrass.arch.model.bean.MemberPackageBean;

public class MemberPackageBindingImpl extends MemberPackageBinding  {
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  public final android.widget.TextView mboundView1;
  @NonNull
  public final android.widget.TextView mboundView4;

  /**
   * Bit 0x1 means bean replaced and 0x2 means full pass. The field starts at -1 until
   * invalidateAll in the constructor assigns 0x2.
   */
  public long mDirtyFlags = -1L;

  public MemberPackageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots, with no includes and no id table for mapBindings.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
  }

  private MemberPackageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 2, 5 and 3 go to perDayText, payPercentText and priceText. Slots 1 and 4 are kept here
    // as mboundView1 and mboundView4.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.perDayText.setTag(null);
    this.payPercentText.setTag(null);
    this.priceText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    return false;
  }

  @Override
  public void setMemberPackage(@Nullable MemberPackageBean MemberPackage) {
    this.mMemberPackage = MemberPackage;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property id 3 is the id that setVariable maps to the member package.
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
    java.lang.String memberPackagePerDay = null;
    MemberPackageBean memberPackage = mMemberPackage;
    boolean memberPackageRecommendationGtZero = false;
    int memberPackagePayPercentage = 0;
    int memberPackageActualPriceDiv100 = 0;
    java.lang.String stringFormatMemberPackagePay = null;
    int memberPackageActualPrice = 0;
    java.lang.String stringFormatMemberPackageActu = null;
    int memberPackageRecommendation = 0;
    int memberPackageRecommendationViewVISIBLEViewGONE = 0;
    java.lang.String memberPackageDesc = null;

    // 0x3 covers both bits, so a new bean and a full pass do the same work.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null bean leaves the numbers at 0 and the strings null. The price then reads ¥0, the
        // percentage text starts with 0%, and payPercentText is hidden.
        if (memberPackage != null) {
          // read memberPackage.actualPrice
          memberPackageActualPrice = memberPackage.getActualPrice();
          // read memberPackage.recommendation
          memberPackageRecommendation = memberPackage.isRecommendation();
          // read memberPackage.perDay
          memberPackagePerDay = memberPackage.getPerDay();
          // read memberPackage.desc
          memberPackageDesc = memberPackage.getDesc();
          // read memberPackage.payPercentage
          memberPackagePayPercentage = memberPackage.getPayPercentage();
        }

        // read memberPackage.actualPrice / 100
        memberPackageActualPriceDiv100 = (memberPackageActualPrice) / (100);
        // read (memberPackage.recommendation) > (0)
        memberPackageRecommendationGtZero = (memberPackageRecommendation) > (0);
        // read String.format("%d%%用户购买", memberPackage.payPercentage)
        stringFormatMemberPackagePay = java.lang.String.format("%d%%用户购买", memberPackagePayPercentage);
        // read String.format("¥%d", memberPackage.actualPrice / 100)
        stringFormatMemberPackageActu = java.lang.String.format("¥%d", memberPackageActualPriceDiv100);
        if((dirtyFlags & 0x3L) != 0) {
          if(memberPackageRecommendationGtZero) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }


        // read (memberPackage.recommendation) > (0) ? View.VISIBLE : View.GONE
        memberPackageRecommendationViewVISIBLEViewGONE = ((memberPackageRecommendationGtZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Example: actualPrice 1999 becomes 1999 / 100 = 19 by integer division and shows as ¥19.
    // payPercentage 35 goes through %d%% to 35% followed by the fixed suffix, and that one string
    // fills both mboundView4 and payPercentText.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, memberPackageDesc);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringFormatMemberPackagePay);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.perDayText, memberPackagePerDay);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payPercentText, stringFormatMemberPackagePay);
      // A recommendation of 1 shows payPercentText. 0 or a negative value sets GONE, so the view
      // takes no space. mboundView4 has no visibility binding here.
      this.payPercentText.setVisibility(memberPackageRecommendationViewVISIBLEViewGONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, stringFormatMemberPackageActu);
    }
  }

    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): memberPackage
        flag 1 (0x2L): null
        flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only id 3 is accepted; any other id returns false.
    if (3 == variableId) {
      setMemberPackage((MemberPackageBean) variable);
    } else {
      return false;
    }
    return true;
  }
}

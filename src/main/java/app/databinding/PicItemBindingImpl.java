/*
 * Binds one picture item. The PicBean's URL goes to DataBindUtils.loadImage for rivPic with a
 * square placeholder, and ivPicSel shows a selected or unselected check icon chosen by the bean's
 * select flag. setPicBean stores the bean, sets 0x1 and requests a rebind; invalidateAll sets 0x2.
 * Either bit makes executeBindings redo both views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.oxgrass.arch.model.bean.PicBean;
import com.oxgrass.arch.utils.DataBindUtils;
import com.braratra.hot.R;

public class PicItemBindingImpl extends PicItemBaseBinding  {
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Bit 0x1 means bean replaced and 0x2 means full pass. The field starts at -1 until
   * invalidateAll assigns 0x2.
   */
  public long mDirtyFlags = -1L;

  public PicItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots and no id table: slot 0 is the root layout, slot 1 the rounded picture and slot
    // 2 the check icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private PicItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No field is observed, so onFieldChange returns false. A change to the bean's select flag on
    // its own is not shown until setPicBean or invalidateAll runs again.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        );
    this.ivPicSel.setTag(null);
    this.rivPic.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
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
  public void setPicBean(@Nullable PicBean PicBean) {
    this.mPicBean = PicBean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property id 3 is the same id that setVariable accepts for the bean.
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
    PicBean picBean = mPicBean;
    java.lang.String picBeanPicUrl = null;
    boolean picBeanSelect = false;
    android.graphics.drawable.Drawable ivPicSelDrawable = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null bean gives select false and a null URL. The unselected icon then shows, and
        // loadImage receives no URL.
        if (picBean != null) {
          // read picBean.select
          picBeanSelect = picBean.getSelect();
          // read picBean.picUrl
          picBeanPicUrl = picBean.getPicUrl();
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(picBeanSelect) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }


        // read picBeanSelect ? @drawable/icon_pic_check_sel : @drawable/icon_pic_check_def
        ivPicSelDrawable = picBeanSelect
            ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPicSel.getContext(), R.drawable.icon_pic_check_sel)
            : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPicSel.getContext(), R.drawable.icon_pic_check_def);
    }
    // Example: select true sets icon_pic_check_sel and false sets icon_pic_check_def. Both views
    // are refreshed together whenever either flag bit is set.
    if ((dirtyFlags & 0x3L) != 0) {
      this.ivPicSel.setImageDrawable(ivPicSelDrawable);
      DataBindUtils.loadImage(this.rivPic, picBeanPicUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rivPic.getContext(), R.drawable.icon_square_placeholder));
    }
  }

    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): picBean
        flag 1 (0x2L): null
        flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only id 3, the bean, is accepted; any other id returns false.
    if (3 == variableId) {
      setPicBean((PicBean) variable);
    } else {
      return false;
    }
    return true;
  }
}

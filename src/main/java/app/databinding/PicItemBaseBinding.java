/*
 * Holds the two item views and the PicBean most recently stored by a subclass through the abstract
 * setter; getPicBean returns that field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.oxgrass.arch.model.bean.PicBean;

/**
 * Base for a picture item, with the selection mark and the picture.
 */
public abstract class PicItemBaseBinding extends ViewDataBinding {

    public final AppCompatImageView ivPicSel;
    public final RoundedImageView rivPic;


    public PicItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivPicSel, RoundedImageView rivPic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPicSel = ivPicSel;
        this.rivPic = rivPic;
    }

    public PicBean mPicBean;

    /**
     * Returns null until a PicBean has been stored.
     */
    public PicBean getPicBean() {
        return mPicBean;
    }

    public abstract void setPicBean(PicBean picBean);
}

/*
 * Holds the view references of the apk item layout and the mApk variable, which subclasses store
 * through setApk and read when binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.oxgrass.arch.model.bean.RecommendApkBean;
import com.braratra.hot.UpdateProgressBar;

public abstract class BaseApkItemBinding extends ViewDataBinding {
    public final RoundedImageView mIcon;
    public RecommendApkBean mApk;
    public final TextView mDescText;
    public final TextView mNameText;
    public final UpdateProgressBar mProgressBar;

    /**
     * The int is passed on as the local field count, and the views must arrive in icon, progress
     * bar, description, name order.
     */
    public BaseApkItemBinding(Object obj, View view, int i, RoundedImageView roundedImageView, UpdateProgressBar apkProgressBar, TextView descText, TextView nameText) {
        super(obj, view, i);
        this.mIcon = roundedImageView;
        this.mProgressBar = apkProgressBar;
        this.mDescText = descText;
        this.mNameText = nameText;
    }

    public abstract void setApk(RecommendApkBean recommendApkBean);
}

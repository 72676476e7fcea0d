/*
 * Binds one RecommendApkBean to an item view: mapBindings fills a five-slot view array, the
 * constructor hands four of the views to BaseApkItemBinding, and executeBindings copies the bean's
 * icon, name and description into them. setApk or setVariable(3, bean) stores the bean and sets
 * dirty bit 1, while invalidateAll sets bit 2. executeBindings takes a copy of the flags and
 * clears them under the same lock before it reads mApk. The progress bar is mapped, but no bound
 * value ever reaches it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.oxgrass.arch.model.bean.RecommendApkBean;
import com.oxgrass.arch.utils.DataBindUtils;
import com.braratra.hot.R;
import com.braratra.hot.UpdateProgressBar;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;

public class ApkItemBinding extends BaseApkItemBinding {
    /**
     * Only slot 4 is found by id; slots 0 to 3 are found through their binding tags.
     */
    public static final SparseIntArray sViewIdMap;
    /**
     * Bit 1 marks a new bean and bit 2 a full invalidation; the constructor's invalidateAll
     * replaces this all-bits starting value with 2.
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout mRoot;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.progress_bar_download, 4);
    }

    public ApkItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, sViewIdMap));
    }

    private ApkItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        super(dataBindingComponent, view, 0, (RoundedImageView) views[1], (UpdateProgressBar) views[4], (TextView) views[3], (TextView) views[2]);
        // Views found by tag have that tag cleared once mapping has used it; the progress bar was
        // found by id and keeps its tag.
        this.mIcon.setTag(null);
        this.mRoot = (ConstraintLayout) views[0];
        this.mRoot.setTag(null);
        this.mDescText.setTag(null);
        this.mNameText.setTag(null);
        // Lets the library find this binding again from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * No observable fields are tracked (the local field count is 0), so this never asks for a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int fieldIndex, Object source, int propertyId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RecommendApkBean recommendApkBean = this.mApk;
        String icon = null;
        String name;
        String desc;
        // Mask 3 covers both bits: flags 1 after setApk or 2 after invalidateAll both pass, and 0
        // skips all work. A null bean leaves all three values null.
        if ((dirtyFlags & 3) != 0 && recommendApkBean != null) {
            icon = recommendApkBean.getIcon();
            name = recommendApkBean.getName();
            desc = recommendApkBean.getDesc();
        } else {
            name = null;
            desc = null;
        }
        if ((dirtyFlags & 3) != 0) {
            // loadImage always gets the placeholder drawable along with the icon string, which is
            // null when the bean is null; the text views are then set to null as well.
            DataBindUtils.loadImage(this.mIcon, icon, AppCompatResources.getDrawable(this.mIcon.getContext(), R.drawable.icon_wechat_pay));
            TextViewBindingAdapter.setText(this.mDescText, desc);
            TextViewBindingAdapter.setText(this.mNameText, name);
        }
    }

    @Override // app.databinding.BaseApkItemBinding
    public void setApk(RecommendApkBean recommendApkBean) {
        this.mApk = recommendApkBean;
        synchronized (this) {
            // OR keeps a pending bit 2, so flags 2 become 3 and the next pass still rebinds once.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 3 is the apk variable; any other id returns false, and a value that is not a
        // RecommendApkBean fails the cast.
        if (3 == variableId) {
            setApk((RecommendApkBean) variable);
        } else {
            return false;
        }
        return true;
    }
}

/*
 * Binds material_detail_pic_recycler_item by hand: the static table puts the picture's view id at
 * slot 1 of a two-slot array from mapBindings, and the private constructor casts that slot into
 * posterImage. No variables exist, so setVariable rejects every id and the dirty flag only marks a
 * pending rebind until executeBindings clears it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braratra.hot.R;

/**
 * Binding for material_detail_pic_recycler_item, one picture of a material's details. It binds
 * no variables.
 */
public class MaterialDetailPicBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView posterImage;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_detail_pic, 1);
    }

    public MaterialDetailPicBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots, of which only slot 1, the picture, is read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private MaterialDetailPicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // No image is loaded here; the binding only holds the view.
        this.posterImage = (ImageView) bindings[1];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

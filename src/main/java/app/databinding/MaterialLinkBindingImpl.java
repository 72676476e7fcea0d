/*
 * Binding for a layout with a link edit text and a copy text view. It declares no variables and
 * observes nothing, so executeBindings only attaches click callback id 1 to tvCopyClick, when
 * invalidateAll's 0x2 bit is set. setVariable and onFieldChange refuse every input, so nothing is
 * left to rebind after that first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.braratra.hot.R;

import callback.ClickCallback;
import callback.ClickCallback.ClickHandler;

public class MaterialLinkBindingImpl extends SimpleTextBaseBinding implements ClickHandler {
  /**
   * Only the edit text is found by id, in slot 2 of three. Slots 0 and 1 are filled without this
   * table.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.et_material_link, 2);
  }

  // views
  @NonNull
  public final LinearLayoutCompat mboundView0;
  // listeners
  @Nullable
  public final android.view.View.OnClickListener mCallback1;
  /**
   * Bit 0x2 marks a full pass. The field starts at -1 until invalidateAll in the constructor
   * assigns 0x2.
   */
  public long mDirtyFlags = -1L;

  public MaterialLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private MaterialLinkBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0: nothing is observed, which is why onFieldChange returns false.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.tvCopyClick.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickCallback(this, 1);
    // Runs after the callback exists, so the first pass has a listener to attach.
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
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs only after invalidateAll. The callback object is fixed, so attaching it once is enough.
    if ((dirtyFlags & 0x2L) != 0) {
      this.tvCopyClick.setOnClickListener(mCallback1);
    }
  }
  // callback impls
  @Override
  public final void handleClick(int sourceId , android.view.View callbackArg_0) {

    }

    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): null
        flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // This layout has no variables, so every id is refused.
    return false;
  }
}

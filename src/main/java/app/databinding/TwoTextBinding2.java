/*
 * Binds a LinearLayout with two AppCompatTextViews, and all three are found by tag alone because
 * no include or id tables are passed to mapBindings. No variables are accepted, so invalidateAll
 * sets bit 0x2 and each rebind writes null text to both views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.braratra.hot.R;

import androidx.databinding.DataBindingComponent;

public class TwoTextBinding2 extends PlainBaseBinding {
  public final LinearLayout root;
  public final AppCompatTextView firstText;
  public final AppCompatTextView secondText;
  public long dirtyFlags = -1L;

  public TwoTextBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private TwoTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, so onFieldChange can always return
    // false.
    super(bindingComponent, root, 0
        );
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    this.firstText = (AppCompatTextView) bindings[1];
    // Each mapped view's tag is cleared after it is read, and the binding itself is kept under
    // R.id.dataBinding on the root.
    this.firstText.setTag(null);
    this.secondText = (AppCompatTextView) bindings[2];
    this.secondText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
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
      // The flags are copied and zeroed under the lock, so a request that arrives during a pass
      // triggers another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // 0x3 covers both bits, so every full rebind passes null text to both views through
    // TextViewBindingAdapter.setText.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.firstText, null);
      TextViewBindingAdapter.setText(this.secondText, null);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}

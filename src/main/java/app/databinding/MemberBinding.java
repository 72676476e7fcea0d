/*
 * Binds a member screen with an avatar image, a status text, a material list and an included title
 * layout. The constructor maps eight view slots, registers the title as a contained binding and
 * calls invalidateAll, which sets bit 4 and schedules a pass. That pass hands the avatar drawable
 * to DataBindUtils.loadImage and sets the status text, then runs the title's own bindings.
 * dirtyFlags is read and cleared under the binding's lock, so bits set during a pass wait for the
 * next one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.oxgrass.arch.utils.DataBindUtils;
import com.braratra.hot.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;

public class MemberBinding extends MemberBindingBase {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray VIEW_IDS;

    static {
        // Eight slots: 0 is the root, 1 the avatar, 2 the status text, 3 the included title and 4
        // to 7 come by id. The size matches the count passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(0, new String[]{"include_title"}, new int[]{3}, new int[]{R.layout.include_title});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.top_view, 4);
        VIEW_IDS.put(R.id.tv_open_member, 5);
        VIEW_IDS.put(R.id.iv_open_member, 6);
        VIEW_IDS.put(R.id.rv_material, 7);
    }

    public final LinearLayout content;
    public long dirtyFlags = -1L;

    public MemberBinding(DataBindingComponent bindingComponent, View view) {
        // the layout's views are mapped once and handed to the private constructor
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, MemberBinding.includedLayouts, MemberBinding.VIEW_IDS));
    }

    private MemberBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // localFieldCount 1 reserves local field 0 for the included title, the only field
        // onFieldChange accepts.
        super(bindingComponent, view, 1, (RoundedImageView) bindings[1],
                (AppCompatImageView) bindings[6],
                (RecyclerView) bindings[7],
                (IncludeTitleBinding) bindings[3],
                (View) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[2]);
        this.avatarImage.setTag(null);
        this.content = (LinearLayout) bindings[0];
        this.content.setTag(null);
        // the included title binding reports its changes to this binding
        IncludeTitleBinding title = this.titleInclude;
        if (title != null) {
            setContainedBinding(title);
        }

        this.statusText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        } else {
            // Only field 0 of the title include sets bit 1, which executeBindings() does not test.
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            } else {
                return false;
            }
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // invalidateAll sets bit 4, so every full invalidation runs this block.
        if ((6L & flags) != 0L) {
            // Passes a null source and the profile avatar drawable, resolved through
            // AppCompatResources from the avatar view's context.
            DataBindUtils.loadImage(this.avatarImage, null, AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.icon_profile_avatar));
            TextViewBindingAdapter.setText(this.statusText, null);
        }
        // The title's pending work runs after this binding's, on every pass.
        executeBindingsOn(this.titleInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.titleInclude.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 4 rather than ORing, so a pending bit 1 is dropped.
            this.dirtyFlags = 4L;
        }

        this.titleInclude.invalidateAll();
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarded so the included title observes with the same lifecycle owner.
        this.titleInclude.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are accepted; every id returns false.
        return false;
    }
}

/*
 * Concrete binding for the material form screen. It wires four action views to ClickCallback
 * objects that route into handleClick, and hands the same listener to the included title binding.
 * setListener marks the listener dirty and asks for a rebind; executeBindings then re-pushes the
 * listener into the include. The click callbacks are attached only on a full rebind, because
 * handleClick reads the listener afresh on each click.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.oxgrass.arch.utils.NoRepeatClickListener;
import com.braratra.hot.CustomGSYVideoPlayer;
import com.braratra.hot.R;

import callback.ClickCallback;

public class MaterialFormBinding extends BaseMaterialFormBinding implements ClickCallback.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots. The title layout is included under the root in slot 0 and lands in slot
        // 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0
                , new String[] {"include_title"}
                , new int[] {5}
                , new int[] {R.layout.include_title});
        // Views with ids but no expressions take slots 6 to 12, after the root and the four bound
        // action views in slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 6);
        sViewsWithIds.put(R.id.et_material_link, 7);
        sViewsWithIds.put(R.id.ll_help, 8);
        sViewsWithIds.put(R.id.cl_video, 9);
        sViewsWithIds.put(R.id.tv_video_title, 10);
        sViewsWithIds.put(R.id.video_player, 11);
        sViewsWithIds.put(R.id.tv_material_tips, 12);
    }
    public final LinearLayout mboundView0;
    /**
     * Each callback is built with this binding and an id that handleClick receives; here the field
     * number matches the id.
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;

    public MaterialFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private MaterialFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field 0 for the included title binding, as
        // onFieldChange expects.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[9]
                , (AppCompatEditText) bindings[7]
                , (LinearLayoutCompat) bindings[8]
                , (IncludeTitleBinding) bindings[5]
                , (View) bindings[6]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (TextView) bindings[1]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[10]
                , (CustomGSYVideoPlayer) bindings[11]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Hooks the include into this binding before invalidateAll() resets both of them.
        setContainedBinding(this.titleBinding);
        this.submitButton.setTag(null);
        this.cancelButton.setTag(null);
        this.uploadText.setTag(null);
        this.saveButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback4 = new ClickCallback(this, 4);
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        mCallback1 = new ClickCallback(this, 1);
        // Comes after the callbacks are created, so the full rebind it requests can attach them.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title include, is observed; other ids report no change.
        switch (localFieldId) {
        case 0 :
            return onChangeTitleBinding((IncludeTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBinding(IncludeTitleBinding changedBinding, int fieldId) {
        // fieldId 0 sets bit 0x1, which keeps hasPendingBindings true until the next pass clears
        // it.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setListener(NoRepeatClickListener Listener) {
        // Stored before the bit is set, so the rebind reads the new listener. Clicks pick it up at
        // once because handleClick reads mListener on each click.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int callbackId, View callbackArg_0) {
        // Each case forwards the clicked view to the current listener and ignores the click while
        // no listener is set. The id is not passed on, so the listener must distinguish views by
        // the View argument.
        switch(callbackId) {
            // Id 1: mCallback1 on uploadText.
            case 1: {
                // callback 1
                NoRepeatClickListener Listener = this.mListener;

                boolean ListenerJavaLangObjectNull = false;

                ListenerJavaLangObjectNull = (Listener) != (null);
                if (ListenerJavaLangObjectNull) {

                    Listener.onClick(callbackArg_0);
                }
                break;
            }
            // Id 2: mCallback2 on cancelButton.
            case 2: {
                // callback 2
                NoRepeatClickListener Listener = this.mListener;

                boolean ListenerJavaLangObjectNull = false;

                ListenerJavaLangObjectNull = (Listener) != (null);
                if (ListenerJavaLangObjectNull) {

                    Listener.onClick(callbackArg_0);
                }
                break;
            }
            // Id 3: mCallback3 on submitButton.
            case 3: {
                // callback 3
                NoRepeatClickListener Listener = this.mListener;

                boolean ListenerJavaLangObjectNull = false;

                ListenerJavaLangObjectNull = (Listener) != (null);
                if (ListenerJavaLangObjectNull) {

                    Listener.onClick(callbackArg_0);
                }
                break;
            }
            // Id 4: mCallback4 on saveButton.
            case 4: {
                // callback 4
                NoRepeatClickListener Listener = this.mListener;

                boolean ListenerJavaLangObjectNull = false;

                ListenerJavaLangObjectNull = (Listener) != (null);
                if (ListenerJavaLangObjectNull) {

                    Listener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setListener during this pass leaves its bit for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x6 is the listener bit or the full-rebind bit. setListener leaves 0x2, and 0x2 &
        // 0x6 = 2 pushes the listener into the include, while 0x2 & 0x4 = 0 skips the click
        // wiring.
        if ((dirtyFlags & 0x6L) != 0) {

            this.titleBinding.setClickListener(mListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.submitButton.setOnClickListener(mCallback3);
            this.cancelButton.setOnClickListener(mCallback2);
            this.uploadText.setOnClickListener(mCallback1);
            this.saveButton.setOnClickListener(mCallback4);
        }
        // Applies the include's pending changes, including the listener just handed to it, in this
        // pass.
        executeBindingsOn(titleBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with the full-rebind bit alone; through the 0x6 and 0x4 masks,
            // that bit drives both blocks of executeBindings.
            mDirtyFlags = 0x4L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwards the owner so the include shares this binding's lifecycle.
        titleBinding.setLifecycleOwner(owner);
    }

    // bit 0x1: titleBinding, bit 0x2: listener, bit 0x4: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1, the id that setListener reports, is accepted; other ids return
        // false.
        if (1 == variableId) {
            setListener((NoRepeatClickListener) variable);
        } else {
            return false;
        }
        return true;
    }
}

/*
 * Binds the video material screen. It fills 13 view slots, attaches four click callbacks once, and
 * passes the shared click listener to the included title layout. setListener stores the listener,
 * sets bit 0x2 and requests a rebind. executeBindings then takes and clears the flags under the
 * lock and updates only what those bits select. Clicks on the four text views reach handleClick
 * with ids 1 to 4, and every id forwards to the same listener. Invalidation, pending checks, the
 * lifecycle owner and execution are all forwarded to the included title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import callback.ClickCallback;
import androidx.databinding.DataBindingComponent;

public class MaterialVideoBindingImpl extends MaterialVideoBinding implements ClickCallback.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 5 of the 13-slot array is filled by inflating include_title inside the root view,
        // which is slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0
            , new String[] {"include_title"}
            , new int[] {5}
            , new int[] {com.braratra.hot.R.layout.include_title});
        // Views found by id take slots 6 to 12. Slots 1 to 4 hold the tagged text views whose tags
        // the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.braratra.hot.R.id.top_view, 6);
        sViewsWithIds.put(com.braratra.hot.R.id.et_material_link, 7);
        sViewsWithIds.put(com.braratra.hot.R.id.wv_video, 8);
        sViewsWithIds.put(com.braratra.hot.R.id.cl_video, 9);
        sViewsWithIds.put(com.braratra.hot.R.id.tv_video_title, 10);
        sViewsWithIds.put(com.braratra.hot.R.id.video_player, 11);
        sViewsWithIds.put(com.braratra.hot.R.id.tv_material_tips, 12);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback3;

    public MaterialVideoBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 13, sIncludes, sViewsWithIds));
    }
    private MaterialVideoBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
            // The slot order must match the parameter order of MaterialVideoBinding: slot 1 goes
            // to tvMaterialAnalyse, slot 2 to tvMaterialPaste, slot 3 to tvHint and slot 4 to
            // tvMaterialTitle.
            super(component, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (IncludeTitleBinding) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.braratra.hot.CustomGSYVideoPlayer) bindings[11]
            , (android.webkit.WebView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // link the included title layout back to this binding
        ViewDataBinding includeTitleBinding = this.includeTitle;
        if (includeTitleBinding != null) {
            setContainedBinding(includeTitleBinding);
        }
        this.tvHint.setTag(null);
        this.tvMaterialAnalyse.setTag(null);
        this.tvMaterialPaste.setTag(null);
        this.tvMaterialTitle.setTag(null);
        // Stores this binding on the root view so the same binding can be fetched from that view
        // later.
        root.setTag(com.braratra.hot.R.id.dataBinding, this);
        // listeners
        mCallback4 = new ClickCallback(this, 4);
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        // The full-rebind flag makes the first pass attach all four callbacks and set the title's
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone satisfies both masks that executeBindings tests, 0x6 and 0x4.
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setListener(com.oxgrass.arch.utils.NoRepeatClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x2 updates only the title's listener. The four callbacks already read this
            // field when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(IncludeTitleBinding includeTitle, int fieldId) {
        // Returning true for fieldId 0 makes the base class request a rebind. Other ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps a concurrent setter's bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oxgrass.arch.utils.NoRepeatClickListener listener = this.listener;
        // The mask 0x6 is the listener bit 0x2 or the full bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeTitle.setClickListener(listener);
        }
        // The callback objects never change, so they are attached only on a full rebind. Ids map
        // as: 3 to tvHint, 1 to analyse, 2 to paste, 4 to title.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvHint.setOnClickListener(mCallback3);
            this.tvMaterialAnalyse.setOnClickListener(mCallback1);
            this.tvMaterialPaste.setOnClickListener(mCallback2);
            this.tvMaterialTitle.setOnClickListener(mCallback4);
        }
        // Runs the included title's pending bindings in the same pass.
        executeBindingsOn(includeTitle);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The title gets the same lifecycle owner as this screen.
        includeTitle.setLifecycleOwner(owner);
    }

    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // Listener
        com.oxgrass.arch.utils.NoRepeatClickListener listener = this.listener;
        // Listener != null
        boolean listenerJavaLangObjectNull = false;

        // Every source id does the same null check and call, passing the clicked view so the
        // listener can tell the four views apart. An unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // Listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // Listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // Listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // Listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): Listener
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is accepted, matching the id that setListener notifies. Every other
        // id returns false.
        if (1 == variableId) {
            setListener((com.oxgrass.arch.utils.NoRepeatClickListener) variable);
        } else {
            return false;
        }
        return true;
    }
}

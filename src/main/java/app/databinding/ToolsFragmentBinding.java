/*
 * Binds a tools screen whose root holds an included clickable title and seven clickable views, all
 * routed to one NoRepeatClickListener. A full invalidation attaches seven ClickCallback objects,
 * each with its own source id, and sets the title text from a string resource. handleClick then
 * forwards every click to the listener as it stands at that moment. Setting the listener marks bit
 * 0x2, which only hands the listener to the included title, whose own bindings run at the end of
 * every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.oxgrass.arch.utils.NoRepeatClickListener;
import com.braratra.hot.R;
import androidx.databinding.DataBindingComponent;
import callback.ClickCallback;

/**
 * Binding for the tools fragment.
 * <p>
 * Hosts an included fragment title and seven clickable views that all forward
 * their clicks to the bound listener.
 */
public class ToolsFragmentBinding extends ContentBindingBase implements ClickCallback.ClickHandler {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 means the included title reported a change, 0x2 the listener was set and 0x4 a
     * full invalidation. The field starts as all ones until the constructor's invalidateAll
     * replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;
    public final View.OnClickListener clickCallback6;
    public final View.OnClickListener clickCallback3;
    public final View.OnClickListener clickCallback1;
    public final View.OnClickListener clickCallback7;
    public final View.OnClickListener clickCallback5;
    public final View.OnClickListener clickCallback4;
    public final View.OnClickListener clickCallback2;
    public final ConstraintLayout mboundView0;
    static {
        // Sixteen slots. Slot 8 is the include_fragment_title layout inside the root at slot 0,
        // slots 9 to 15 come from the ids below, and slots 1 to 7 are the views that the layout
        // tags for binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        String[] _includeLayouts = { "include_fragment_title" };
        int[] _includeIds = { 8 };
        sIncludes.setIncludes(0, _includeLayouts, _includeIds, new int[] { R.layout.include_fragment_title });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 9);
        sViewsWithIds.put(R.id.iv_light_watermark, 10);
        sViewsWithIds.put(R.id.tv_change_md5, 11);
        sViewsWithIds.put(R.id.tv_change_md5_tips, 12);
        sViewsWithIds.put(R.id.rv_dubbing_tools, 13);
        sViewsWithIds.put(R.id.ll_other_tools, 14);
        sViewsWithIds.put(R.id.rv_recommend_apk, 15);
    }

    public ToolsFragmentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    private ToolsFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts follow the base constructor's parameter order. The 1 is the count of observed
        // local fields, and the included title uses id 0.
        super(bindingComponent, view, 1, (ConstraintLayout) bindings[4], (ClickableTextBaseBinding) bindings[8],
                (AppCompatImageView) bindings[10], (LinearLayoutCompat) bindings[1], (TextView) bindings[5],
                (LinearLayoutCompat) bindings[3], (LinearLayoutCompat) bindings[14], (TextView) bindings[6],
                (TextView) bindings[7], (LinearLayoutCompat) bindings[2], (RecyclerView) bindings[13],
                (RecyclerView) bindings[15], (View) bindings[9], (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[12]);
        this.moreVideosLayout.setTag(null);
        if (this.fragmentTitle != null) {
            // the included title hands its pending bindings over to this binding
            setContainedBinding(this.fragmentTitle);
        }
        this.noWatermarkLayout.setTag(null);
        this.noWatermarkHelpText.setTag(null);
        this.videoExtractionLayout.setTag(null);
        this.usageGuideText.setTag(null);
        this.customServiceText.setTag(null);
        this.md5Layout.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // Tagging the root with this binding lets the data-binding library find the binding again
        // from the view.
        view.setTag(R.id.dataBinding, this);
        // Source ids 1 to 7 are the ids that handleClick receives; executeBindings decides which
        // view gets which callback.
        clickCallback6 = new ClickCallback(this, 6);
        clickCallback3 = new ClickCallback(this, 3);
        clickCallback1 = new ClickCallback(this, 1);
        clickCallback7 = new ClickCallback(this, 7);
        clickCallback5 = new ClickCallback(this, 5);
        clickCallback4 = new ClickCallback(this, 4);
        clickCallback2 = new ClickCallback(this, 2);
        invalidateAll();
    }

    /**
     * Sets the listener for the view.
     *
     * @param listener The listener to set.
     */
    @Override
    public void setListener(NoRepeatClickListener listener) {
        // Marks 0x2. Since 0x2 & 0x4 is zero, the seven views keep their callbacks, and only the
        // included title receives the new listener on the next pass.
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void handleClick(int sourceId, View clickedView) {
        // Every case does the same thing: it reads the listener once, forwards the clicked view
        // when the listener is non-null and drops the click otherwise. The id only identifies the
        // source view: 1 no-watermark layout, 2 md5 layout, 3 video extraction, 4 more videos, 5
        // help text, 6 usage guide, 7 custom service.
        switch(sourceId) {
            case 1: {
                // listener
                NoRepeatClickListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(clickedView);
                }
                break;
            }
            case 2: {
                // listener
                NoRepeatClickListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(clickedView);
                }
                break;
            }
            case 3: {
                // listener
                NoRepeatClickListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(clickedView);
                }
                break;
            }
            case 4: {
                // listener
                NoRepeatClickListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(clickedView);
                }
                break;
            }
            case 5: {
                // listener
                NoRepeatClickListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(clickedView);
                }
                break;
            }
            case 6: {
                // listener
                NoRepeatClickListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(clickedView);
                }
                break;
            }
            case 7: {
                // listener
                NoRepeatClickListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(clickedView);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the flags under the lock, so changes made during this pass set
        // fresh bits for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NoRepeatClickListener listener = this.listener;

        // Only a full invalidation re-attaches the callbacks and re-reads the title string from
        // the root's resources.
        if ((dirtyFlags & 0x4L) != 0) {
            this.moreVideosLayout.setOnClickListener(this.clickCallback4);
            this.fragmentTitle.setText(getRoot().getResources().getString(R.string.title_clear));
            this.noWatermarkLayout.setOnClickListener(this.clickCallback1);
            this.noWatermarkHelpText.setOnClickListener(this.clickCallback5);
            this.videoExtractionLayout.setOnClickListener(this.clickCallback3);
            this.usageGuideText.setOnClickListener(this.clickCallback6);
            this.customServiceText.setOnClickListener(this.clickCallback7);
            this.md5Layout.setOnClickListener(this.clickCallback2);
        }
        // 0x6 covers both the listener bit and full invalidation. Example: after setListener the
        // flags are 0x2; 0x2 & 0x6 is non-zero, so the title gets the listener, which may be null,
        // while the block above is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.fragmentTitle.setClickListener(listener);
        }
        // Runs the included title's bindings now, so the text and listener handed to it above
        // reach its views in this same pass.
        executeBindingsOn(this.fragmentTitle);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts, so a caller waiting on this binding also
        // waits for the title.
        if (this.fragmentTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Invalidates the included title as well, so its own bindings are redone along with
            // the 0x4 pass here.
            mDirtyFlags = 0x4L;
        }
        this.fragmentTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFragmentTitle((ClickableTextBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFragmentTitle(ClickableTextBaseBinding titleBinding, int fieldId) {
        // A change from the included title marks 0x1. That bit keeps hasPendingBindings true until
        // the next pass clears it, and no view update depends on it.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarding the owner lets the included title observe LiveData under the same lifecycle.
        this.fragmentTitle.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 1, the listener, is accepted. A value of another type throws ClassCastException
        // from the cast.
        if (1 == variableId) {
            setListener((NoRepeatClickListener) variable);
        } else {
            return false;
        }
        return true;
    }
}

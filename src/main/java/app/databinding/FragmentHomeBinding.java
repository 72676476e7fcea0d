/*
 * Concrete binding for the home screen layout, built on CollegeHomeBinding. The constructor maps
 * 18 view slots, links the included toolbar binding and creates eight ClickCallback objects whose
 * ids route back into handleClick. The first bind pass attaches those callbacks and pushes the
 * listener and title into the include. A later setClickListener only re-pushes the listener. Dirty
 * bits are snapshotted and cleared under the object's lock before any view is touched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.oxgrass.arch.utils.NoRepeatClickListener;
import com.braratra.hot.R;

import callback.ClickCallback;

/**
 * Binds the home layout. Eight views share one click path through mClickListener, and the listener
 * and a fixed title are pushed into the included toolbar binding.
 */
public class FragmentHomeBinding extends CollegeHomeBinding implements ClickCallback.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots. The toolbar layout is included under the constraint layout in slot 1 and
        // lands in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1
                , new String[] {"include_fragment_title"}
                , new int[] {10}
                , new int[] {R.layout.include_fragment_title});
        // Views with ids but no expressions take slots 11 to 17, after the bound views in slots 0
        // to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 11);
        sViewsWithIds.put(R.id.toolbar_layout, 12);
        sViewsWithIds.put(R.id.top_view, 13);
        sViewsWithIds.put(R.id.ll_home_menus, 14);
        sViewsWithIds.put(R.id.rv_theme, 15);
        sViewsWithIds.put(R.id.tl_material_category, 16);
        sViewsWithIds.put(R.id.vp_material, 17);
    }
    public final CoordinatorLayout coordinatorLayout;
    public final ConstraintLayout constraintLayout;
    /**
     * Each callback is built with this binding and an id. executeBindings attaches them once, and
     * handleClick reads the current listener, so none of them needs replacing when the listener
     * changes.
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback8;

    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field 0 for the included toolbar binding, as
        // onFieldChange expects.
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[11]
                , (ClickableTextBaseBinding) bindings[10]
                , (ImageView) bindings[8]
                , (LinearLayoutCompat) bindings[14]
                , (LinearLayoutCompat) bindings[9]
                , (RecyclerView) bindings[15]
                , (TabLayout) bindings[16]
                , (CollapsingToolbarLayout) bindings[12]
                , (View) bindings[13]
                , (AppCompatTextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (ViewPager2) bindings[17]
        );
        // Sets this binding as the include's container right after super(), so invalidateAll at
        // the end reaches a linked include.
        setContainedBinding(this.includeToolbar);
        // Clears the tags that mapBindings used to locate each bound view.
        this.vipTicketImage.setTag(null);
        this.themeLayout.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        this.filterText.setTag(null);
        this.sortText.setTag(null);
        this.statusText.setTag(null);
        this.priceText.setTag(null);
        // Lets DataBindingUtil.getBinding look this binding up from the root view.
        root.setTag(R.id.dataBinding, this);
        // The second argument is the id that handleClick receives, and it does not follow the
        // field name: mCallback1 carries 2 and mCallback6 carries 1.
        mCallback1 = new ClickCallback(this, 2);
        mCallback2 = new ClickCallback(this, 8);
        mCallback3 = new ClickCallback(this, 6);
        mCallback4 = new ClickCallback(this, 5);
        mCallback5 = new ClickCallback(this, 3);
        mCallback6 = new ClickCallback(this, 1);
        mCallback7 = new ClickCallback(this, 7);
        mCallback8 = new ClickCallback(this, 4);
        // Runs last, so the callbacks already exist when the full rebind it requests attaches
        // them.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar include, is observed; any other id reports no change.
        switch (localFieldId) {
        case 0 :
            return onChangeIncludeToolbar((ClickableTextBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeToolbar(ClickableTextBaseBinding changedBinding, int fieldId) {
        // Bit 0x1 keeps hasPendingBindings true until the next pass clears it. executeBindings
        // applies no view change for that bit alone, since the include updates itself through
        // executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(NoRepeatClickListener ClickListener) {
        // The field is written before the dirty bit, so the pass that requestRebind triggers reads
        // the new listener, and bit 0x2 alone re-pushes it into the include without rewiring the
        // eight views. Clicks see it at once because handleClick reads the field on each click.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports variable id 1, the id that setVariable maps to this setter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int callbackId, View callbackArg_0) {
        // Every case reads the listener when the click arrives and drops the click if the listener
        // is null. The callback id is not passed on, so the listener must tell views apart by the
        // View argument.
        switch(callbackId) {
            // Id 1 comes from mCallback6, attached to titleText.
            case 1: {
                // callback 1
                NoRepeatClickListener ClickListener = this.mClickListener;

                boolean ClickListenerJavaLangObjectNull = false;

                ClickListenerJavaLangObjectNull = (ClickListener) != (null);
                if (ClickListenerJavaLangObjectNull) {

                    ClickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Id 8 comes from mCallback2, attached to themeLayout.
            case 8: {
                // callback 8
                NoRepeatClickListener ClickListener = this.mClickListener;

                boolean ClickListenerJavaLangObjectNull = false;

                ClickListenerJavaLangObjectNull = (ClickListener) != (null);
                if (ClickListenerJavaLangObjectNull) {

                    ClickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Id 7 comes from mCallback7, attached to vipTicketImage.
            case 7: {
                // callback 7
                NoRepeatClickListener ClickListener = this.mClickListener;

                boolean ClickListenerJavaLangObjectNull = false;

                ClickListenerJavaLangObjectNull = (ClickListener) != (null);
                if (ClickListenerJavaLangObjectNull) {

                    ClickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Id 2 comes from mCallback1, attached to countText.
            case 2: {
                // callback 2
                NoRepeatClickListener ClickListener = this.mClickListener;

                boolean ClickListenerJavaLangObjectNull = false;

                ClickListenerJavaLangObjectNull = (ClickListener) != (null);
                if (ClickListenerJavaLangObjectNull) {

                    ClickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Id 4 comes from mCallback8, attached to statusText.
            case 4: {
                // callback 4
                NoRepeatClickListener ClickListener = this.mClickListener;

                boolean ClickListenerJavaLangObjectNull = false;

                ClickListenerJavaLangObjectNull = (ClickListener) != (null);
                if (ClickListenerJavaLangObjectNull) {

                    ClickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Id 6 comes from mCallback3, attached to filterText.
            case 6: {
                // callback 6
                NoRepeatClickListener ClickListener = this.mClickListener;

                boolean ClickListenerJavaLangObjectNull = false;

                ClickListenerJavaLangObjectNull = (ClickListener) != (null);
                if (ClickListenerJavaLangObjectNull) {

                    ClickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Id 3 comes from mCallback5, attached to priceText.
            case 3: {
                // callback 3
                NoRepeatClickListener ClickListener = this.mClickListener;

                boolean ClickListenerJavaLangObjectNull = false;

                ClickListenerJavaLangObjectNull = (ClickListener) != (null);
                if (ClickListenerJavaLangObjectNull) {

                    ClickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Id 5 comes from mCallback4, attached to sortText.
            case 5: {
                // callback 5
                NoRepeatClickListener ClickListener = this.mClickListener;

                boolean ClickListenerJavaLangObjectNull = false;

                ClickListenerJavaLangObjectNull = (ClickListener) != (null);
                if (ClickListenerJavaLangObjectNull) {

                    ClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x6 is the listener bit or the full-rebind bit. After setClickListener only 0x2 is set,
        // and 0x2 & 0x6 = 2, so the listener is pushed again; 0x2 & 0x4 = 0, so the block below is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeToolbar.setClickListener(mClickListener);
        }
        // Only a full rebind (bit 0x4, set by invalidateAll) loads the fixed title string and
        // attaches the eight callbacks, since neither depends on a variable.
        if ((dirtyFlags & 0x4L) != 0) {

            this.includeToolbar.setText(getRoot().getResources().getString(R.string.title_home));
            this.vipTicketImage.setOnClickListener(mCallback7);
            this.themeLayout.setOnClickListener(mCallback2);
            this.titleText.setOnClickListener(mCallback6);
            this.countText.setOnClickListener(mCallback1);
            this.filterText.setOnClickListener(mCallback3);
            this.sortText.setOnClickListener(mCallback4);
            this.statusText.setOnClickListener(mCallback8);
            this.priceText.setOnClickListener(mCallback5);
        }
        // Runs the include's own pending bindings in this same pass, so what was set on it above
        // is applied now.
        executeBindingsOn(includeToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending inside the toolbar include also counts as pending here.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than OR-ing them, leaving only the full-rebind bit, which also
        // passes the 0x6 listener mask.
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so its own views are rebuilt in the same pass.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwards the owner so the include works with the same lifecycle as this binding.
        includeToolbar.setLifecycleOwner(owner);
    }

    // bit 0x1: included title binding, bit 0x2: click listener, bit 0x4: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is accepted; other ids return false without changing state.
        if (1 == variableId) {
            setClickListener((NoRepeatClickListener) variable);
        } else {
            return false;
        }
        return true;
    }
}

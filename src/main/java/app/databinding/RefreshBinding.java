/*
 * Binds a layout with a title text, a count button, a refresh layout and a list, and sends clicks
 * on the title text to a shared NoRepeatClickListener. The constructor creates one ClickCallback
 * and calls invalidateAll, and the pass that bit 2 triggers attaches the callback to the title.
 * handleClick reads listener at click time, so a listener set later takes effect without rebinding
 * the title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.oxgrass.arch.utils.NoRepeatClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.braratra.hot.R;

import callback.ClickCallback;
import androidx.databinding.DataBindingComponent;

public class RefreshBinding extends RefreshBindingBase implements ClickCallback.ClickHandler {

    public static final SparseIntArray VIEW_IDS;

    static {
        // Slots 2 to 5 come by id; slot 1 is the tagged title text and slot 0 the root, six in
        // all.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.top_view, 2);
        VIEW_IDS.put(R.id.btn_count, 3);
        VIEW_IDS.put(R.id.srl_test, 4);
        VIEW_IDS.put(R.id.rv_test, 5);
    }

    public final ConstraintLayout root;
    public final View.OnClickListener refreshClickListener;
    public long dirtyFlags = -1L;

    public RefreshBinding(DataBindingComponent bindingComponent, View view) {
        // the layout's views are mapped once and handed to the private constructor
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, RefreshBinding.VIEW_IDS));
    }

    private RefreshBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // localFieldCount 0: nothing is observed, so onFieldChange returns false.
        super(bindingComponent, view, 0, (Button) bindings[3],
                (RecyclerView) bindings[5],
                (SmartRefreshLayout) bindings[4],
                (View) bindings[2],
                (TextView) bindings[1]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Created before invalidateAll so the first pass attaches a non-null listener.
        this.refreshClickListener = new ClickCallback(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setListener(NoRepeatClickListener clickListener) {
        this.listener = clickListener;
        synchronized (this) {
            // Bit 1 schedules a pass, though executeBindings acts only on bit 2.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        // Reads the field on each click; with no listener the click is ignored.
        NoRepeatClickListener listener = this.listener;
        boolean hasListener = listener != null;
        if (hasListener) {
            listener.onClick(view);
        }

    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // bit 2 is set by a full invalidation
        if ((flags & 2L) != 0L) {
            this.titleText.setOnClickListener(this.refreshClickListener);
        }

    }

    public boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            pending = this.dirtyFlags != 0L;
        }
        return pending;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 rather than ORing, so a pending bit 1 is dropped.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 takes the listener; a value of another type makes the cast throw
        // ClassCastException.
        if (1 == variableId) {
            setListener((NoRepeatClickListener) variable);
        } else {
            return false;
        }
        return true;
    }
}

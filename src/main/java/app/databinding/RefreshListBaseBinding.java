/*
 * Base binding exposing a RecyclerView and a SmartRefreshLayout for a refreshable list; it holds
 * no data.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBaseBinding extends ViewDataBinding {

    public final RecyclerView rvMaterial;
    public final SmartRefreshLayout srlMaterial;


    /**
     * Note the argument order: the recycler view comes first and the refresh layout second.
     */
    public RefreshListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMaterial = recyclerView;
        this.srlMaterial = smartRefreshLayout;
    }
}

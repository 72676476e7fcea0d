/*
 * Keeps a list's RecyclerView and SmartRefreshLayout as final fields, set once by the constructor,
 * which takes them in that order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class BaseRefreshListBinding extends ViewDataBinding {
    public final RecyclerView rvMaterial;
    public final SmartRefreshLayout srlMaterial;

    public BaseRefreshListBinding(Object obj, View view, int i, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        super(obj, view, i);
        this.rvMaterial = recyclerView;
        this.srlMaterial = smartRefreshLayout;
    }
}

/*
 * Holds a RecyclerView and an included title binding for pages that show a list under a title bar,
 * and a concrete binding passes both in once.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPageBaseBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final IncludeTitleBinding titleBar;

  public RecyclerPageBaseBinding(Object bindingComponent, View root, int localFieldCount,
      RecyclerView recyclerView, IncludeTitleBinding titleBar, View topView) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }
}

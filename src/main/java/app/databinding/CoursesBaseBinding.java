package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base for the college courses page: the course list inside its refresh layout.
 */
public abstract class CoursesBaseBinding extends ViewDataBinding {
    public final RecyclerView rvCourses;
    public final SmartRefreshLayout srlCourses;

    public CoursesBaseBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView rvCourses, SmartRefreshLayout srlCourses) {
        super(bindingComponent, root, localFieldCount);
        this.rvCourses = rvCourses;
        this.srlCourses = srlCourses;
    }
}

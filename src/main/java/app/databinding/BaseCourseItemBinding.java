/*
 * Abstract data binding for a course list item. It holds the course to show and final references
 * to its cover image, label and title views, which a concrete binding passes to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braratra.hot.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.oxgrass.arch.model.bean.MaterialCollegeCourseBean;

public abstract class BaseCourseItemBinding extends ViewDataBinding {
	/**
	 * Course last passed to setCourse in the subclass. getCourse returns it, and it stays null
	 * until one is set.
	 */
	public MaterialCollegeCourseBean mCourse;

    public BaseCourseItemBinding(Object _bindingComponent, View _root, int _localFieldCount
		, RoundedImageView coverImage
		, TextView labelView
		, TextView titleView
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.coverImage = coverImage;
		this.labelView = labelView;
		this.titleView = titleView;
	}
	public final RoundedImageView coverImage;
	public final TextView labelView;
	public final TextView titleView;
	public abstract void setCourse(MaterialCollegeCourseBean Course);

	public MaterialCollegeCourseBean getCourse() {
		return mCourse;
	}

	/** Inflates material_flat_recycler_item and returns its binding. */
	public static BaseCourseItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// DataBindingUtil picks the binding class generated for this layout, and the declared
		// return type narrows the result.
		return DataBindingUtil.inflate(inflater, R.layout.material_flat_recycler_item, root, attachToRoot);
	}
}

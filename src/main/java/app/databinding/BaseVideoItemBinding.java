/*
 * Abstract data binding for a video list item, exposing its poster image and title view.
 * VideoItemBinding implements setVideo to fill them from a video bean on the next rebind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.oxgrass.arch.model.bean.VideoBean;

public abstract class BaseVideoItemBinding extends ViewDataBinding {
	/**
	 * Video set through setVideo, read by the subclass's executeBindings.
	 */
	public VideoBean mVideo;

    public BaseVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
		, RoundedImageView posterView
		, AppCompatTextView titleView
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.posterView = posterView;
		this.titleView = titleView;
	}
	public final RoundedImageView posterView;
	public final AppCompatTextView titleView;
	public abstract void setVideo(VideoBean Video);
}

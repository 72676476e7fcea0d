/*
 * Abstract data binding for a material form screen: a link input, a help area, a video section and
 * several action views, plus a click listener variable. MaterialFormBinding supplies the views
 * after mapping its layout. It implements setListener, which stores the listener and schedules a
 * rebind that attaches click callbacks to the action views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.oxgrass.arch.utils.NoRepeatClickListener;
import com.braratra.hot.CustomGSYVideoPlayer;

public abstract class BaseMaterialFormBinding extends ViewDataBinding {
	/**
	 * Listener that the subclass's click handling reads at click time; it is null until
	 * setListener runs.
	 */
	public NoRepeatClickListener mListener;

    public BaseMaterialFormBinding(Object _bindingComponent, View _root, int _localFieldCount
		, ConstraintLayout videoLayout
		, AppCompatEditText linkInput
		, LinearLayoutCompat helpLayout
		, IncludeTitleBinding titleBinding
		, View topView
		, AppCompatTextView submitButton
		, AppCompatTextView cancelButton
		, TextView uploadText
		, AppCompatTextView tipsText
		, AppCompatTextView saveButton
		, AppCompatTextView videoTitleText
		, CustomGSYVideoPlayer videoPlayer
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.videoLayout = videoLayout;
		this.linkInput = linkInput;
		this.helpLayout = helpLayout;
		this.titleBinding = titleBinding;
		this.submitButton = submitButton;
		this.cancelButton = cancelButton;
		this.uploadText = uploadText;
		this.saveButton = saveButton;
		this.videoTitleText = videoTitleText;
		this.videoPlayer = videoPlayer;
	}
	public final ConstraintLayout videoLayout;
	public final AppCompatEditText linkInput;
	public final LinearLayoutCompat helpLayout;
	public final IncludeTitleBinding titleBinding;
	public final AppCompatTextView submitButton;
	public final AppCompatTextView cancelButton;
	public final TextView uploadText;
	public final AppCompatTextView saveButton;
	public final AppCompatTextView videoTitleText;
	public final CustomGSYVideoPlayer videoPlayer;
	/**
	 * MaterialFormBinding implements this by storing the listener in mListener, marking it dirty
	 * and requesting a rebind, rather than touching views directly.
	 */
	public abstract void setListener(NoRepeatClickListener Listener);

	public NoRepeatClickListener getListener() {
		return mListener;
	}
}

/*
 * Holds a video screen's views and attaches one NoRepeatClickListener, set through setActivity, to
 * the back image and the download text. The title and the player are only exposed, not bound. The
 * setter sets a dirty bit and requests a rebind, and executeBindings applies the listener when bit
 * 0x1 or 0x2 is set.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braratra.hot.CustomGSYVideoPlayer;
import com.braratra.hot.R;
import com.oxgrass.arch.utils.NoRepeatClickListener;

/**
 * Binding for video_activity, one video played full width under its title: the back and download
 * buttons click through to the activity.
 */
public class VideoActivityBinding extends ViewDataBinding {
    /**
     * Only the title and the player need ids, in slots 3 and 4. Slots 1 and 2, the clickable
     * views, are found by their binding tags, which the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView ivBack;
    public final TextView tvDownloadVideo;
    public final TextView tvTitle;
    public final CustomGSYVideoPlayer videoPlayer;
    public NoRepeatClickListener mActivity;
    /** Bits: 0x1 activity, 0x2 full rebind. */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.video_player, 4);
    }

    public VideoActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private VideoActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivBack = (ImageView) bindings[1];
        this.tvDownloadVideo = (TextView) bindings[2];
        this.tvTitle = (TextView) bindings[3];
        this.videoPlayer = (CustomGSYVideoPlayer) bindings[4];
        root.setTag(null);
        this.ivBack.setTag(null);
        this.tvDownloadVideo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public NoRepeatClickListener getActivity() {
        return mActivity;
    }

    /**
     * The value reaches both clickable views at the next binding pass, and null removes their
     * click handlers.
     */
    public void setActivity(NoRepeatClickListener activity) {
        this.mActivity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 6 is the id setVariable maps to this setter.
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // After construction the flags are 0x2, and setActivity makes them 0x3. Then 0x3 & 0x3
            // != 0, so executeBindings sets both listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (6 == variableId) {
            setActivity((NoRepeatClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views share one listener, which must tell them apart by the view it receives.
            this.ivBack.setOnClickListener(mActivity);
            this.tvDownloadVideo.setOnClickListener(mActivity);
        }
    }
}

/*
 * Concrete binding for the video list item. setVideo stores the bean and sets a dirty bit, and the
 * next executeBindings passes the poster with a placeholder drawable to DataBindUtils.loadImage
 * and sets the title text. Dirty bits are read and cleared under the object's lock. invalidateAll,
 * called once by the constructor, forces both views to refresh.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.oxgrass.arch.model.bean.VideoBean;
import com.oxgrass.arch.utils.DataBindUtils;
import com.braratra.hot.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class VideoItemBinding extends BaseVideoItemBinding {

    public final ConstraintLayout rootLayout;

    public VideoItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots with no includes and no id-only views: the root at 0, the poster at 1 and
        // the title at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private VideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RoundedImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        this.posterView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setVideo(VideoBean Video) {
        this.mVideo = Video;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports variable id 3, the id that setVariable maps to this setter.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String videoPoster = null;
        String videoTitle = null;
        VideoBean video = mVideo;
        // Mask 0x3 is the video bit or the full-rebind bit. setVideo leaves 0x1, and 0x1 & 0x3 =
        // 1, so both views refresh. A null video leaves poster and title null, and they are still
        // passed on.
        if ((dirtyFlags & 0x3L) != 0) {

            if (video != null) {
                // read video.title
                videoTitle = video.getTitle();
                // read video.poster
                videoPoster = video.getPoster();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            DataBindUtils.loadImage(this.posterView, videoPoster, AppCompatResources.getDrawable(this.posterView.getContext(),R.drawable.icon_square_placeholder));
            TextViewBindingAdapter.setText(this.titleView, videoTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than OR-ing them; 0x2 alone passes the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // bit 0x1: video, bit 0x2: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 3 is accepted; other ids return false without changing the video.
        if (3 == variableId) {
            setVideo((VideoBean) variable);
        } else {
            return false;
        }
        return true;
    }
}

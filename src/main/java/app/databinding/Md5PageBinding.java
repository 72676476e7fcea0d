/*
 * Binds a video screen made of an included title bar, a video player, two rows of text views and
 * three clickable views, and sends every click to one NoRepeatClickListener. Each clickable view
 * gets a ClickCallback on a full rebind, and the callback calls handleClick, which reads the
 * current listener. This means a new listener needs no new view listeners. setListener stores the
 * listener, sets a dirty bit and requests a rebind, and executeBindings then also gives the
 * listener to the title bar before running the title binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import callback.ClickCallback;

import com.oxgrass.arch.utils.NoRepeatClickListener;
import com.braratra.hot.CustomGSYVideoPlayer;
import com.braratra.hot.R;

import androidx.databinding.DataBindingComponent;

public class Md5PageBinding extends VideoPlayerBinding implements ClickCallback.ClickHandler {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // Thirteen slots: the root at 0, three views at 1 to 3, the included title at 4, and the
    // id-mapped views at 5 to 12.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0
        , new String[] {"include_title"}
        , new int[] {4}
        , new int[] {R.layout.include_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_view, 5);
    sViewsWithIds.put(R.id.gsy_video, 6);
    sViewsWithIds.put(R.id.ll_old_md5, 7);
    sViewsWithIds.put(R.id.tv_old_md5_key, 8);
    sViewsWithIds.put(R.id.tv_old_md5, 9);
    sViewsWithIds.put(R.id.ll_new_md5, 10);
    sViewsWithIds.put(R.id.tv_new_md5_key, 11);
    sViewsWithIds.put(R.id.tv_new_md5, 12);
  }

  public final ConstraintLayout root;
  public final View.OnClickListener mCallback3;
  public final View.OnClickListener mCallback1;
  public final View.OnClickListener mCallback2;
  public long dirtyFlags = -1L;

  public Md5PageBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private Md5PageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[1]
        , (CustomGSYVideoPlayer) bindings[6]
        , (LinearLayoutCompat) bindings[10]
        , (LinearLayoutCompat) bindings[7]
        , (IncludeTitleBinding) bindings[4]
        , (View) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[12]
        , (TextView) bindings[11]
        , (TextView) bindings[9]
        , (TextView) bindings[8]
        , (TextView) bindings[3]
        );
    // Slots 1 to 3 have no entry in sViewsWithIds, so mapBindings finds these views by tag, and
    // their tags are cleared once they are mapped.
    this.clAddVideo.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    // mark this binding as the parent of the included title bar
    ViewDataBinding titleBinding = this.titleBar;
    if (titleBinding != null) {
      setContainedBinding(titleBinding);
    }
    this.tvMd5Help.setTag(null);
    this.tvSaveVideo.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The callbacks are built before invalidateAll so they exist when the requested rebind
    // attaches them, and each one carries the source id that handleClick switches on.
    mCallback3 = new ClickCallback(this, 3);
    mCallback1 = new ClickCallback(this, 1);
    mCallback2 = new ClickCallback(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 is the full-rebind bit, 0x2 marks a new listener and 0x1 marks a title bar field
      // change.
      dirtyFlags = 0x4L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    if (localFieldId != 0) {
      return false;
    }
    IncludeTitleBinding changedTitleBar = (IncludeTitleBinding) object;
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a flag set while bindings run is kept
      // for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    NoRepeatClickListener listener = mListener;
    // The click callbacks never change, so they are only attached on a full rebind.
    if ((dirtyFlags & 0x4L) != 0) {
      this.clAddVideo.setOnClickListener(mCallback1);
      this.tvMd5Help.setOnClickListener(mCallback2);
      this.tvSaveVideo.setOnClickListener(mCallback3);
    }
    // Mask 0x6 covers a new listener (0x2) or a full rebind (0x4), so a title bar change alone
    // (0x1) does not send the listener again.
    if ((dirtyFlags & 0x6L) != 0) {
      this.titleBar.setClickListener(listener);
    }
    executeBindingsOn(this.titleBar);
  }

  // source ids: 1 = clAddVideo, 2 = tvMd5Help, 3 = tvSaveVideo
  @Override
  public final void handleClick(int sourceId, View view) {
    // The listener is read at click time, so with a null listener a click does nothing, and a
    // later setListener takes effect without reattaching the callbacks.
    NoRepeatClickListener listener = mListener;
    boolean hasListener = false;

    switch(sourceId) {
      case 1: {
        hasListener = (listener) != (null);
        if (hasListener) {
          listener.onClick(view);
        }
        break;
      }
      case 2: {
        hasListener = (listener) != (null);
        if (hasListener) {
          listener.onClick(view);
        }
        break;
      }
      case 3: {
        hasListener = (listener) != (null);
        if (hasListener) {
          listener.onClick(view);
        }
        break;
      }
    }
  }

  @Override
  public void setListener(NoRepeatClickListener listener) {
    this.mListener = listener;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    // Property id 1 is the same id that setVariable accepts for the listener.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any other id returns false, and a value that is not a NoRepeatClickListener fails the cast
    // with a ClassCastException.
    if (1 == variableId) {
      setListener((NoRepeatClickListener) variable);
    } else {
      return false;
    }
    return true;
  }
}

/*
 * Wraps a GifDrawable as a Glide resource. getSize reports the memory held by its frame loader,
 * initialize prepares the first frame for drawing, and recycle stops the animation and releases
 * everything the loader holds. recycle leaves the loader marked destroyed, so a frame that arrives
 * afterwards is cleared by GifFrameLoader.onFrameReady instead of being shown.
 */
package app.gif;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.resource.drawable.DrawableResource;

public class GifDrawableResource extends DrawableResource<GifDrawable> implements Initializable {
    public GifDrawableResource(GifDrawable gifDrawable) {
        super(gifDrawable);
    }

    @Override
    public Class<GifDrawable> getResourceClass() {
        return GifDrawable.class;
    }

    @Override
    public int getSize() {
        GifDrawable.GifState gifState = this.drawable.state;
        // Decoder bytes plus the first frame's bytes; a 50 by 40 ARGB_8888 first frame adds 8000.
        return gifState.frameLoader.decoder.getByteSize() + gifState.frameLoader.byteSize;
    }

    @Override
    public void recycle() {
        GifDrawable gifDrawable = this.drawable;
        gifDrawable.stop();
        gifDrawable.isRecycled = true;
        GifFrameLoader frameLoader = gifDrawable.state.frameLoader;
        // Dropping the callbacks first means a frame delivered during teardown notifies nobody.
        frameLoader.callbacks.clear();
        Bitmap bitmap = frameLoader.firstFrame;
        if (bitmap != null) {
            // The first frame goes back to Glide's bitmap pool for reuse.
            frameLoader.bitmapPool.put(bitmap);
            frameLoader.firstFrame = null;
        }
        frameLoader.isRunning = false;
        GifFrameLoader.DelayTarget current = frameLoader.currentFrame;
        if (current != null) {
            // Each of the three targets is cleared through the request manager, which cancels its
            // request and releases its bitmap.
            frameLoader.requestManager.clear(current);
            frameLoader.currentFrame = null;
        }
        GifFrameLoader.DelayTarget loading = frameLoader.loadingFrame;
        if (loading != null) {
            frameLoader.requestManager.clear(loading);
            frameLoader.loadingFrame = null;
        }
        GifFrameLoader.DelayTarget pending = frameLoader.pendingFrame;
        if (pending != null) {
            frameLoader.requestManager.clear(pending);
            frameLoader.pendingFrame = null;
        }
        frameLoader.decoder.clear();
        // onFrameReady checks this flag.
        frameLoader.isDestroyed = true;
    }

    @Override
    public void initialize() {
        this.drawable.getFirstFrame().prepareToDraw();
    }
}

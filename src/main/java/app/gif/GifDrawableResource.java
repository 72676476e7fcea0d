package app.gif;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.resource.drawable.DrawableResource;

/**
 * Resource wrapper for a GifDrawable; both its size and its release work through the drawable's
 * shared frame loader.
 */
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
        GifDrawable.GifState gifState = ((GifDrawable) this.drawable).state;
        // Size is the decoder's own figure plus byteSize, which setFrameSource recomputes whenever
        // the frame source changes.
        return gifState.frameLoader.decoder.getByteSize() + gifState.frameLoader.byteSize;
    }

    @Override
    public void recycle() {
        // Teardown order: stop, drop callbacks, return the first frame, clear all three frame
        // targets, clear the decoder, then mark the loader destroyed.
        GifDrawable gifDrawable = (GifDrawable) this.drawable;
        gifDrawable.stop();
        gifDrawable.isRecycled = true;
        GifFrameLoader frameLoader = gifDrawable.state.frameLoader;
        frameLoader.callbacks.clear();
        Bitmap bitmap = frameLoader.firstFrame;
        if (bitmap != null) {
            frameLoader.bitmapPool.put(bitmap);
            frameLoader.firstFrame = null;
        }
        frameLoader.isRunning = false;
        GifFrameLoader.DelayTarget delayTarget = frameLoader.currentFrame;
        if (delayTarget != null) {
            frameLoader.requestManager.clear(delayTarget);
            frameLoader.currentFrame = null;
        }
        GifFrameLoader.DelayTarget delayTarget2 = frameLoader.loadingFrame;
        if (delayTarget2 != null) {
            frameLoader.requestManager.clear(delayTarget2);
            frameLoader.loadingFrame = null;
        }
        GifFrameLoader.DelayTarget delayTarget3 = frameLoader.pendingFrame;
        if (delayTarget3 != null) {
            frameLoader.requestManager.clear(delayTarget3);
            frameLoader.pendingFrame = null;
        }
        frameLoader.decoder.clear();
        // Set last. onFrameReady checks this flag and sends any frame that arrives later to be
        // cleared instead of keeping it.
        frameLoader.isDestroyed = true;
    }

    @Override
    public void initialize() {
        ((GifDrawable) this.drawable).getFirstFrame().prepareToDraw();
    }
}

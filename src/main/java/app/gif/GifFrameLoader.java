/*
 * Plays a GIF frame by frame. loadNextFrame advances the GifDecoder and asks Glide for the new
 * frame's bitmap into a DelayTarget, which posts it to a main-looper Handler at the frame's
 * deadline. FrameHandler hands that target to onFrameReady, which makes it currentFrame, notifies
 * every FrameCallback, queues the previous frame for clearing and starts the next load, so frames
 * chain one after another. isRunning gates the chain, isLoadPending keeps at most one request in
 * flight, and a frame arriving while stopped waits in pendingFrame until the next loadNextFrame.
 */
package app.gif;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.util.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GifFrameLoader {
    /**
     * Notified from last to first on each delivered frame.
     */
    public final List<FrameCallback> callbacks;
    public final RequestManager requestManager;
    public boolean isRunning;
    /**
     * True from the start of a request until onFrameReady receives its target.
     */
    public boolean isLoadPending;
    public final Handler handler;
    /**
     * The most recently delivered frame; the one it replaces is cleared through handler message 2.
     */
    public DelayTarget currentFrame;
    public final BitmapPool bitmapPool;
    public int width;
    public Transformation<Bitmap> transformation;
    public boolean isDestroyed;
    /**
     * The request in flight, pointing at the target passed to into().
     */
    public DelayTarget loadingFrame;
    public DelayTarget pendingFrame;
    public int height;
    /**
     * Size in bytes of the bitmap given to setFrameSource.
     */
    public int byteSize;
    /**
     * The bitmap used before any decoded frame; it is returned to bitmapPool when the first
     * decoded frame with a bitmap arrives.
     */
    public Bitmap firstFrame;
    public final GifDecoder decoder;
    public RequestBuilder<Bitmap> requestBuilder;

    public GifFrameLoader(Glide glide, GifDecoder gifDecoder, int targetWidth, int targetHeight, Transformation<Bitmap> transformation, Bitmap firstFrame) {
        BitmapPool bitmapPool = glide.getBitmapPool();
        RequestManager requestManager = Glide.with(glide.getContext());
        // No disk cache, no memory cache and the animation pool, so each frame is decoded fresh;
        // override fixes the output size to the target width and height.
        RequestBuilder<Bitmap> requestBuilder = Glide.with(glide.getContext()).asBitmap().apply(RequestOptions.
                diskCacheStrategyOf(DiskCacheStrategy.NONE).useAnimationPool(true).skipMemoryCache(true).override(targetWidth, targetHeight));
        this.callbacks = new ArrayList<>();
        this.requestManager = requestManager;
        FrameHandler frameLoaderCallback = new FrameHandler();
        // The main looper makes delivery, callbacks and clears all run on the main thread.
        Handler handler = new Handler(Looper.getMainLooper(), frameLoaderCallback);
        this.bitmapPool = bitmapPool;
        this.handler = handler;
        this.requestBuilder = requestBuilder;
        this.decoder = gifDecoder;
        // Must come after requestBuilder is set, because setFrameSource applies the transform onto
        // it.
        setFrameSource(transformation, firstFrame);
    }

    public final void loadNextFrame() {
        if (this.isRunning) {
            if (!this.isLoadPending) {
                // A frame parked while stopped is delivered first, without decoding a new one.
                DelayTarget delayTarget = this.pendingFrame;
                if (delayTarget != null) {
                    this.pendingFrame = null;
                    onFrameReady(delayTarget);
                    return;
                }
                this.isLoadPending = true;
                int delay = this.decoder.getNextDelay();
                // Deadline for the next frame is uptime now plus decoder.getNextDelay(). For example, 10000
                // ms plus 100 gives 10100, the time onResourceReady posts the frame for.
                long uptimeMillis = SystemClock.uptimeMillis() + delay;
                // getNextDelay was read before advance() moves the decoder on.
                this.decoder.advance();
                this.loadingFrame = new DelayTarget(this.handler, this.decoder.getCurrentFrameIndex(), uptimeMillis);
                RequestBuilder<Bitmap> requestBuilder = this.requestBuilder;
                // A fresh random signature gives each request its own cache key, so Glide never
                // returns an earlier frame for the same decoder model.
                ObjectKey signatureKey = new ObjectKey(Math.random());
                requestBuilder.apply(new RequestOptions().signature(signatureKey)).load(decoder).into(this.loadingFrame);
            }
        }
    }

    public void onFrameReady(DelayTarget delayTarget) {
        // Cleared first so that the loadNextFrame call at the end can start another request.
        this.isLoadPending = false;
        if (this.isDestroyed) {
            // After recycle, the arriving frame is not shown; message 2 clears its request on the
            // handler.
            this.handler.obtainMessage(2, delayTarget).sendToTarget();
            return;
        }
        if (!this.isRunning) {
            // Parks the frame; the chain stops until loadNextFrame runs again while running.
            this.pendingFrame = delayTarget;
        } else {
            // resource is null if the target was cleared before delivery; that frame is skipped,
            // but loading continues.
            if (delayTarget.resource != null) {
                Bitmap bitmap = this.firstFrame;
                if (bitmap != null) {
                    this.bitmapPool.put(bitmap);
                    this.firstFrame = null;
                }
                DelayTarget previous = this.currentFrame;
                this.currentFrame = delayTarget;
                // Iterating downward lets a callback remove itself from the list without another
                // callback being skipped.
                for (int i = this.callbacks.size() - 1; i >= 0; i--) {
                    this.callbacks.get(i).onFrameAvailable();
                }
                if (previous != null) {
                    // The previous frame is cleared only after the callbacks have moved to the new
                    // one, and through the handler rather than directly.
                    this.handler.obtainMessage(2, previous).sendToTarget();
                }
            }
            loadNextFrame();
        }
    }

    public void setFrameSource(Transformation<Bitmap> transformation, Bitmap bitmap) {
        // Both arguments must be non-null; otherwise a NullPointerException with this message is
        // thrown.
        Objects.requireNonNull(transformation, "Argument must not be null");
        this.transformation = transformation;
        Objects.requireNonNull(bitmap, "Argument must not be null");
        this.firstFrame = bitmap;
        this.requestBuilder = this.requestBuilder.apply(new RequestOptions().transform(transformation));
        // Util.getBitmapByteSize is width times height times bytes per pixel, so a 100 by 100
        // ARGB_8888 bitmap gives 40000.
        this.byteSize = Util.getBitmapByteSize(bitmap);
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
    }

    public interface FrameCallback {
        void onFrameAvailable();
    }

    public class FrameHandler implements Handler.Callback {
        @Override
        public boolean handleMessage(Message message) {
            // what 1 is a frame reaching its deadline and returns true; what 2 clears a target and
            // falls through to return false.
            if (message.what == 1) {
                DelayTarget target = (DelayTarget) message.obj;
                onFrameReady(target);
                return true;
            } else if (message.what == 2) {
                DelayTarget delayTarget = (DelayTarget) message.obj;
                requestManager.clear(delayTarget);
            }
            return false;
        }
    }

    public static class DelayTarget extends CustomTarget<Bitmap> {
        public Bitmap resource;
        public final Handler handler;
        public final int index;
        public final long targetTime;

        public DelayTarget(Handler handler, int index, long targetTime) {
            // SIZE_ORIGINAL keeps the target from waiting on a view size; the override in
            // requestBuilder sets the actual size.
            super(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
            this.handler = handler;
            this.index = index;
            this.targetTime = targetTime;
        }

        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            this.resource = resource;
            Message message = this.handler.obtainMessage(1, this);
            // targetTime is on the uptime clock that sendMessageAtTime uses, so a deadline already
            // past is delivered at once.
            this.handler.sendMessageAtTime(message, this.targetTime);
        }

        @Override
        public void onLoadCleared(Drawable drawable) {
            // Makes onFrameReady skip this frame if it is cleared before delivery.
            this.resource = null;
        }
    }
}

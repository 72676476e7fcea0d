/*
 * Loads images for the Unicorn SDK through Glide: loadImage requests a bitmap by URI at the given
 * size and hands the result to the listener.
 */
package app.kefu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

public class KefuImageLoader implements UnicornImageLoader {
    public Context appContext;

    public KefuImageLoader(Context context) {
        // Only the application context is kept, so Glide requests made with it follow the
        // application's lifecycle, not an Activity's.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public Bitmap loadImageSync(String url, int width, int height) {
        return null;
    }

    @Override
    public void loadImage(String uri, int width, int height, final ImageLoaderListener listener) {
        int w = width, h = height;
        // A non-positive width or height switches both to Target.SIZE_ORIGINAL (the image's own
        // size), the same size value DelayTarget passes.
        if (w <= 0 || h <= 0) {
            w = Target.SIZE_ORIGINAL;
            h = Target.SIZE_ORIGINAL;
        }
        // The size chosen above goes to the CustomTarget, which tells Glide what size to load.
        RequestBuilder<Bitmap> requestBuilder = Glide.with(appContext).asBitmap().load(uri);
        requestBuilder.into(new CustomTarget<Bitmap>(w, h) {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                Bitmap bitmap = resource;
                // There is no failure override here, so on error the listener is not called.
                if (listener != null) {
                    listener.onLoadComplete(bitmap);
                }
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }
}

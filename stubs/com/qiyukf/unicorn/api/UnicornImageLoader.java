// Stand-in for the Qiyu customer-service SDK's UnicornImageLoader: the picture loader the app
// hands to Unicorn.init (the app's is app.kefu.KefuImageLoader).
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface UnicornImageLoader {
    /** The picture at uri if it can be had at once, else null. */
    Bitmap loadImageSync(String uri, int width, int height);

    /** Loads the picture at uri and hands it to listener; a size of 0 or less means its own. */
    void loadImage(String uri, int width, int height, ImageLoaderListener listener);
}
